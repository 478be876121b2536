/*
 * Adds vendor and model category lists to a transport record and offers a copy built by
 * serializing the whole object to JSON with Gson and parsing it back. Both lists start empty and
 * their setters reject null.
 */
package com.wellator.transport.database.model.relations;

import com.google.gson.Gson;

import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMTransportModelCat;
import com.wellator.transport.database.model.FMTransportVendorCat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FMTransportRelation extends FMTransport {

    // deep copy through a JSON round trip
   public final FMTransportRelation copy() {
      Gson g = new Gson();
      // Only fields that Gson serializes carry over, so transient fields are not copied; the
      // parsed copy shares no list objects with this instance.
      String stringDrawer = g.toJson(this, FMTransportRelation.class);
      Gson g2 = new Gson();
      FMTransportRelation transportRelation = (FMTransportRelation)g2.fromJson(stringDrawer, FMTransportRelation.class);
      Intrinsics.checkNotNullExpressionValue(transportRelation, "Gson().fromJson(stringDr\u2026portRelation::class.java)");
      return transportRelation;
   }

   public final ArrayList<FMTransportModelCat> getModelCat() {
      return this.modelCat;
   }

   public final ArrayList<FMTransportVendorCat> getVendorCat() {
      return this.vendorCat;
   }

   public final void setModelCat(ArrayList<FMTransportModelCat> modelCat) {
      Intrinsics.checkNotNullParameter(modelCat, "<set-?>");
      this.modelCat = modelCat;
   }

   public final void setVendorCat(ArrayList<FMTransportVendorCat> vendorCat) {
      Intrinsics.checkNotNullParameter(vendorCat, "<set-?>");
      this.vendorCat = vendorCat;
   }
   /**
    * Each instance gets its own empty lists, so two relations share a category list only when a
    * setter is passed the same list.
    */
   private ArrayList<FMTransportModelCat> modelCat;
   private ArrayList<FMTransportVendorCat> vendorCat;

    public FMTransportRelation() {
       this.modelCat = new ArrayList<>();
       this.vendorCat = new ArrayList<>();
    }
}
