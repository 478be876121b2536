/*
 * Turns RecyclerView gestures into calls on an ItemTouchAdapter, which sets the allowed directions
 * for each position and applies moves and swipes. View holders that implement ItemTouchViewHolder
 * are told when a gesture starts, which position they meet during a move, and when the gesture
 * ends.
 */
package com.wellator.transport.activity.chain;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An implementation of {@link ItemTouchHelper.Callback} that is used for reordering.
 *
 * It allows drag and swipe gestures. Moves that involve the item at the first position are
 * rejected.
 *
 * See {@link ItemTouchViewHolder} for different hooks for view presentations
 */
public final class ReorderCallback extends ItemTouchHelper.Callback {
    private final ItemTouchAdapter adapter;

    public ReorderCallback(ItemTouchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a starting drag or swipe counts as selection; the instanceof test also skips a null
        // holder when the helper reports idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
        // Calls the holder's hook before the default cleanup resets the view's translation.
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Flags are read for each position, so the adapter can lock single rows; returning 0 for
        // both flags leaves that row inert.
        return ItemTouchHelper.Callback.makeMovementFlags(
            adapter.getDragFlags(viewHolder.getAdapterPosition()),
            adapter.getSwipeFlags(viewHolder.getAdapterPosition())
        );
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A default of 120 becomes 1200, so a slow fling no longer dismisses a row and the user
        // must drag past the swipe threshold.
        return defaultValue * 10;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(
        RecyclerView recyclerView,
        RecyclerView.ViewHolder viewHolder,
        RecyclerView.ViewHolder target
    ) {

        // Row 0 never moves and is never displaced, whatever its drag flags allow.
        if (viewHolder.getAdapterPosition() == 0 || target.getAdapterPosition() == 0) return false;

        if (viewHolder instanceof ItemTouchViewHolder)
            ((ItemTouchViewHolder) viewHolder).onTargetChanged(target.getAdapterPosition());
        if (target instanceof ItemTouchViewHolder)
            ((ItemTouchViewHolder) target).onTargetChanged(viewHolder.getAdapterPosition());

        // Holders are told before the adapter reorders, and the adapter's return value tells the
        // helper whether the move took place.
        return adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }
}
