/*
 * Runnable that removes the view from layout, sets half alpha, then runs the callback.
 */
package com.wellator.transport.activity.bidding2

import android.view.View

class ViewHider(private val view: View, private val callback: () -> Unit) :
    Runnable {
    override fun run() {
        view.visibility = View.GONE
        view.alpha = 0.5f
        callback()
    }
}
