/*
 * Reacts to check changes on a row's rbSelect radio button and turns a check into an item
 * selection. SelectableViewHolder.bind creates one for each bound item when selection is shown. On
 * a check it unchecks the button again and passes the item to the listener, so the button works as
 * a one-shot trigger rather than holding state.
 */
package com.wellator.transport.activity.list2;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.FMBase;

import kotlin.jvm.internal.Intrinsics;

final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RadioButton button;
    final SelectableListAdapter.OnItemSelectedListener callback;
    final FMBase item;

    RadioCheckListener(RadioButton radioButton, SelectableListAdapter.SelectableViewHolder selectableViewHolder, boolean z, boolean z2,
                       SelectableListAdapter.OnItemSelectedListener onItemSelectedListener, FMBase fMBase) {
    this.button = radioButton;
    this.callback = onItemSelectedListener;
    this.item = fMBase;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (compoundButton == null) {
            return;
        }
        // button is the rbSelect view itself, so findViewById returns it. For example, a tap
        // checks it, this line unchecks it, the nested call with false does nothing, and the
        // callback then gets the item once.
        if (z) {
            RadioButton radioButton = (RadioButton) button.findViewById(ViewIds.rbSelect);
             Intrinsics.checkNotNullExpressionValue(radioButton, "rbSelect");
            radioButton.setChecked(false);
            callback.onItemSelected(item);
        }
    }
}
