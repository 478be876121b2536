/*
 * Extends the lighter request relation with the carrier's contract, the carrier's contragent, the
 * request's documents and the driver timing steps, each held in a list. reloadFields first lets
 * the parent refresh its own relations, then queries the app database for one contract, one
 * contragent and all documents of this request. The single-item getters read the head of those
 * lists. Driver timings are not loaded by reloadFields and arrive only through setDriverTiming;
 * the two timing lookups search that list by step key.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FMRequestRelation extends FMRequestRelationEasy implements Serializable {

    /**
     * Equality adds documentsList to the parent's comparison; the contract, contragent and timing
     * lists are not compared here.
     */
    @Override
    public boolean equals(Object other) {
      if (!super.equals(other)) {
         return false;
      } else if (!(other instanceof FMRequestRelation)) {
         return false;
      } else {
         return !Intrinsics.areEqual(this.documentsList, ((FMRequestRelation)other).documentsList) ? false : true;
      }
   }

   public final FMContract getContract() {
      // Returns the first contract, or null when the list is empty; after reloadFields the list
      // holds at most one item.
      return true ^ this.contractsList.isEmpty() ? this.contractsList.get(0) : null;
   }

   public final List<FMContract> getContractsList() {
      return (List<FMContract>) this.contractsList;
   }

   public final FMContragent getContragent() {
      return true ^ this.contragentList.isEmpty() ? this.contragentList.get(0) : null;
   }

   public final List<FMContragent> getContragentList() {
      return this.contragentList;
   }

   public final List<FMRequestDocument> getDocumentsList() {
      return this.documentsList;
   }

   public final List<FMDriverTiming> getDriverTiming() {
      return this.driverTiming;
   }

   /**
    * Gives key1's time minus key2's time, with a missing step counted as 0: timings 5000 for key1
    * and 2000 for key2 give 3000, and if key2 is absent the result is 5000.
    */
   @Override
   public long getDriverTimingRangeByKeys(String key1, String key2) {
      Intrinsics.checkNotNullParameter(key1, "key1");
      Intrinsics.checkNotNullParameter(key2, "key2");
      Long date = this.getDriverTimingDateByKey(key1);
      long date2 = 0L;
      long date1;
      if (date != null) {
         date1 = date;
      } else {
         date1 = 0L;
      }

      date = this.getDriverTimingDateByKey(key2);
      if (date != null) {
         date2 = date;
      }

      return date1 - date2;
   }

   @Override public void reloadFields() {
      // The parent runs first, so its transport lists are refreshed before the lists below are
      // replaced.
      super.reloadFields();
      App.Companion companion = App.Companion;
      // The contract is looked up by the carrier contract ID and the contragent by the carrier ID,
      // both read from the base request.
      FMContractRelation contract = companion.getDatabase().contractDao().getContractRelation(this.getCarrierContractID());
      FMContragent contragent = companion.getDatabase().contragentDao().getByGuid(this.getCarrierID());
      // A found row becomes a one-item mutable list; a miss gives Kotlin's read-only empty list,
      // so adding to that list later throws.
      this.contractsList = contract != null ? CollectionsKt.arrayListOf(new FMContractRelation[]{contract}) : CollectionsKt.emptyList();
      this.contragentList = contragent != null ? CollectionsKt.arrayListOf(new FMContragent[]{contragent}) : CollectionsKt.emptyList();
      // Every document stored under this request's GUID, turned from the DAO's array into a list.
      this.documentsList = ArraysKt.toList(companion.getDatabase().requestDocumentDao().getByRequestGuid(this.getGuid()));
   }

   public final void setContractsList(List<? extends FMContract> contractsList) {
      Intrinsics.checkNotNullParameter(contractsList, "<set-?>");
      this.contractsList = contractsList;
   }

   public final void setContragentList(List<FMContragent> contragentList) {
      Intrinsics.checkNotNullParameter(contragentList, "<set-?>");
      this.contragentList = contragentList;
   }

   public final void setDocumentsList(List<FMRequestDocument> documentsList) {
      Intrinsics.checkNotNullParameter(documentsList, "<set-?>");
      this.documentsList = documentsList;
   }

   public final void setDriverTiming(List<FMDriverTiming> driverTiming) {
      Intrinsics.checkNotNullParameter(driverTiming, "<set-?>");
      this.driverTiming = driverTiming;
   }
   /**
    * All four lists start empty in the constructor and their setters reject null, so the list
    * getters never return null.
    */
   private List<? extends FMContract> contractsList;
   private List<FMContragent> contragentList;
   private List<FMRequestDocument> documentsList;
   private List<FMDriverTiming> driverTiming;



    public FMRequestRelation() {
       this.contractsList = new ArrayList<>();
       this.contragentList = new ArrayList<>();
       this.documentsList = new ArrayList<>();
       this.driverTiming = new ArrayList<>();
    }

    @Override
   public Long getDriverTimingDateByKey(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // time of the first timing whose step matches the key
      for (FMDriverTiming timing : this.driverTiming) {
         // Takes the first match in list order, not the latest time, and returns null when no step
         // matches.
         if (Intrinsics.areEqual(timing.getStep(), key)) {
            return Long.valueOf(timing.getTime());
         }
      }
      return null;
   }
}
