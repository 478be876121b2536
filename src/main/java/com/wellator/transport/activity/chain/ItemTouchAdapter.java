/*
 * Position-based hooks for moving, swiping and flagging list items during touch gestures.
 */
package com.wellator.transport.activity.chain;

public interface ItemTouchAdapter {
    boolean onItemMoved(int from, int target);

    void onItemSwiped(int position);

    int getDragFlags(int position);

    int getSwipeFlags(int position);
}
