/*
 * Binds the green and red buttons of a driver request bubble by the driver's status. For the
 * status matched by the string constant only the green button stays, bound to send one fixed
 * status with no extra parameters; for any other status the builder binds green as the action and
 * red as the cancel button. Views come from a per-fragment cache that onDestroyView empties.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.bidding2.ButtonCallback;
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RequestButtonsFragment extends DriverArrangementBaseFragment {


    /**
     * Id-to-view cache, emptied in onDestroyView so views from a destroyed layout are not reused.
     */
    private HashMap viewCache;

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
        // Exact, case-sensitive match on the status string.
        if (Intrinsics.areEqual(item.getDriverStatus(), "dStAtUsApPoInTeD")) {
            Button greenButton = (Button) this.findCachedView(ViewIds.btnGreen);
            // Mask 192 makes both trailing arguments take their defaults; NullBundleProvider
            // supplies no bundle for this status.
            DriverRequestBubbleButton.bindStatusButton$default(viewBuilder, greenButton, bubbleView, null, "ПрибылНаПогрузку", callback, NullBundleProvider.INSTANCE, null, false, 192, null);
            Button redButton = (Button) this.findCachedView(ViewIds.btnRed);
            // Hidden because this branch binds only the green button.
            redButton.setVisibility(View.GONE);
        } else {
            Button greenButton = (Button) this.findCachedView(ViewIds.btnGreen);
            viewBuilder.bindActionButton(greenButton, bubbleView, null, callback);
            Button redButton = (Button) this.findCachedView(ViewIds.btnRed);
            viewBuilder.bindCancelButton(redButton, bubbleView, null, callback);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_driver_request_buttons, group, false);
    }

    // Looks views up once per id and caches them until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A stored null counts as a miss and is looked up again.
        if (view == null) {
            View root = this.getView();
            // With no view nothing is cached and null is returned; bindItem uses results directly,
            // so it must run after the view exists.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
