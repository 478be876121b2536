package text.bracket

fun String.mirror() = swapBrackets()

// Reverses the string and swaps opening and closing brackets, escaped ones included.
private fun String.swapBrackets() = this
    .reversed()
    .replace("[\\", "\\]")
    .replace("]\\", "\\[")
    .replace("{\\", "\\}")
    .replace("}\\", "\\{")
    .map {
        // Escaped brackets were turned around above, so this flip keeps their kind: a\[ gives \[a.
        when (it) {
            '[' -> ']'
            ']' -> '['
            '}' -> '{'
            '{' -> '}'
            else -> it
        }
    }
    .joinToString("")
