/*
 * Maps a document of inline auto_categories elements to a list of FMTransportCategoryCat objects.
 * Simple XML fills it through the matching annotated getter and setter, and getList returns the
 * services list itself, not a copy, for generic FMBaseXMLStruct code.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMTransportCategoryCat;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMTransportCategoriesCatList extends FMBaseXMLStruct<FMTransportCategoryCat> implements Serializable {
   private ArrayList<FMTransportCategoryCat> services = new ArrayList<>();

   @Override
   public ArrayList<FMTransportCategoryCat> getList() {
      return this.getServices();
   }

   @ElementList(
      entry = "auto_categories",
      inline = true
   )
   public final ArrayList<FMTransportCategoryCat> getServices() {
      return this.services;
   }

   @ElementList(
      entry = "auto_categories",
      inline = true
   )
   public final void setServices(ArrayList<FMTransportCategoryCat> services) {
      // A null list fails here with an exception, so the field keeps a usable list.
      Intrinsics.checkNotNullParameter(services, "<set-?>");
      this.services = services;
   }
}
