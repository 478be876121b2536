/*
 * Extends an appeal class with its related urgency records and offers the first record as the
 * single urgency.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMAppealClass;
import com.wellator.transport.database.model.FMAppealUrgency;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FMAppealClassRelation extends FMAppealClass implements Serializable {
   private List<FMAppealUrgency> urgencyList = new ArrayList<>();

   public final FMAppealUrgency getUrgency() {
      // Takes element zero with no size check, so calling this while urgencyList is still empty
      // throws IndexOutOfBoundsException.
      return this.urgencyList.get(0);
   }

   public final List<FMAppealUrgency> getUrgencyList() {
      return this.urgencyList;
   }

   public final void setUrgencyList(List<FMAppealUrgency> urgencyList) {
      Intrinsics.checkNotNullParameter(urgencyList, "<set-?>");
      this.urgencyList = urgencyList;
   }
}
