/*
 * Handles the entry events entry_trip, entry_multifilter, entry_unknown, entry_staff and
 * entry_guest for presence records. For an authenticated user with role 3 while no SyncService
 * instance exists, syncPresence first downloads the presence named by the object id into the local
 * database when the event needs it, then calls launchActivity. buildIntent picks the target
 * activity for the object id, event and message, and createFragment(boolean) maps the event to the
 * screen to show. findItem, canHandle and handle answer with null or false.
 */
package com.wellator.transport.service.notification.action;

import android.content.Context;
import android.content.Intent;

import com.wellator.transport.App;
import com.wellator.transport.activity.SplashActivity;
import com.wellator.transport.activity.guest.NewGuestFragment;
import com.wellator.transport.activity.details.PresenceDetailsFragment;
import com.wellator.transport.activity.kanban.fKanban.details.FactoryDetailFragment;
import com.wellator.transport.activity.kanban.fKanban.menu.KanbanPagerFragment;
import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.database.model.FMPresence;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.service.sync.SyncService;
import com.wellator.transport.utils.ApiHelper;
import com.wellator.transport.utils.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EntryNotificationAction extends NotificationHandler2 {

    /**
     * Copies of the constructor arguments that are also passed to the base class; the methods here
     * read these copies.
     */
    private final Context context2;
    private final String objectId2;
    private final String event2;
    private final String message;

    /**
     * Static accessor the local lambda classes in syncPresence use to read objectId2.
     */
    public static final String getObjectId(EntryNotificationAction action) {
        return action.objectId2;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Stateless factory shared through INSTANCE. It supplies a new empty FMPresence on each call
     * and is handed to ApiHelper.syncByObject.
     */
    static final class NewPresenceFactory extends Lambda<FMPresence> implements Function0<FMPresence> {

        public static final NewPresenceFactory INSTANCE;

        NewPresenceFactory(){
            super(0);
        }

        @Override
        public final FMPresence invoke() {
            return new FMPresence();
        }

        static{
            NewPresenceFactory instance = new NewPresenceFactory();
            INSTANCE = instance;
        }
    }

    /**
     * forceUpdate matters only for entry_unknown, where it goes to NewGuestFragment. For
     * entry_trip and entry_staff the presence is read from the local database, which syncPresence
     * fills before calling launchActivity. Any other event yields null.
     */
    public final BaseFragment createFragment(boolean forceUpdate) {
        switch(event2) {
            case "entry_trip":
                return (BaseFragment)FactoryDetailFragment.Companion.newInstance(objectId2, App.Companion.getDatabase().presenceDao().findById(objectId2).getHaulID());
            case "entry_multifilter":
                return (BaseFragment)KanbanPagerFragment.factory.newInstance(objectId2);
            case "entry_unknown":
                // For this event the object id is used as a car number, not a presence id: it goes
                // into an empty FMPresence passed to the new-guest screen.
                FMPresence fmPresence = new FMPresence();
                fmPresence.setCarNumber(objectId2);
                return (BaseFragment)NewGuestFragment.factory.newInstance(fmPresence, forceUpdate);
            case "entry_staff":
                // Staff entries are opened by the employee id and car number stored on the
                // presence, not by the presence id; entry_guest below passes the object id
                // directly.
                FMPresence presence = App.Companion.getDatabase().presenceDao().findById(objectId2);
                return (BaseFragment)PresenceDetailsFragment.factory.newInstance(presence.getEmployeeID(), "Сотрудник", 4, presence.getCarNumber());
            case "entry_guest":
                return (BaseFragment)PresenceDetailsFragment.factory.newInstance(objectId2, "Гость", 4, "");
            default:
                return null;
        }
    }

    @Override
    public BaseFragment createFragment() {
        return null;
    }

    @Override
    public void syncPresence(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        App.Companion app = App.Companion;
        // If any of the three conditions fails, nothing is done. Otherwise control ends in
        // launchActivity, either directly or after the sync, rather than in the callback argument.
        if (app.isAuthenticated() && app.getRole() == 3 && SyncService.Companion.getInstance() == null) {
            // entry_multifilter and entry_unknown skip the server sync and launch at once; the
            // other entry events fetch the presence record first.
            if (!Intrinsics.areEqual(event2, "entry_multifilter") && !Intrinsics.areEqual(event2, "entry_unknown")) {
                final class ObjectIdsProvider extends Lambda<String[]> implements Function0<String[]> {
                    ObjectIdsProvider() {
                        super(0);
                    }

                    @Override
                    public final String[] invoke() {
                        return new String[]{EntryNotificationAction.getObjectId(EntryNotificationAction.this)};
                    }
                }
                final class LocalPresenceLoader extends Lambda<FMPresence> implements Function1<String, FMPresence> {
                    LocalPresenceLoader() {
                        super(1);
                    }

                    @Override
                    public final FMPresence invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return App.Companion.getDatabase().presenceDao().findById(EntryNotificationAction.getObjectId(EntryNotificationAction.this));
                    }
                }
                // Requests the presence object type for this user with the single id from
                // ObjectIdsProvider; LocalPresenceLoader ignores its argument and reads the row
                // for objectId2. Work runs on the io scheduler and results arrive on a new thread.
                ApiHelper.Companion.syncByObject("КарточкаПрисутствия", this.getUserId(), 3, NewPresenceFactory.INSTANCE, new ObjectIdsProvider(), new LocalPresenceLoader()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                        .subscribe(new SimpleObserver<ArrayList<FMPresence>>() {
                    @Override
                    public void onError(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<FMPresence> t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Rows are stored before launchActivity so the screen for entry_trip or
                        // entry_staff can find the presence locally. On error the trace is printed
                        // and nothing is launched.
                        App.Companion.getDatabase().presenceDao().insertAll(t);
                        EntryNotificationAction.this.launchActivity();
                    }
                });
            } else {
                this.launchActivity();
            }
        }

    }

    @Override
    protected Intent buildIntent() {
        Intent intent;
        // With no activity on the lifecycle stack the app starts through SplashActivity with the
        // same three values. Otherwise the intent targets the class of the current activity and
        // carries them under object_guid, event and body.
        if (getLifecycle().getActivityCount() == 0) {
            intent = SplashActivity.Companion.newIntent(context2, objectId2, event2, message);
        } else {
            Context context = (Context)getLifecycle().getCurrentActivity();
            Class activityClass = context != null ? context.getClass() : null;

            intent = new Intent(context2, activityClass);
            intent.putExtra("object_guid", objectId2);
            intent.putExtra("event", event2);
            intent.putExtra("body", message);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, lc.curre\u2026TIFICATION_BODY, message)");
        }

        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because context2 can be a
        // service context rather than an activity.
        intent = intent.addFlags(0x10000000);
        Intrinsics.checkNotNullExpressionValue(intent, "( if (lc.stackCount == 0\u2026t.FLAG_ACTIVITY_NEW_TASK)");
        return intent;
    }

    @Override
    protected FMBaseKanbanItem findItem(boolean isTender) {
        return null;
    }

    @Override
    protected io.reactivex.Observable<ArrayList<FMBaseKanbanItem>> fetchItemList(boolean isTender) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    protected boolean canHandle(FMBaseKanbanItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public void handle(Function1<? super Boolean, Unit> callback, Function1<? super String, Unit> errorCallback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        // The callback always receives false.
        callback.invoke(false);
    }

    public EntryNotificationAction(Context context, String objectId, String event, String message) {
        super(context, objectId, event);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(message, "message");
        this.context2 = context;
        this.objectId2 = objectId;
        this.event2 = event;
        this.message = message;
    }
}
