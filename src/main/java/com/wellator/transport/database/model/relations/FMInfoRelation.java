/*
 * Extends an info record with the list of related info-for records, which is replaced only as a
 * whole through the setter, and the setter rejects null.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMInfo;
import com.wellator.transport.database.model.FMInfoFor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FMInfoRelation extends FMInfo {
   private List<FMInfoFor> infoForStructs = new ArrayList<>();

   /**
    * Returns the live list, so changes made by callers show up in this object.
    */
   public final List<FMInfoFor> getInfoForStructs() {
      return this.infoForStructs;
   }

   public final void setInfoForStructs(List<FMInfoFor> infoForStructs) {
      Intrinsics.checkNotNullParameter(infoForStructs, "<set-?>");
      this.infoForStructs = infoForStructs;
   }
}
