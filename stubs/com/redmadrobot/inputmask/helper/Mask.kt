// Stand-in for input-mask-android (com.redmadrobot.inputmask, not served): applies a format such as
// "+7 ([000]) [000]-[00]-[00]" to a text. Outside brackets: fixed characters; in [ ]: 0/9 digit, A/a letter,
// _/- letter or digit (the second of each pair optional); in { }: fixed characters kept in the extracted value.
package com.redmadrobot.inputmask.helper

import editor.caret.CaretString

class Mask(format: String) {

    private class State(val fixed: Char?, val extracted: Boolean, val accepts: (Char) -> Boolean, val optional: Boolean, val placeholder: Char)

    class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    private val states = ArrayList<State>()

    init {
        var block = ' '
        var escaped = false
        for (c in format) {
            when {
                escaped -> { states.add(fixed(c, block == '{')); escaped = false }
                c == '\\' -> escaped = true
                block == ' ' && (c == '[' || c == '{') -> block = c
                block == '[' && c == ']' || block == '{' && c == '}' -> block = ' '
                block == '[' -> states.add(value(c))
                else -> states.add(fixed(c, block == '{'))
            }
        }
    }

    private fun fixed(c: Char, extracted: Boolean) = State(c, extracted, { it == c }, false, c)

    private fun value(c: Char) = when (c) {
        '0', '9' -> State(null, true, Char::isDigit, c == '9', '0')
        'A', 'a' -> State(null, true, Char::isLetter, c == 'a', 'a')
        '_', '-' -> State(null, true, Char::isLetterOrDigit, c == '-', '-')
        else -> throw IllegalArgumentException("Unknown mask character '$c'")
    }

    fun placeholder(): String = states.map { it.placeholder }.joinToString("")

    /** Formats [text]; with forward gravity (typing) the fixed characters after the last input are added too. */
    fun apply(text: CaretString): Result {
        val input = text.string
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var caret = -1
        var next = 0
        while (next < states.size) {
            val state = states[next]
            if (caret < 0 && i >= text.caretPosition && text.caretPosition < input.length) caret = out.length
            if (state.fixed != null) {
                if (i >= input.length && !text.caretGravity.isForward) break
                if (i < input.length && input[i] == state.fixed) i++
                out.append(state.fixed)
                if (state.extracted) extracted.append(state.fixed)
            } else {
                while (i < input.length && !state.accepts(input[i])) i++
                if (i < input.length) {
                    out.append(input[i])
                    extracted.append(input[i])
                    i++
                } else if (!state.optional) break
            }
            next++
        }
        val complete = states.drop(next).none { it.fixed == null && !it.optional }
        // fixed characters added after the input stay only when something was typed into the mask
        if (extracted.isEmpty() && input.isEmpty()) out.setLength(0)
        if (caret < 0) caret = out.length
        return Result(CaretString(out.toString(), caret, text.caretGravity), extracted.toString(), complete)
    }
}
