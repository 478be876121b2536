/*
 * Wires the activity's shared filter header and buttons to one BaseFilterFragment. Invoking it
 * sets the title and replaces the apply and reset click listeners. Invoking it again with another
 * fragment rebinds those same views to that fragment.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.appealfilter.BaseFilterFragment

class FragmentAcceptListener(
    private val activity: DriverActivity,
    private val filterFragment: BaseFilterFragment,
    private val onApply: (Bundle) -> Unit
) : () -> Unit {
    override fun invoke() {
        bind()
    }

    private fun bind() {
        val textFilterTitle = activity.findViewById<TextView>(ViewIds.textFilterTitle)
        textFilterTitle.setText(filterFragment.title)

        activity.findViewById<Button>(ViewIds.buttonApplyFilter).setOnClickListener {
            val invalidTop = filterFragment.invalidFieldTop
            // A null invalidFieldTop counts as "all fields valid". In that case the collected
            // Bundle goes to onApply, and then setFlag(false) is called.
            if (invalidTop == null) {
                onApply(filterFragment.collectFilterState())
                activity.setFlag(false)
            } else {
                val scrollView = activity.findViewById<ScrollView>(ViewIds.scrollView)
                // Scrolls smoothly to the first invalid field instead of applying. For example, it
                // goes from scrollY 1200 to 300 over 500 ms, with x pinned at 0.
                ValueAnimator.ofInt(scrollView.scrollY, invalidTop).apply {
                    duration = 500
                    addUpdateListener { scrollView.scrollTo(0, it.animatedValue as Int) }
                    start()
                }
            }
        }

        // Reset clears the fragment's filters and hides the keyboard, using the title view as the
        // anchor. It does not call onApply.
        activity.findViewById<Button>(ViewIds.buttonResetFilter).setOnClickListener {
            filterFragment.resetFilters()
            activity.hideKeyboard(activity.findViewById<TextView>(ViewIds.textFilterTitle))
        }
    }
}
