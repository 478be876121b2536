/*
 * Extends a presence with its linked passes and treats the first pass as the presence's own.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FMPresenceRelation extends FMPresenceRelationEasy implements Serializable {
   private List<? extends FMPass> pp = new ArrayList<>();

   @Override
   public boolean equals(Object other) {
      if (!super.equals(other)) {
         return false;
      } else {
         // Beyond the base fields, this compares only the first linked pass of each side, so extra
         // passes further down the lists do not affect equality.
         return other instanceof FMPresenceRelation && Intrinsics.areEqual(((FMPresenceRelation)other).getPass(), this.getPass());
      }
   }

   public final FMPass getPass() {
      // Returns null when no pass is linked.
      return this.pp.isEmpty() ? null : this.pp.get(0);
   }

   @SuppressWarnings("unchecked")
   public final List<FMPass> getPp() {
      return (List<FMPass>)this.pp;
   }

   public final void setPp(List<? extends FMPass> pp) {
      Intrinsics.checkNotNullParameter(pp, "<set-?>");
      this.pp = pp;
   }
}
