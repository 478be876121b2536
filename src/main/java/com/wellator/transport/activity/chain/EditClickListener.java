/*
 * Click listener tied to one chain when it is built; each click asks the shared item callback to
 * remove that chain, not edit it.
 */
package com.wellator.transport.activity.chain;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
    private final ChainListAdapter.ChainItemCallback callback;
    private final ChainListAdapter.Chain chain;

    EditClickListener(ChainListAdapter.ChainItemCallback callback, ChainListAdapter.Chain chain) {
        this.callback = callback;
        this.chain = chain;
    }

    @Override
    public final void onClick(View view) {
        callback.removeChainItem(chain);
    }
}
