/*
 * Makes a tap anywhere on the row check its radio button, which then fires the RadioCheckListener
 * that bind attached.
 */
package com.wellator.transport.activity.list2;

import android.view.View;
import android.widget.RadioButton;

final class RowClickListener implements View.OnClickListener {
  final RadioButton button;

    RowClickListener(RadioButton radioButton) {

        this.button = radioButton;
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        button.setChecked(true);
    }
}
