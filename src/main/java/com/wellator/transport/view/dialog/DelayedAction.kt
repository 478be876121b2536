package com.wellator.transport.view.dialog

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Meant for an Anko async block: the action runs on the UI thread about 1500 ms after invoke
 * starts.
 */
internal class DelayedAction(private val action: () -> Unit) : (AnkoAsyncContext<PinCodeDialog>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<PinCodeDialog>) {
        // wait in the background, then run the action on the UI thread
        Thread.sleep(1500L)
        context.uiThread {
            action()
        }
    }
}
