/*
 * Extends a contract with its related contragents and exposes the first of them as a single value.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FMContractRelation extends FMContract {
   private List<FMContragent> contragentsList = new ArrayList<>();

   public final FMContragent getContragent() {
      // Unlike the first-entry getters that call get(0) directly, this returns null on an empty
      // list instead of throwing, so callers must check for null.
      return this.contragentsList.isEmpty() ? null : this.contragentsList.get(0);
   }

   public final List<FMContragent> getContragentsList() {
      return this.contragentsList;
   }

   public final void setContragentsList(List<FMContragent> contragentsList) {
      Intrinsics.checkNotNullParameter(contragentsList, "<set-?>");
      this.contragentsList = contragentsList;
   }
}
