/*
 * Click listener tied to a list position fixed when it is built; each click asks the shared item
 * callback to swap the chains trailing that position.
 */
package com.wellator.transport.activity.chain;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
    private final ChainListAdapter.ChainItemCallback callback;
    private final int position;

    PositionClickListener(ChainListAdapter.ChainItemCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        callback.swapTrailingChains(position);
    }
}
