/*
 * Maps inline transport_types elements to a list of FMTransportType objects. Simple XML fills it
 * through the paired annotated accessors, and getList returns that list for generic handling in
 * FMBaseXMLStruct.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMTransportType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMTransportTypesList extends FMBaseXMLStruct<FMTransportType> implements Serializable {
   private ArrayList<FMTransportType> types = new ArrayList<>();

   @Override
   public ArrayList<FMTransportType> getList() {
      return this.getTypes();
   }

   @ElementList(
      entry = "transport_types",
      inline = true
   )
   public final ArrayList<FMTransportType> getTypes() {
      return this.types;
   }

   @ElementList(
      entry = "transport_types",
      inline = true
   )
   public final void setTypes(ArrayList<FMTransportType> types) {
      // Throws on null, so the types field is only replaced by an actual list.
      Intrinsics.checkNotNullParameter(types, "<set-?>");
      this.types = types;
   }
}
