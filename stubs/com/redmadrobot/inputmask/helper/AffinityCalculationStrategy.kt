// Stand-in for input-mask-android (com.redmadrobot.inputmask, not served): how well a text fits a mask.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** length of the common prefix of the input and the formatted text */
    PREFIX;

    fun calculateAffinity(text: String, formatted: String): Int = text.commonPrefixWith(formatted).length
}
