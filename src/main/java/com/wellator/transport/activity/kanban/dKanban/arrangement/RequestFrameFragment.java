/*
 * Drives the driver's next step from a bubble: the green button advances an appointed timing,
 * reports arrival at a pending unloading place, or opens a dialog to pick one. bindItem chooses
 * among these by the driver status and the relation's last unchecked unloading place, and each
 * path hands the ButtonCallback a status key plus a bundle holding "status" and "unloading_place".
 * Some bundles are built only when the button fires, not at bind time. A place picked in the
 * dialog goes through PlaceSelectedHandler straight to the callback's onConfirm.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.bidding2.ButtonCallback;
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;
import com.wellator.transport.view.dialog.SelectUnloadingPointDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class RequestFrameFragment extends DriverArrangementBaseFragment {


    private HashMap viewCache;

    /**
     * The dialog is shown on the child fragment manager, tying it to this fragment; a null
     * activePlace means nothing is preselected.
     */
    private final void showPlacePicker(FMRequestDriverRelation relation, ButtonCallback callback, String activePlace) {
        SelectUnloadingPointDialog.Companion companion = SelectUnloadingPointDialog.Companion;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        companion.show(relation, fragmentManager, activePlace, new PlaceSelectedHandler(callback));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void bindItem(@NonNull FMRequestDriverRelation item, @NonNull DriverRequestBubbleButton viewBuilder, @NonNull View bubbleView, @NonNull ButtonCallback callback, @NonNull Bundle params) {
        TextView textView = (TextView) this.findCachedView(ViewIds.text);
        viewBuilder.bindTimingText(textView);
        Button greenButton;
        Function0<Bundle> bundleProvider;
        String statusKey;
        if (Intrinsics.areEqual(item.getDriverStatus(), "dStAtUsApPoInTeD")) {
            greenButton = (Button) this.findCachedView(ViewIds.btnGreen);
            // This key, read at bind time, is the button's status, while NextTimingBundle reads
            // the relation again when invoked.
            statusKey = item.getNextAppointedTimingKey();
            bundleProvider = new NextTimingBundle(item);
            DriverRequestBubbleButton.bindStatusButton$default(viewBuilder, greenButton, bubbleView, null, statusKey, callback, bundleProvider, null, false, 192, null);
            return;
        } else {
            String activePlace = item.getLastUncheckedUnloadPlace();
            // Empty means no unloading place is left unchecked; the value must be non-null.
            if (activePlace.length() > 0) {
                greenButton = (Button) this.findCachedView(ViewIds.btnGreen);
                greenButton.setText((CharSequence) "Приехал на разгрузку");
                greenButton = (Button) this.findCachedView(ViewIds.btnGreen);

                bundleProvider = new UnloadPlaceBundle(activePlace);
                // Mask 64: the null after bundleProvider takes its default while false is passed
                // as given.
                DriverRequestBubbleButton.bindStatusButton$default(viewBuilder, greenButton, bubbleView, null, "ПриехалНаРазгрузку", callback, bundleProvider, null, false, 64, null);
            } else {
                greenButton = (Button) this.findCachedView(ViewIds.btnGreen);
                // The touch listener is cleared next so the reused button reacts only through the
                // click listener that opens the dialog.
                greenButton.setText((CharSequence) "Выбрать место разгрузки");
                ((Button) this.findCachedView(ViewIds.btnGreen)).setOnTouchListener((View.OnTouchListener) null);
                ((Button) this.findCachedView(ViewIds.btnGreen)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        RequestFrameFragment.this.showPlacePicker(item, callback, (String) null);
                    }
                });
                // When the caller's params name an unloading place, the dialog opens at once with
                // it preselected, e.g. unloading_place=X shows the picker with X active.
                if (params.containsKey("unloading_place")) {
                    this.showPlacePicker(item, callback, params.getString("unloading_place"));
                }

                return;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_driver_request_buttons_frame, group, false);
    }


    // Looks views up once per id and caches them until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // With no view null is returned uncached; a stored null is also a miss, so absent ids
            // are looked up again.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Adapts the dialog result: each chosen place becomes one onConfirm call whose status key is
     * repeated in the bundle under status, with the place under unloading_place.
     */
    private static final class PlaceSelectedHandler extends Lambda<Unit> implements Function1<String, Unit> {
        private final ButtonCallback callback;

        PlaceSelectedHandler(ButtonCallback callback) {
            super(1);
            this.callback = callback;
        }

        public final void onPlaceSelected(String place) {
            Bundle params = new Bundle();
            params.putString("status", "ПриехалНаРазгрузку");
            params.putString("unloading_place", place);
            this.callback.onConfirm("ПриехалНаРазгрузку", params);
        }

        @Override
        public Unit invoke(String place) {
            onPlaceSelected(place);
            // Unit is returned to satisfy the Function1 signature.
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the relation rather than its values, so the next timing key and current place are read
     * each time a bundle is requested.
     */
    private static final class NextTimingBundle extends Lambda<Bundle> implements Function0<Bundle> {
        private final FMRequestDriverRelation relation;

        NextTimingBundle(FMRequestDriverRelation relation) {
            super(0);
            this.relation = relation;
        }

        @Override
        public final Bundle invoke() {
            Bundle bundle = new Bundle();
            bundle.putString("status", this.relation.getNextAppointedTimingKey());
            bundle.putString("unloading_place", this.relation.getCurrentTimingPlace());
            return bundle;
        }
    }

    /**
     * Captures the place once at bind time; each invocation returns a fresh bundle with that
     * place.
     */
    private static final class UnloadPlaceBundle extends Lambda<Bundle> implements Function0<Bundle> {
        private final String activePlace;

        UnloadPlaceBundle(String activePlace) {
            super(0);
            this.activePlace = activePlace;
        }

        @Override
        public final Bundle invoke() {
            Bundle bundle = new Bundle();
            bundle.putString("status", "ПриехалНаРазгрузку");
            bundle.putString("unloading_place", this.activePlace);
            return bundle;
        }
    }
}
