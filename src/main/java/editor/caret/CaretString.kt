/*
 * Immutable text with a caret index and gravity; reversed maps caret p to length minus p, so "abc"
 * with caret 1 becomes "cba" with caret 2.
 */
package editor.caret

data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity
) {

    // The caret position is mirrored to match the reversed string.
    fun reversed(): CaretString {
        val reversedString = string.reversed()
        val caretDiff = string.length - caretPosition
        return CaretString(reversedString, caretDiff, caretGravity)
    }

    sealed class CaretGravity {
        class Forward(val value: Boolean) : CaretGravity()
        class Backward(val value: Boolean) : CaretGravity()

        /**
         * Each flag needs both the subtype and a true value, so Forward(false) and Backward(false)
         * report neither.
         */
        val isForward
            get() = this is Forward && value

        val isBackward
            get() = this is Backward && value
    }
}
