/*
 * An action returning Unit that does nothing, used as a default callback.
 */
package com.wellator.transport.view.dialog

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
