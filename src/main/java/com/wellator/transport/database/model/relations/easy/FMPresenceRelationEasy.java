/*
 * Derives a presence record's state from its factory timing list. getTimeEnter, getTimeDeparture
 * and getTimeWait each keep the timings whose step equals one fixed string and return the greatest
 * time among them, or null. getTimeDeparture also depends on getTimeEnterIndex. isEmployeeIn looks
 * at the latest of the two steps that getTimeEnter and getTimeDeparture match, and isWait checks
 * whether either step occurs at all. Every query rescans factoryTiming, so results follow whatever
 * list setFactoryTiming last set, with no caching.
 */
package com.wellator.transport.database.model.relations.easy;

import com.wellator.transport.database.model.FMFactoryTiming;
import com.wellator.transport.database.model.FMPresence;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FMPresenceRelationEasy extends FMPresence implements Serializable {

    /**
     * Compares factoryTiming on top of the parent's equality.
     */
    @Override
    public boolean equals(Object other) {
      if (!super.equals(other)) {
         return false;
      } else if (!(other instanceof FMPresenceRelationEasy)) {
         return false;
      } else {
         return !Intrinsics.areEqual(((FMPresenceRelationEasy)other).factoryTiming, this.factoryTiming) ? false : true;
      }
   }

   public final List<FMFactoryTiming> getFactoryTiming() {
      return this.factoryTiming;
   }

   public final Long getTimeDeparture() {
      // departures recorded after the latest entry
      List<FMFactoryTiming> filtered = new ArrayList<>();
      for (FMFactoryTiming timing : this.factoryTiming) {
         // Position comes from indexOf, which returns the first equal element. With no entry,
         // getTimeEnterIndex is 0, so a departure at position 0 is skipped. Example: an entry at
         // index 1 and departures at 0 and 3 with times 10 and 40 give 40.
         if (Intrinsics.areEqual(timing.getStep(),
                 "\u0412\u044b\u0435\u0445\u0430\u043b\u0421\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u0438")
                 && this.factoryTiming.indexOf(timing) > this.getTimeEnterIndex()) {
            filtered.add(timing);
         }
      }

      // latest by time
      Iterator<FMFactoryTiming> iterator = filtered.iterator();
      FMFactoryTiming latest;
      if (!iterator.hasNext()) {
         latest = null;
      } else {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = latest.getTime();

            do {
               FMFactoryTiming next = iterator.next();
               long time = next.getTime();
               // The strict comparison keeps the earliest-listed timing on ties: times 30, 50, 50
               // pick the first 50.
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }
      }

      return latest != null ? Long.valueOf(latest.getTime()) : null;
   }

   /**
    * Time of the matching step with the greatest time, or null if there is none; times 100 and 300
    * give 300.
    */
   public final Long getTimeEnter() {
      List<FMFactoryTiming> filtered = new ArrayList<>();
      for (FMFactoryTiming timing : this.factoryTiming) {
         if (Intrinsics.areEqual(timing.getStep(),
                 "\u0412\u044a\u0435\u0445\u0430\u043b\u041d\u0430\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e")) {
            filtered.add(timing);
         }
      }

      Iterator<FMFactoryTiming> iterator = filtered.iterator();
      FMFactoryTiming latest;
      if (!iterator.hasNext()) {
         latest = null;
      } else {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = latest.getTime();

            do {
               FMFactoryTiming next = iterator.next();
               long time = next.getTime();
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }
      }

      return latest != null ? Long.valueOf(latest.getTime()) : null;
   }

   /**
    * Finds the latest entry in the same way as getTimeEnter and returns its position; with no
    * entry it returns 0, the same value as an entry at the head of the list.
    */
   public final int getTimeEnterIndex() {
      List<FMFactoryTiming> filtered = new ArrayList<>();
      for (FMFactoryTiming timing : this.factoryTiming) {
         if (Intrinsics.areEqual(timing.getStep(),
                 "\u0412\u044a\u0435\u0445\u0430\u043b\u041d\u0430\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e")) {
            filtered.add(timing);
         }
      }

      Iterator<FMFactoryTiming> iterator = filtered.iterator();
      FMFactoryTiming latest;
      if (!iterator.hasNext()) {
         latest = null;
      } else {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = latest.getTime();

            do {
               FMFactoryTiming next = iterator.next();
               long time = next.getTime();
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }
      }

      // indexOf relies on FMFactoryTiming.equals, so if an equal timing appears earlier in the
      // list, that earlier position is returned.
      return latest == null ? 0 : this.factoryTiming.indexOf(latest);
   }

   /**
    * Latest time among the timings whose step equals this method's own string, or null when none
    * match.
    */
   public final Long getTimeWait() {
      List<FMFactoryTiming> filtered = new ArrayList<>();
      for (FMFactoryTiming timing : this.factoryTiming) {
         if (Intrinsics.areEqual(timing.getStep(),
                 "\u0412\u0440\u0435\u043c\u044f\u041e\u0436\u0438\u0434\u0430\u0435\u043c\u043e\u0435")) {
            filtered.add(timing);
         }
      }

      Iterator<FMFactoryTiming> iterator = filtered.iterator();
      FMFactoryTiming latest;
      if (!iterator.hasNext()) {
         latest = null;
      } else {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = latest.getTime();

            do {
               FMFactoryTiming next = iterator.next();
               long time = next.getTime();
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }
      }

      return latest != null ? Long.valueOf(latest.getTime()) : null;
   }

   public final boolean isEmployeeIn() {
      // the latest entry or departure decides
      List<FMFactoryTiming> filtered = new ArrayList<>();
      for (FMFactoryTiming timing : this.factoryTiming) {
         if (ArraysKt.contains(new String[]{"\u0412\u044a\u0435\u0445\u0430\u043b\u041d\u0430\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e",
                 "\u0412\u044b\u0435\u0445\u0430\u043b\u0421\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u0438"},
                 timing.getStep())) {
            filtered.add(timing);
         }
      }

      Iterator<FMFactoryTiming> iterator = filtered.iterator();
      FMFactoryTiming latest;
      if (!iterator.hasNext()) {
         latest = null;
      } else {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = latest.getTime();

            do {
               FMFactoryTiming next = iterator.next();
               long time = next.getTime();
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }
      }

      boolean result;
      // True only when that latest timing carries the step that getTimeEnter matches. With neither
      // step present the result is false, and on equal times the earlier-listed timing decides.
      if (latest != null) {
         result = Intrinsics.areEqual(latest.getStep(),
                 "\u0412\u044a\u0435\u0445\u0430\u043b\u041d\u0430\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e");
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True when the list is empty or has no timing with either of the two steps; any such timing
    * makes it false. Example: a list holding only the getTimeWait step gives true, and a single
    * entry gives false.
    */
   public final boolean isWait() {
      List<FMFactoryTiming> timings = this.factoryTiming;
      if (timings.isEmpty()) {
         return true;
      } else {
         int count;
         if (timings instanceof Collection && timings.isEmpty()) {
            count = 0;
         } else {
            count = 0;

            // count entries and departures
            for (FMFactoryTiming timing : timings) {
               if (ArraysKt.contains(new String[]{"\u0412\u044a\u0435\u0445\u0430\u043b\u041d\u0430\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u044e",
                       "\u0412\u044b\u0435\u0445\u0430\u043b\u0421\u0422\u0435\u0440\u0440\u0438\u0442\u043e\u0440\u0438\u0438"},
                       timing.getStep())) {
                  ++count;
                  // Guards against int overflow of the count, throwing instead of wrapping to a
                  // negative value.
                  if (count < 0) {
                     CollectionsKt.throwCountOverflow();
                  }
               }
            }
         }

         return count == 0;
      }
   }

   public final void setFactoryTiming(List<FMFactoryTiming> factoryTiming) {
      Intrinsics.checkNotNullParameter(factoryTiming, "<set-?>");
      this.factoryTiming = factoryTiming;
   }
   /**
    * Starts empty; setFactoryTiming replaces the whole list and rejects null, so every query can
    * iterate without a null check.
    */
   private List<FMFactoryTiming> factoryTiming = new ArrayList<>();
}
