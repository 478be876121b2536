package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMInfo;
import com.wellator.transport.database.model.FMInfoFor;

import f.x.d.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FMInfoRelation extends FMInfo {
   private List<FMInfoFor> infoForStructs = new ArrayList<>();

   public final List<FMInfoFor> getInfoForStructs() {
      return this.infoForStructs;
   }

   public final void setInfoForStructs(List<FMInfoFor> infoForStructs) {
      Intrinsics.f(infoForStructs, "<set-?>");
      this.infoForStructs = infoForStructs;
   }
}
