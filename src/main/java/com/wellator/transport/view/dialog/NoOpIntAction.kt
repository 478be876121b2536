/*
 * Ignores its Int argument; it is the default item-selection callback for the quick menu.
 */
package com.wellator.transport.view.dialog

internal object NoOpIntAction : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
