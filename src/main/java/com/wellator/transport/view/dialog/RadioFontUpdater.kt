/*
 * Listens for checked changes and restyles every radio button in the dialog. The checked button
 * gets the bold font resource and all the others get the light one.
 */
package com.wellator.transport.view.dialog

import android.view.View
import android.widget.RadioGroup
import com.wellator.transport.R
import io.github.inflationx.calligraphy3.CalligraphyUtils

class RadioFontUpdater(
    private val view: View,
    private val dialog: SelectUnloadingPointDialog
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        dialog.radioButtons.forEach { button ->
            CalligraphyUtils.applyFontToTextView(
                view.context,
                button,
                dialog.getString(
                    when (button.isChecked) {
                        true -> R.string.bold_font
                        false -> R.string.light_font
                    }
                )
            )
        }
    }
}
