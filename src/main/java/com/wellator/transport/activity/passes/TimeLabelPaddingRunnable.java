/*
 * Posted by the guest row binding to the call button's message queue, so it runs after that button
 * has been laid out. It then sets the right padding of the name block's value text to the button's
 * current width, which reserves that much room on the right. It resets the left, top and bottom
 * padding to zero.
 */
package com.wellator.transport.activity.passes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.relations.FMPassRelation;

import kotlin.jvm.internal.Intrinsics;

final class TimeLabelPaddingRunnable implements Runnable {

    final View blockView;
    final View rootView;

    TimeLabelPaddingRunnable(View view, View view2, GuestListAdapter.GuestViewHolder guestViewHolder, FMPassRelation relation) {
        this.blockView = view;
        this.rootView = view2;
    }

    @Override
    public final void run() {
        View view = this.blockView;

        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        TextView textViewValue = view.findViewById(ViewIds.textValue);
        ImageView buttonCall = rootView.findViewById(ViewIds.imageCallBtn);
        Intrinsics.checkExpressionValueIsNotNull(buttonCall, "imageCallBtn");
        textViewValue.setPadding(0, 0, buttonCall.getWidth(), 0);
    }
}
