/*
 * Extends the underline field selector with a chips mode, in which a picked selector entry and
 * typed text combine into removable chips, and values mirrors the chip labels in order. The plus
 * button's alpha doubles as its enabled state: 1f means enabled, disabledAlpha means disabled, and
 * the click handler acts only at 1f. Menu selections, the text watcher and the plus click all
 * update that alpha, while addChip and setValues keep the chip group and values in step.
 */
package com.wellator.transport.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.wellator.transport.R
import com.wellator.transport.utils.SimpleTextWatcher
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class UnderlineChipsFieldHeaderSelectorView(context: Context, attrs: AttributeSet) :
    UnderlineFieldSelectorView(context, attrs) {

    private lateinit var textPlusBtn: TextView
    private lateinit var groupField: Group
    private lateinit var chipsAdapter: ChipGroup

    private val chipContext = ContextThemeWrapper(context, R.style.chip_style)

    private var chipSelected: Boolean = false

    val values = arrayListOf<String>()

    companion object {
        // Mode value for the chips layout, compared against currentType alongside the parent's
        // typeText and typeSelector.
        private const val chipsType = 2
        private const val emptyText = ""

        private const val disabledAlpha = 0.4f
        private const val animationDuration = 500L

        private const val rotationAngle = 180f
    }

    override fun getLayoutId(): Int {
        return R.layout.view_underline_field_header_selector_chips
    }

    override fun applyAttributes(attrs: TypedArray?) {

        // Text mode hides the selector, selector mode keeps the field's space by using INVISIBLE,
        // and chips mode shows both.
        when (currentType) {
            UnderlineFieldSelectorView.typeText -> {
                groupField.visibility = View.VISIBLE
                selectorGroup.visibility = View.GONE

                attrs?.let {
                    editField.setText(it.getString(3))
                }
            }
            UnderlineFieldSelectorView.typeSelector -> {
                groupField.visibility = View.INVISIBLE
                selectorGroup.visibility = View.VISIBLE

                attrs?.let {
                    textSelector.text = it.getString(4)
                }
            }

            chipsType -> {
                groupField.visibility = View.VISIBLE
                selectorGroup.visibility = View.VISIBLE

                attrs?.let {
                    editField.setText(it.getString(3))
                    textSelector.text = it.getString(4)
                }
            }
        }
    }

    override fun handleClick() {
        if (currentType == chipsType) {
            // The popup opens only when there are entries to choose from; the arrow turns 180
            // degrees over 500 ms.
            if (selectorAdapter.isNotEmpty()) {
                imageSelector.animate().setDuration(animationDuration).rotation(rotationAngle).start()
                popupMenuSelector.show()
            }
        } else
            super.handleClick()
    }

    override fun onMenuItemSelected(menuItem: String): Boolean {
        // In selector mode a picked entry becomes a chip at once, duplicates are skipped, and the
        // parent handler is not called.
        if (currentType == UnderlineFieldSelectorView.typeSelector) {
            if (!values.contains(menuItem))
                addChip(menuItem)
        } else {
            if (currentType == chipsType) {
                textSelector.setTextColor(ContextCompat.getColor(context, R.color.gray_36))
                chipSelected = true
                // Picking an entry enables the plus button only when a validation type is set and
                // the current text passes isValid.
                textPlusBtn.alpha = if (validDataType != -1 && isValid()) 1f else disabledAlpha
            }

            return super.onMenuItemSelected(menuItem)
        }

        return true
    }

    override fun bindViews(view: View, context: Context, attrs: TypedArray?) {
        // These lateinit fields are assigned before super.bindViews, so any overridden member
        // reached from that call finds them set.
        textPlusBtn = view.findViewById(R.id.textPlusBtn)
        groupField = view.findViewById(R.id.groupField)
        chipsAdapter = view.findViewById(R.id.recyclerStack)

        super.bindViews(view, context, attrs)

        textPlusBtn.setOnClickListener {
            if (textPlusBtn.alpha == 1f) {
                val value = if (currentType == chipsType)
                    // For example, selector text "Size" and field text " 12 " give the chip "Size:
                    // 12".
                    textSelector.text.toString() + ": " + editField.text.toString().trim()
                else
                    editField.text.toString().trim()

                if (!values.contains(value))
                    addChip(value)

                // Clearing the field fires the text watcher, which may re-enable the button, so
                // the alpha is forced back to disabled afterwards.
                editField.setText(emptyText)
                dataValid = false
                textPlusBtn.alpha = disabledAlpha
            }
        }

        editField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // With no validation type, any non-empty text enables the button; otherwise
                // isValid decides, and chips mode also needs a selector entry to have been picked.
                if (validDataType == -1) {
                    if (editable == null || editable.isEmpty())
                        textPlusBtn.alpha = disabledAlpha
                    else
                        textPlusBtn.alpha = 1f
                } else {

                    if ((if (currentType == chipsType) chipSelected && isValid() else isValid()))
                        textPlusBtn.alpha = 1f
                    else
                        textPlusBtn.alpha = disabledAlpha
                }
            }

        })
    }

    override fun canAnimate(): Boolean {
        return chipsAdapter.childCount > 0
    }

    fun performTextPlusClick() {
        textPlusBtn.performClick()
    }

    /**
     * Chips are added with addToValuesList false because the list already holds the new values;
     * duplicates in the input are kept.
     */
    fun setValues(values: Array<String>) {
        val tempList = this.values
        tempList.clear()
        chipsAdapter.removeAllViews()
        tempList.addAll(values)

        for (value in tempList) {
            addChip(value, false)
        }
    }

    private fun addChip(text: String, addToValuesList: Boolean = true) {
        val chip = Chip(chipContext)
        chip.text = text
        chip.setOnCloseIconClickListener {
            chipsAdapter.removeView(chip)
            // Removes the chip's view and the first entry in values equal to its label.
            values.remove(text)
        }
        chip.isCheckable = false
        chipsAdapter.addView(chip)

        if (addToValuesList)
            values.add(text)
    }
}
