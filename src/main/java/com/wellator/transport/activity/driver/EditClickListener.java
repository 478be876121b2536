/*
 * Handles taps on a driver row's edit button by passing the bound driver to the callback's
 * editDriver. Of the constructor arguments, only the driver and the callback are stored.
 */
package com.wellator.transport.activity.driver;

import android.view.View;

import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.relations.FMDriverRelation;

final class EditClickListener implements View.OnClickListener {
    final FMDriverRelation item;
    final SelectableListAdapter.OnItemSelectedListener callback;

    EditClickListener(boolean selectionMode, boolean hasTelephony, FMDriverRelation item, SelectableListAdapter.OnItemSelectedListener callback, boolean canEdit) {
        this.item = item;
        this.callback = callback;
    }

    /**
     * Throws ClassCastException if the callback is not a DriverActionListener.
     */
    @Override
    public final void onClick(View btn) {
        ((DriverListAdapter.DriverActionListener)this.callback).editDriver(this.item);
    }
}
