/*
 * Maps inline typed_transport elements to a list of FMTypicalTransport objects. Simple XML
 * populates it through the annotated getter and setter, which carry the same mapping, and getList
 * passes the list itself to FMBaseXMLStruct code.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMTypicalTransport;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMTypicalTransportList extends FMBaseXMLStruct<FMTypicalTransport> implements Serializable {
   private ArrayList<FMTypicalTransport> transport = new ArrayList<>();

   @Override
   public ArrayList<FMTypicalTransport> getList() {
      return this.getTransport();
   }

   @ElementList(
      entry = "typed_transport",
      inline = true
   )
   public final ArrayList<FMTypicalTransport> getTransport() {
      return this.transport;
   }

   @ElementList(
      entry = "typed_transport",
      inline = true
   )
   public final void setTransport(ArrayList<FMTypicalTransport> transport) {
      // A null argument throws before the assignment, leaving the earlier list intact.
      Intrinsics.checkNotNullParameter(transport, "<set-?>");
      this.transport = transport;
   }
}
