/*
 * Extends the base request relation with its typical transport and the carrier's concrete
 * transport. Each is held as a list with at most one item after reloadFields, and getTransport and
 * getTypicalTransport return the first item or null. The class also stores a freeIsBidding flag,
 * which nothing here reads. It picks its card view, a bidding item or a request card, from
 * isBidding, and reports itself not visible when the order status code is 7 or 8.
 */
package com.wellator.transport.database.model.relations.easy;

import android.content.Context;
import android.view.View;

import com.wellator.transport.App;
import com.wellator.transport.activity.bidding2.KanbanItemBinder;
import com.wellator.transport.activity.bidding2.BiddingItem;
import com.wellator.transport.activity.bidding2.RequestItemCard;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.FMTypicalTransport;
import com.wellator.transport.database.model.relations.FMTransportRelation;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FMRequestRelationEasy extends FMBaseRequestRelation implements Serializable {
    private boolean freeIsBidding;
    /**
     * Both lists start empty in the constructor, and their setters reject null.
     */
    private List<FMTypicalTransport> typedTransportList;
    private List<? extends FMTransport> transportList;

    public FMRequestRelationEasy() {
        this.typedTransportList = new ArrayList<>();
        this.transportList = new ArrayList<>();
    }

    public final boolean getFreeIsBidding() {
        return freeIsBidding;
    }

   /**
    * The cast changes only the static type; after reloadFields the item is an FMTransportRelation.
    */
   public final List<FMTransport> getTransportList() {
      return (List<FMTransport>) this.transportList;
   }

   public final List<FMTypicalTransport> getTypedTransportList() {
      return this.typedTransportList;
   }

   public final FMTransport getTransport() {
      return true ^ this.transportList.isEmpty() ? this.transportList.get(0) : null;
   }

   public final FMTypicalTransport getTypicalTransport() {
      return true ^ this.typedTransportList.isEmpty() ? this.typedTransportList.get(0) : null;
   }

   @Override
   protected KanbanItemBinder<?> initViewBuilder(Context context, View rippleSizeView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rippleSizeView, "rippleSizeView");
      return this.isBidding() ? new BiddingItem(this, context, rippleSizeView) : new RequestItemCard(this, context, rippleSizeView);
   }

   @Override public boolean isVisible() {
      // The parent must also allow visibility, and getOrderStatus must return a non-null value
      // here, since its code is read directly.
      return super.isVisible() && !ArraysKt.contains(new Integer[]{7, 8}, this.getOrderStatus().getCode());
   }

   @Override public void reloadFields() {
      super.reloadFields();
      App.Companion companion = App.Companion;
      // The typical transport is looked up by getTypedTransportID and the concrete one by
      // getCarrierTransportID. A miss leaves Kotlin's read-only empty list; a hit gives a one-item
      // mutable list.
      FMTypicalTransport typicalTransport = companion.getDatabase().typicalTransportDao().findByGuid(this.getTypedTransportID());
      FMTransportRelation transportRelation = companion.getDatabase().transportDao().getTransportRelation(this.getCarrierTransportID());
      this.typedTransportList = typicalTransport != null ? CollectionsKt.arrayListOf(new FMTypicalTransport[]{typicalTransport}) : CollectionsKt.emptyList();
      this.transportList = transportRelation != null ? CollectionsKt.arrayListOf(new FMTransportRelation[]{transportRelation}) : CollectionsKt.emptyList();
   }

   public final void setFreeIsBidding(boolean freeIsBidding) {
      this.freeIsBidding = freeIsBidding;
   }

   public final void setTransportList(List<? extends FMTransport> transportList) {
      Intrinsics.checkNotNullParameter(transportList, "<set-?>");
      this.transportList = transportList;
   }

   public final void setTypedTransportList(List<FMTypicalTransport> typedTransportList) {
      Intrinsics.checkNotNullParameter(typedTransportList, "<set-?>");
      this.typedTransportList = typedTransportList;
   }
}
