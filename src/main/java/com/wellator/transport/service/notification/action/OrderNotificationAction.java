/*
 * Handles order, tender, news and support-ticket events. createFragment sorts the event into a
 * request or tender lookup, the news screen or an appeal screen, and builds a kanban detail
 * fragment from the locally stored item. fetchItemList downloads the single item named by the
 * object id. handle wraps the caller's callback in CheckStatusCallback: when the base check
 * reports false, the item is loaded and checked for sync failure, visibility, expiry and access
 * before an answer is given.
 */
package com.wellator.transport.service.notification.action;

import android.content.Context;

import com.wellator.transport.App;
import com.wellator.transport.activity.appeal.AppealsFragment;
import com.wellator.transport.activity.inbox.NewsFragment;
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMTender;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.utils.ApiHelper;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class OrderNotificationAction extends NotificationHandler2 {
    /**
     * Copies of the constructor arguments, read through the static accessors below by the nested
     * lambda classes.
     */
    private final String objectId3;
    private final String event3;

    public static final String getEvent(OrderNotificationAction action) {
        return action.event3;
    }

    public static final String getObjectId(OrderNotificationAction action) {
        return action.objectId3;
    }

    @Override
    protected boolean canHandle(FMBaseKanbanItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return !kotlin.collections.ArraysKt.contains(this.getContracts(), item.getFactoryID());
    }

    @Override
    public BaseFragment createFragment() {
        String str = this.event3;
        boolean orderMode;
        // orderMode false selects a request lookup in findItem and true selects a tender lookup.
        // NewInformation and NewTicketMessage return their screens directly, and any unlisted
        // event yields null.
        switch(str) {
            case "OrderAssigned":
            case "TransportDeparture":
            case "NewLoadingTime":
            case "TransportArrival":
            case "OrderIncrLotKilled":
            case "NewFreeOrder":
            case "OrderDecrLotKilled":
            case "NewIncreaseOrder":
            case "WinOrderIncrease":
            case "NewDecreaseOrder":
            case "WinOrderDecrease":
                orderMode = false;
                break;
            case "WinTender":
            case "NewTender":
                orderMode = true;
                break;
            case "NewInformation":
                return (BaseFragment)(new NewsFragment());
            case "NewTicketMessage":
                // The ticket's appeal must be stored locally; without it no fragment is built.
                FMBase base = App.Companion.getDatabase().appealDao().getRelation(this.objectId3);
                if (base == null) {
                    return null;
                }

                return (BaseFragment)AppealsFragment.factory.newInstance(base.getGuid());
            default:
                return null;
        }

        FMBaseKanbanItem item;
        // Only locally stored items are shown. If the request or tender is not in the database the
        // result is null, so the item must be synced first, for example through fetchItemList.
        if ((item = this.findItem(orderMode)) == null) {
            return null;
        } else {
            return (BaseFragment)BaseKanbanFragment.factory.newInstance(item);
        }
    }

    @Override
    protected io.reactivex.Observable<ArrayList<FMBaseKanbanItem>> fetchItemList(final boolean isTender) {
        final class EmptyItemFactory extends Lambda<FMBaseKanbanItem> implements Function0<FMBaseKanbanItem> {
            EmptyItemFactory() {
                super(0);
            }

            @Override
            public final FMBaseKanbanItem invoke() {
                return OrderNotificationAction.this.createEmptyItem(isTender);
            }
        }
        final class ObjectIdsProvider extends Lambda<String[]> implements Function0<String[]> {
            ObjectIdsProvider() {
                super(0);
            }

            @Override
            public final String[] invoke() {
                return new String[]{OrderNotificationAction.getObjectId(OrderNotificationAction.this)};
            }
        }
        final class LocalItemLoader extends Lambda<FMBaseKanbanItem> implements Function1<String, FMBaseKanbanItem> {
            LocalItemLoader() {
                super(1);
            }

            @Override
            public final FMBaseKanbanItem invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return OrderNotificationAction.this.findItem(isTender);
            }
        }
        io.reactivex.Observable<ArrayList<FMBaseKanbanItem>> result = ApiHelper.Companion.syncByObject(isTender ? "Тендер" : "ЗаявкаНаТранспорт", this.getUserId(), 1, new EmptyItemFactory(), new ObjectIdsProvider(), new LocalItemLoader()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread());
        Intrinsics.checkNotNullExpressionValue(result, "SOAPNetworking.syncByObj\u2026n(Schedulers.newThread())");
        return result;
    }

    /**
     * Blank instance matching the kind being synced: FMTender when isTender, otherwise FMRequest.
     */
    protected FMBaseKanbanItem createEmptyItem(boolean isTender) {
        return isTender ? (FMBaseKanbanItem)(new FMTender()) : (FMBaseKanbanItem)(new FMRequest());
    }

    @Override
    protected FMBaseKanbanItem findItem(boolean isTender) {
        // Tenders are looked up by objectId3 in the tender table and requests in the request
        // table; createFragment treats a null result as nothing to show.
        return isTender ? App.Companion.getDatabase().tenderDao().findTender(this.objectId3) : App.Companion.getDatabase().requestDao().getRelationById(this.objectId3);
    }

    @Override
    public void handle(Function1<? super Boolean, Unit> callback, Function1<? super String, Unit> errorCallback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        // The base check reports through CheckStatusCallback. Any message the base passes to its
        // error callback is discarded by EmptyStringCallback, so errors reach the caller only from
        // ItemStatusHandler.
        super.handle(new OrderNotificationAction.CheckStatusCallback(this, callback, errorCallback), EmptyStringCallback.INSTANCE);
    }

    public OrderNotificationAction(Context context, String objectId, String event) {
        super(context, objectId, event);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(event, "event");
        this.objectId3 = objectId;
        this.event3 = event;
    }

    static final class CheckStatusCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

        final OrderNotificationAction owner;
        final Function1 callback;
        final Function1 errorCallback;

        /**
         * A true result is forwarded as is. On false, isTenderEvent classifies the event: a
         * non-null answer loads the item and lets ItemStatusHandler decide, while a null answer is
         * forwarded as false.
         */
        public final void handleResult(boolean result) {
            if (result) {
                this.callback.invoke(Boolean.TRUE);
            } else {
                Boolean isTender = NotificationHandler2.factory.isTenderEvent(OrderNotificationAction.getEvent(this.owner));
                if (isTender != null) {
                    this.owner.loadItem(isTender, new CheckStatusCallback.ItemStatusHandler(this));
                } else {
                    this.callback.invoke(Boolean.FALSE);
                }

            }
        }

        static final class ItemStatusHandler extends Lambda<Unit> implements Function2<Boolean, FMBaseKanbanItem, Unit> {
            final CheckStatusCallback parent;

            /**
             * Checks run in order and the first hit wins: sync failure, then hidden, then expired,
             * then isAccessible decides. An item that is both hidden and expired reports the
             * isNotVisible message.
             */
            public final void handleItem(boolean isSyncFailed, FMBaseKanbanItem item) {
                if (isSyncFailed) {
                    this.parent.errorCallback.invoke("Ошибка синхронизации заявки");
                } else if (item != null && item.isNotVisible()) {
                    this.parent.errorCallback.invoke("Заявка скрыта");
                } else if (item != null && item.isTimeEnded()) {
                    this.parent.errorCallback.invoke("Время действия заявки истекло");
                } else if (item != null) {
                    CheckStatusCallback status = this.parent;
                    status.callback.invoke(status.owner.isAccessible(item));
                }
            }

            @Override
            public Unit invoke(Boolean isSyncFailed, FMBaseKanbanItem finishedItem) {

                handleItem(isSyncFailed, finishedItem);
                return Unit.INSTANCE;
            }

            ItemStatusHandler(CheckStatusCallback parent) {
                super(2);
                this.parent = parent;
            }
        }

        @Override
        public final Unit invoke(Boolean result) {
            this.handleResult(result);
            return Unit.INSTANCE;
        }

        CheckStatusCallback(OrderNotificationAction owner, Function1 callback, Function1 errorCallback) {
            super(1);
            this.owner = owner;

            this.callback = callback;
            this.errorCallback = errorCallback;
        }
    }

    /**
     * Shared error callback: it only checks that the message is non-null and then discards it.
     */
    static final class EmptyStringCallback extends Lambda<Unit> implements Function1<String, Unit> {

        public static final OrderNotificationAction.EmptyStringCallback INSTANCE;

        @Override
        public Unit invoke(String value) {
            this.consume(value);
            return Unit.INSTANCE;
        }

        public final void consume(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        EmptyStringCallback() {
            super(1);
        }

        static {
            OrderNotificationAction.EmptyStringCallback instance = new OrderNotificationAction.EmptyStringCallback();
            INSTANCE = instance;
        }
    }
}
