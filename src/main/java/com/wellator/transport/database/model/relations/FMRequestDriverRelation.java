/*
 * Extends a request driver with its documents and answers timing queries from the inherited driver
 * timing list. One method finds the time stored for a step key, and the other subtracts two such
 * times.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FMRequestDriverRelation extends FMRequestDriverRelationEasy implements Serializable {
   private List<FMRequestDocument> documentsList = new ArrayList<>();

   public final List<FMRequestDocument> getDocumentsList() {
      return this.documentsList;
   }

   @Override
   public Long getDriverTimingDateByKey(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Scans the timings in order and stops at the first whose step equals key, so a repeated
      // step reports its first time.
      Iterator<FMDriverTiming> iterator = this.getDriverTiming().iterator();

      FMDriverTiming found;
      while(true) {
         if (iterator.hasNext()) {
            FMDriverTiming element = iterator.next();
            if (!Intrinsics.areEqual(element.getStep(), key)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      // Null means no timing carries this step.
      return found != null ? Long.valueOf(found.getTime()) : null;
   }

   @Override
   public long getDriverTimingRangeByKeys(String key1, String key2) {
      Intrinsics.checkNotNullParameter(key1, "key1");
      Intrinsics.checkNotNullParameter(key2, "key2");
      // A missing step counts as 0. Example: key1 at 500 and key2 at 200 give 300; if key2 is
      // missing the result is 500, and if key1 is missing it is -200.
      Long date = this.getDriverTimingDateByKey(key1);
      long first;
      if (date != null) {
         first = date;
      } else {
         first = 0L;
      }

      date = this.getDriverTimingDateByKey(key2);
      long second;
      if (date != null) {
         second = date;
      } else {
         second = 0L;
      }

      return first - second;
   }

   public final void setDocumentsList(List<FMRequestDocument> documentsList) {
      Intrinsics.checkNotNullParameter(documentsList, "<set-?>");
      this.documentsList = documentsList;
   }
}
