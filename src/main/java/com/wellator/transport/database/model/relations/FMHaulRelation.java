/*
 * Extends a haul with its related presence records and derives status and stage timing from the
 * first of them. Both timing getters sort that presence's factory timings by time and pick the
 * same entry: the only one when there is just one, otherwise the one before the last.
 * getPreviousTimeStepTranslate returns that entry's translated step with its time, while
 * getTimePreviousStage returns only the time. getStatus resolves the presence's haul status
 * through StatusHaulViewModel.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.activity.kanban.fKanban.StatusHaulViewModel;
import com.wellator.transport.database.model.FMFactoryTiming;
import com.wellator.transport.database.model.FMHaul;
import com.wellator.transport.database.model.FMPresence;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FMHaulRelation extends FMHaul implements Serializable {
   private List<FMPresenceRelation> pp = new ArrayList<>();

   public final List<FMPresenceRelation> getPp() {
      return this.pp;
   }

   public final FMPresenceRelation getPresence() {
      // Returns null when no presence is linked; the getters below turn that into a null result or
      // a null lookup key.
      return this.pp.isEmpty() ? null : this.pp.get(0);
   }

   public final Pair<String, Long> getPreviousTimeStepTranslate() {
      FMPresenceRelationEasy presence = this.getPresence();
      Pair<String, Long> result = null;
      if (presence != null) {
         List factoryTiming = presence.getFactoryTiming();
         if (factoryTiming != null) {
            // Sorts a new list ascending by time; Kotlin's sort is stable, so equal times keep
            // their stored order.
            List sorted = CollectionsKt.sortedWith(factoryTiming, new Comparator<FMFactoryTiming>() {
               @Override
               public final int compare(FMFactoryTiming first, FMFactoryTiming second) {
                  return ComparisonsKt.compareValues(first.getTime(), second.getTime());
               }
            });
            // With no timings there is no stage to report and null is returned. Example: times 10,
            // 30, 20 sort to 10, 20, 30, the last index is 2, so the entry at index 1 with time 20
            // is chosen; a single timing at 15 yields 15.
            if (sorted == null || sorted.isEmpty()) {
               return result;
            }

            // A single stage is taken as is, otherwise the stage before the last one
            result = CollectionsKt.getLastIndex(sorted) == 0 ? new Pair<String, Long>(((FMFactoryTiming)sorted.get(0)).getSterTranslate(), Long.valueOf(((FMFactoryTiming)sorted.get(0)).getTime())) : new Pair<String, Long>(((FMFactoryTiming)sorted.get(CollectionsKt.getLastIndex(sorted) - 1)).getSterTranslate(), Long.valueOf(((FMFactoryTiming)sorted.get(CollectionsKt.getLastIndex(sorted) - 1)).getTime()));
         }
      }

      return result;
   }

   public final FMRequestStatus getStatus() {
      StatusHaulViewModel.Companion companion = StatusHaulViewModel.Companion;
      FMPresence presence = this.getPresence();
      // Without a presence the lookup receives a null guid, and the result is whatever
      // findStatusByGuid returns for it.
      return companion.findStatusByGuid(presence != null ? presence.getHaulStatus() : null);
   }

   public final Long getTimePreviousStage() {
      FMPresenceRelationEasy presence = this.getPresence();
      Long time = null;
      if (presence != null) {
         List factoryTiming = presence.getFactoryTiming();
         if (factoryTiming != null) {
            List sorted = CollectionsKt.sortedWith(factoryTiming, new Comparator<FMFactoryTiming>() {
               @Override
               public final int compare(FMFactoryTiming first, FMFactoryTiming second) {
                  return ComparisonsKt.compareValues(first.getTime(), second.getTime());
               }
            });
            if (sorted == null || sorted.isEmpty()) {
               return time;
            }

            int index;
            if (CollectionsKt.getLastIndex(sorted) == 0) {
               index = 0;
            } else {
               index = CollectionsKt.getLastIndex(sorted) - 1;
            }

            time = ((FMFactoryTiming)sorted.get(index)).getTime();
         }
      }

      return time;
   }

   public final void setPp(List<FMPresenceRelation> pp) {
      Intrinsics.checkNotNullParameter(pp, "<set-?>");
      this.pp = pp;
   }
}
