// Stand-in for input-mask-android (com.redmadrobot.inputmask, not served): formats an EditText with the mask
// (primary or affine) that fits the typed text best, and reports the extracted value.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import editor.caret.CaretString

open class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val primaryMask = Mask(primaryFormat)
    private val masks = listOf(primaryMask) + affineFormats.map { Mask(it) }
    private var result: Mask.Result? = null
    private var editing = false
    // the length of the text before the fixed characters the mask added after the typed input
    private var typedLength = field.text.length

    fun placeholder(): String = primaryMask.placeholder()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        if (editing) return
        val isDeletion = before > 0 && count == 0
        // the added fixed characters were not typed: what is typed after them goes in their place, so it matches its equal among them
        val from = if (before == 0 && cursorPosition >= typedLength) typedLength else cursorPosition
        val caret = if (isDeletion) cursorPosition else from + count
        val gravity = if (isDeletion) CaretString.CaretGravity.Backward(false) else CaretString.CaretGravity.Forward(true)
        val input = CaretString(text.removeRange(from, cursorPosition).toString(), caret, gravity)
        // the first mask with the highest affinity wins, so the primary one on a tie
        val mask = masks.maxByOrNull { affinityCalculationStrategy.calculateAffinity(input.string, it.apply(input).formattedText.string) }!!
        result = mask.apply(input)
        typedLength = mask.apply(input.copy(caretGravity = CaretString.CaretGravity.Backward(false))).formattedText.string.length
    }

    override fun afterTextChanged(edit: Editable) {
        val result = result ?: return
        if (editing) return
        editing = true
        val formatted = result.formattedText
        // the library tells its listener in onTextChanged, before the other watchers see the text
        valueListener?.onTextChanged(result.complete, result.extractedValue, formatted.string)
        edit.replace(0, edit.length, formatted.string)
        field.setSelection(formatted.caretPosition.coerceAtMost(edit.length))
        editing = false
    }

    companion object {
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String>,
            affinityCalculationStrategy: AffinityCalculationStrategy,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, affineFormats, affinityCalculationStrategy, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }
    }
}
