/*
 * Fade-out end action: hides the view and resets scale to 1 and alpha to 0.5 for its next showing.
 */
package com.wellator.transport.activity.bidding2;

import android.view.View;

final class HideViewRunnable implements Runnable {
    final View view;

    HideViewRunnable(View view) {
        this.view = view;
    }

    public final void run() {
        view.setVisibility(View.GONE);
        view.setAlpha(0.5F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }
}
