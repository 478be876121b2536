/*
 * Does nothing when called; it is the default dismiss callback for confirm dialogs.
 */
package com.wellator.transport.view.dialog

internal object NoOpDismissAction : () -> Unit {
    override fun invoke() {}
}
