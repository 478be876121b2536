/*
 * Base adapter for list items that can be picked with a radio button. It stores a selectable flag,
 * the guid of the selected item and a selection listener. onBindViewHolder passes each item to its
 * SelectableViewHolder, along with whether any selection exists and whether this item is the
 * selected one. The holder shows the radio button only when a selection exists and checks it when
 * the guid matches. It wires RadioCheckListener and RowClickListener so that a check or a row tap
 * reports the item.
 */
package com.wellator.transport.activity.list2;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.ViewIds;
import com.wellator.transport.adapter.FMBaseListAdapter;
import com.wellator.transport.database.model.FMBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class SelectableListAdapter<T extends FMBase> extends FMBaseListAdapter<T> {

    /**
     * Passed unchanged as the fourth argument of bind.
     */
    private final boolean selectable;
    /**
     * Null means no picking, and radio buttons are hidden; subclasses can change it through
     * setSelectedGuid.
     */
    private String selectedGuid;
    private final OnItemSelectedListener<T> callback;

    public interface OnItemSelectedListener<T extends FMBase> {
        void onItemSelected( T t);
    }

    public abstract static class SelectableViewHolder<T extends FMBase> extends RecyclerView.ViewHolder {



        public SelectableViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        public void bind( T t,  boolean z,  boolean z2,  boolean z3,  OnItemSelectedListener<T> onItemSelectedListener) {
            Intrinsics.checkNotNullParameter(t, "item");
            Intrinsics.checkNotNullParameter(onItemSelectedListener, "callback");
            View view = itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            RadioButton radioButton = (RadioButton) view.findViewById(ViewIds.rbSelect);
            // Removed before setChecked so that restoring the checked state of a reused holder
            // does not fire the listener built for the item it showed before.
            radioButton.setOnCheckedChangeListener(null);
            if (z) {//отображаем радиокнопку при z=true, если z = false  - соответственно,  скрываем
                radioButton.setVisibility( View.VISIBLE);
                radioButton.setChecked(z2);
                // A new listener is made on each bind so that it reports the item now bound, not
                // an earlier one.
                radioButton.setOnCheckedChangeListener(new RadioCheckListener(radioButton,this, z, z2, onItemSelectedListener, t));
                itemView.setOnClickListener(new RowClickListener(radioButton));
            } else {
                radioButton.setVisibility(View.GONE);
            }
        }

    }

    public SelectableListAdapter(boolean z, String str, OnItemSelectedListener<T> onItemSelectedListener) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(onItemSelectedListener, "callback");
        selectable = z;
        selectedGuid = str;
        callback = onItemSelectedListener;
    }

    protected final String getSelectedGuid() {
        return selectedGuid;
    }

    protected final void setSelectedGuid(String str) {
        selectedGuid = str;
    }

    /**
     * Example: with selectedGuid "a1", an item whose guid is "a1" is shown and checked, and an
     * item with "b2" is shown but unchecked. A null selectedGuid hides the button on every row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FMBase fMBase2 = (FMBase) getItem(i);
        // Null items are not bound.
        if (fMBase2 != null) {
            SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
          String str =  selectedGuid;
            selectableViewHolder.bind(fMBase2, str != null, Intrinsics.areEqual(str,fMBase2.getGuid() ),  selectable, callback);
        }
    }
}
