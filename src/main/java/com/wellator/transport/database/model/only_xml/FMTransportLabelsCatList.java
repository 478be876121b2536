/*
 * Maps inline auto_models elements to a list of FMTransportVendorCat objects held in the labels
 * field. Simple XML reads and writes it through the annotated accessor pair, and getList exposes
 * the same list object to FMBaseXMLStruct code.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMTransportVendorCat;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMTransportLabelsCatList extends FMBaseXMLStruct<FMTransportVendorCat> implements Serializable {
   private ArrayList<FMTransportVendorCat> labels = new ArrayList<>();

   @ElementList(
      entry = "auto_models",
      inline = true
   )
   public final ArrayList<FMTransportVendorCat> getLabels() {
      return this.labels;
   }

   @Override
   public ArrayList<FMTransportVendorCat> getList() {
      return this.getLabels();
   }

   @ElementList(
      entry = "auto_models",
      inline = true
   )
   public final void setLabels(ArrayList<FMTransportVendorCat> labels) {
      // Null is rejected with an exception, and the old list stays in place.
      Intrinsics.checkNotNullParameter(labels, "<set-?>");
      this.labels = labels;
   }
}
