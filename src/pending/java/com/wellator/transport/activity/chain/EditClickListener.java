package com.wellator.transport.activity.chain;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
    private final ChainAdapter.ChainItemCallback callback;
    private final ChainAdapter.Chain chain;

    EditClickListener(ChainAdapter.ChainItemCallback callback, ChainAdapter.Chain chain) {
        this.callback = callback;
        this.chain = chain;
    }

    @Override
    public final void onClick(View view) {
        callback.removeChainItem(chain);
    }
}
