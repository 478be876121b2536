/*
 * Extends an appeal with three related lists (statuses, classes and urgencies) and gives each a
 * single-item getter that reads the first entry. The setters swap in whole lists, and the
 * single-item getters read whatever list is current at call time.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMAppeal;
import com.wellator.transport.database.model.FMAppealClass;
import com.wellator.transport.database.model.FMAppealStatus;
import com.wellator.transport.database.model.FMAppealUrgency;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FMAppealRelation extends FMAppeal implements Serializable {
   private List<FMAppealStatus> statusList = new ArrayList<>();
   private List<? extends FMAppealClass> classList = new ArrayList<>();
   private List<FMAppealUrgency> urgencyList = new ArrayList<>();

   @SuppressWarnings("unchecked")
   public final List<FMAppealClass> getClassList() {
      // Returns the stored list object itself under a concrete element type; the cast does no
      // checking or copying.
      return (List<FMAppealClass>)this.classList;
   }

   public final FMAppealClass getMClass() {
      // Reads element zero of classList and throws IndexOutOfBoundsException if no class has been
      // set.
      return this.classList.get(0);
   }

   public final FMAppealStatus getStatus() {
      // Follows the same first-entry rule as getMClass, so it fails on an empty statusList.
      return this.statusList.get(0);
   }

   public final List<FMAppealStatus> getStatusList() {
      return this.statusList;
   }

   public final FMAppealUrgency getUrgency() {
      return this.urgencyList.get(0);
   }

   public final List<FMAppealUrgency> getUrgencyList() {
      return this.urgencyList;
   }

   public final void setClassList(List<? extends FMAppealClass> classList) {
      Intrinsics.checkNotNullParameter(classList, "<set-?>");
      this.classList = classList;
   }

   public final void setStatusList(List<FMAppealStatus> statusList) {
      Intrinsics.checkNotNullParameter(statusList, "<set-?>");
      this.statusList = statusList;
   }

   public final void setUrgencyList(List<FMAppealUrgency> urgencyList) {
      Intrinsics.checkNotNullParameter(urgencyList, "<set-?>");
      this.urgencyList = urgencyList;
   }
}
