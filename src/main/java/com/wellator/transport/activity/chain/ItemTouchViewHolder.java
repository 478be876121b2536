/*
 * View holder hooks for showing selection, drag target changes and release.
 */
package com.wellator.transport.activity.chain;

public interface ItemTouchViewHolder {
    void onItemSelected();

    void onTargetChanged(int targetPosition);

    void onItemClear();
}
