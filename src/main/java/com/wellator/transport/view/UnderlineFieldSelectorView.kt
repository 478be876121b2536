package com.wellator.transport.view

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.BaseActivity
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.utils.Translations
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import java.util.regex.Pattern

@Suppress("unused")
abstract class UnderlineFieldSelectorView(context: Context, attrs: AttributeSet) :
    BaseBlinkView(context, attrs) {
    protected var currentType: Int = 0
    protected lateinit var textHeader: TextView
    protected lateinit var textSelector: TextView
    protected lateinit var textStar: TextView
    protected lateinit var editField: EditText
    protected lateinit var imageSelector: ImageView
    protected lateinit var selectorGroup: Group
    protected var selectorAdapter: Array<String> = arrayOf()
    protected lateinit var popupMenuSelector: PopupMenu
    protected lateinit var viewLine: View
    protected var validDataType = -1
    protected var dataValid = false
    protected var preset = ""


    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_SELECTOR = 1

        private const val TYPE_PHONE = 3
        private const val TYPE_NOT_EMPTY = 4
        private const val TYPE_EMAIL = 5
        private const val TYPE_NUMBER = 6
        val typeText: Int = TYPE_TEXT
        val typeSelector: Int = TYPE_SELECTOR

        private const val phoneMask = "+7 ([000]) [000]-[00]-[00]"
        private val phoneMasks = arrayListOf("8 ([000]) [000]-[00]-[00]")

        val typeEmail: Int = TYPE_EMAIL
        val typeNotEmpty: Int = TYPE_NOT_EMPTY
        val typePhone: Int = TYPE_PHONE
        val typeNumber: Int = TYPE_NUMBER
    }

    override fun bindViews(view: View, context: Context, typedArray: TypedArray?) {
        textHeader = view.findViewById(R.id.textHeader)
        textSelector = view.findViewById(R.id.textSelector)
        textStar = view.findViewById(R.id.textStar)
        editField = view.findViewById(R.id.editField)
        selectorGroup = view.findViewById(R.id.groupSelector)
        imageSelector = view.findViewById(R.id.imageSelector)
        popupMenuSelector = PopupMenu(context, textSelector)
        viewLine = view.findViewById(R.id.viewLine)
        popupMenuSelector.setOnMenuItemClickListener { item -> onMenuItemSelected(item.title.toString()) }
        popupMenuSelector.setOnDismissListener {
            // handleClick turns the arrow to 180. Finishing the turn at 360 and snapping back to 0
            // looks identical and lets the next open animate 0 -> 180 again.
            imageSelector.animate().setDuration(500).rotation(360F).withEndAction { imageSelector.rotation = 0F }.start()
        }
        editField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the red error state set by blink or onReset.
                setHighlighted(false)
            }
        })
        typedArray?.let {
            it.getString(0)?.let { header -> textHeader.text = Translations.translate(header) }
            // currentType must be read before applyAttributes, which branches on it. -1 matches
            // neither branch, leaving both views as laid out.
            currentType = it.getInt(5, -1)
            applyAttributes(typedArray)
        }
    }

    override fun onPrepare() {
        editField.isFocusable = true
        editField.isFocusableInTouchMode = true
        // TYPE_NULL keeps the soft keyboard away until setFieldType assigns a real input type.
        editField.inputType = InputType.TYPE_NULL
        popupMenuSelector.menu.clear()
    }

    /**Applies the typed array values for the current type.
     * Only [typeText] and [typeSelector] are handled here.*/
    protected open fun applyAttributes(typedArray: TypedArray?) {
        when (currentType) {
            typeText -> {
                editField.visibility = View.VISIBLE
                selectorGroup.visibility = View.GONE
                typedArray?.let {
                    // Attribute indices: 0 header, 1 hint, 3 text preset, 4 selector preset, 5
                    // type.
                    preset = it.getString(3).orEmpty()
                    editField.setText(preset)
                    editField.hint = it.getString(1)
                }
            }
            typeSelector -> {
                editField.visibility = View.GONE
                selectorGroup.visibility = View.VISIBLE
                typedArray?.let {
                    preset = it.getString(4).orEmpty()
                    textSelector.text = preset
                }
            }
        }
    }

    override fun setHighlighted(highlighted: Boolean) {
        super.setHighlighted(highlighted)
        textHeader.setTextColor(
            ContextCompat.getColor(
                context,
                if (!highlighted) R.color.gray_69 else R.color.red
            )
        )
    }

    /**Sets the validation type of the input field.*/
    fun setFieldType(type: Int): UnderlineFieldSelectorView {
        validDataType = type
        editField.keyListener = null
        when {
            // Any validator type other than the four below (including typeText and typeSelector)
            // falls to the else branch and resets validDataType to -1, meaning "no validation".
            type == typePhone -> {
                editField.inputType = InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                editField.keyListener =
                    DigitsKeyListener.getInstance("0123456789()-+ ")
                val textWatcher =
                    MaskedTextChangedListener.installOn(editField, phoneMask, phoneMasks, AffinityCalculationStrategy.PREFIX, object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(isValid: Boolean, extractedValue: String, formattedValue: String) {
                            dataValid = isValid
                        }
                    })
                editField.hint = textWatcher.placeholder()
            }
            type == typeNotEmpty -> {
                editField.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                editField.addTextChangedListener(object :
                    SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        dataValid = !s.isNullOrEmpty()
                    }
                })
            }
            type == typeEmail -> {
                val pattern = Pattern.compile("^[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.[a-zA-Z]{2,4}\$")
                editField.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                editField.addTextChangedListener(object :
                    SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Surrounding spaces are trimmed before matching. Empty or null text is
                        // always invalid.
                        dataValid = if (!s.isNullOrEmpty()) pattern.matcher(s.toString().trim()).matches() else false
                    }
                })
                editField.hint = "name.surname@mail.example"
            }
            // No watcher is added for numbers, so dataValid stays as it was and canAnimate() does
            // not depend on the value.
            type == typeNumber -> editField.inputType = InputType.TYPE_CLASS_NUMBER
            else -> validDataType = -1
        }
        return this
    }

    override fun blink(count: Int, onBlinkAction: Runnable?, withScroll: Boolean) {
        super.blink(count, onBlinkAction, withScroll)
        textHeader.setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    /**Limits the number of characters the user can enter.*/
    fun setMaxFieldLength(maxLength: Int) {
        // This replaces every existing input filter rather than adding to them.
        editField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**Sets the IME options of the input field (see [android.view.inputmethod.EditorInfo]).*/
    fun setImeOptions(imeOption: Int) {
        editField.imeOptions = imeOption
    }

    /**Sets values to the selector dropdown.*/
    fun setSelectorValues(data: Array<String>): UnderlineFieldSelectorView {
        // Clearing first means repeated calls replace the menu instead of appending. An empty
        // array leaves the menu empty, which disables the popup.
        popupMenuSelector.menu.clear()
        selectorAdapter = data
        if (data.isNotEmpty())
            for (item in data) popupMenuSelector.menu.add(item)
        return this
    }

    /**This method is called when selector dropdown item is selected.*/
    protected open fun onMenuItemSelected(item: String): Boolean {
        textSelector.text = item
        return true
    }

    override fun getStyleableId(): IntArray = R.styleable.UnderlineFieldHeaderSelectorView

    override fun handleClick() {
        if (currentType == typeSelector) {
            // With no values the click is swallowed, and super.handleClick is not called either.
            if (selectorAdapter.isNotEmpty()) {
                imageSelector.animate().setDuration(500).rotation(180F).start()
                popupMenuSelector.show()
            }
        } else super.handleClick()
    }

    override fun onTap() {
        (App.utils.currentActivity as? BaseActivity)?.focusAndShowKeyboard(editField)
    }

    override fun getHighlightedView(): View? = viewLine

    override fun getRequiredView(): View? = textStar

    override fun onReset() {
        val act = App.utils.currentActivity
        if (act !is BaseActivity) return
        // Blinks when focus cannot be given. Otherwise it only marks the field red while the
        // keyboard is up.
        if (act.focusAndShowKeyboard(editField).not()) blink(0) else setHighlighted(true)
    }

    /**
     * Blink animation is allowed only while the last validator run reported valid data.
     */
    override fun canAnimate(): Boolean = dataValid

    open fun resetToPreset() {
        if (currentType == typeSelector) textSelector.text = preset
        else editField.setText(preset)
        setHighlighted(false)
    }

    fun setFieldText(text: String, default: Boolean = true) = apply {
        if (currentType == typeText) {
            // With default = false the text is shown but resetToPreset still restores the earlier
            // preset.
            if (default) preset = text
            editField.setText(text)
        }
    }

    fun setSelectorText(text: String) = apply {
        if (currentType == typeSelector) {
            // Only the first text set while preset is empty becomes the preset, e.g. the "any"
            // item from setAnyItemText.
            if (preset.isEmpty()) preset = text
            textSelector.text = text
        }
    }

    fun setHeaderText(text: String) = apply { textHeader.text = text }

    // the filter screens' names for the selector's values and its "any" text
    fun setItems(items: Array<String>) = setSelectorValues(items)

    fun setAnyItemText(text: String) = setSelectorText(text)

    val fieldValue: String
        get() = if (currentType == typeText) editField.text.toString() else ""

    val selector: String
        get() = if (currentType == typeSelector) textSelector.text.toString() else ""

    val curType: Int
        get() = currentType

    val header: String
        get() = textHeader.text.toString()

    protected fun isValid(): Boolean = dataValid
}
