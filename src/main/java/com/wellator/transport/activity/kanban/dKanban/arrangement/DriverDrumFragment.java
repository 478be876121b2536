/*
 * Shows a driver's remaining timing steps on a number picker so one can be chosen and confirmed
 * with the accept button, while the status button toggles the picker's selector group. bindItem
 * fills the picker from the relation's lost timings and binds the accept button with a bundle
 * provider that reads the picker only when invoked. Views come from findCachedView, whose map
 * lives until onDestroyView clears it, so bindItem and the listeners need the fragment's view to
 * exist. A back press first closes an open selector before falling through to the base fragment.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.bidding2.ButtonCallback;
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class DriverDrumFragment extends DriverArrangementBaseFragment {


    /**
     * Maps the label under the picker back to a step key by finding its index in the translated
     * list and returning the untranslated entry at that same index, so both lists must share one
     * order. Example: a label equal to translated entry 2 returns step entry 2; a label not in the
     * list gives an empty string.
     */
    private final String selectedTimingStep(String[] timings) {
        String[] appointedTimingList = FMRequestDriverRelationEasy.Companion.getAppointedTimingStepListTr();
        NumberPicker numberPicker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        int pos = ArraysKt.indexOf(appointedTimingList, timings[numberPicker.getValue()]);
        if (pos >= 0) {
            String[] timingSteps = FMRequestDriverRelationEasy.Companion.getAppointedTimingStepList();
            return timingSteps[pos];
        } else {
            return "";
        }
    }

    /**
     * Maps a boxed view id to its found view; created on first lookup and emptied when the view is
     * destroyed, so a recreated layout never gets stale views.
     */
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ConstraintLayout layout = (ConstraintLayout) this.findCachedView(ViewIds.drumLayout);
        // Posted to the layout's queue, so the transition is installed after the pending layout
        // work; later visibility changes such as the selector toggle then animate.
        layout.post(new Runnable() {
            @Override
            public final void run() {
                ViewGroup group = layout;
                group.setLayoutTransition(new LayoutTransition());
            }
        });
        ((Button) this.findCachedView(ViewIds.btnCurrentStatus)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Group selector = (Group) DriverDrumFragment.this.findCachedView(ViewIds.groupSelector);
                Group current = (Group) DriverDrumFragment.this.findCachedView(ViewIds.groupSelector);
                // GONE becomes VISIBLE; VISIBLE or INVISIBLE becomes GONE.
                int visibility = current.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
                selector.setVisibility(visibility);
            }
        });
        Button acceptButton = (Button) this.findCachedView(ViewIds.btnAccept);
        acceptButton.setText("Принять");

    }

    @Override
    public boolean handleBackPress() {
        Group selector = (Group) this.findCachedView(ViewIds.groupSelector);
        // An open selector consumes the back press: it is hidden and true stops the base handling.
        if (selector != null && selector.getVisibility() == View.VISIBLE) {
            Group group = (Group) this.findCachedView(ViewIds.groupSelector);
            if (group != null) {
                group.setVisibility(View.GONE);
            }

            return true;
        } else {
            return super.handleBackPress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_driver_drum, group, false);
    }

    @Override
    public void bindItem(@NonNull FMRequestDriverRelation item, @NonNull DriverRequestBubbleButton viewBuilder, @NonNull View bubbleView, @NonNull ButtonCallback callback, @NonNull Bundle params) {
        TextView textBlock = (TextView) this.findCachedView(ViewIds.textBlock);
        viewBuilder.bindTimingText(textBlock);
        final String[] timings = item.getLostTimings();
        NumberPicker picker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        // Each binding starts at the first timing, which is also what the status argument below
        // reads.
        picker.setValue(0);
        picker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        picker.setDisplayedValues(timings);
        picker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        // No wrapping, so the wheel stops at the first and last timing.
        picker.setWrapSelectorWheel(false);
        picker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        picker.setMinValue(0);
        picker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        // Indices 0..length-1 map one-to-one to the labels, e.g. three timings give range 0..2; an
        // empty array would give -1, which NumberPicker rejects, so timings must be non-empty.
        picker.setMaxValue(timings.length - 1);
        Button statusButton = (Button) this.findCachedView(ViewIds.btnCurrentStatus);
        statusButton.setText(item.getCurrentTimingStepByFactory());
        Button button = (Button) this.findCachedView(ViewIds.btnAccept);

        // Builds the accept payload on demand: status is the step for the picker value at
        // invocation, so a choice made after binding is what gets sent, together with the
        // relation's current timing place.
        final class TimingBundle extends Lambda<Bundle> implements Function0<Bundle> {
            TimingBundle() {
                super(0);
            }


            @Override
            public final Bundle invoke() {
                Bundle bundle = new Bundle();
                bundle.putString("status", selectedTimingStep(timings));
                bundle.putString("unloading_place", item.getCurrentTimingPlace());
                return bundle;
            }
        }

        Function0<Bundle> bundleProvider = new TimingBundle();
        picker = (NumberPicker) this.findCachedView(ViewIds.numberPicker);
        // The status argument is read now, so it is timings[0] after the reset above; mask 64
        // makes the argument after bundleProvider take its default, so the null there is ignored.
        DriverRequestBubbleButton.bindStatusButton$default(viewBuilder, button, bubbleView, null, timings[picker.getValue()], callback, bundleProvider, null, false, 64, null);
    }


    // Looks views up once per id and caches them until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            View root = this.getView();
            // With no view, nothing is cached and null comes back; callers here cast and use the
            // result directly, so they must run while the view exists.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
