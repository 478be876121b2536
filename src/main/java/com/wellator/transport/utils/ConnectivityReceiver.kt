/*
 * Reports network availability. The companion asks ConnectivityManager on every read and returns a
 * pair: whether a cellular or Wi-Fi transport is present, and whether Wi-Fi is. register creates a
 * receiver for connectivity-change broadcasts, and its onReceive sends the fresh pair to its
 * listener. unregister removes the receiver from the context and drops the listener.
 */
package com.wellator.transport.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.wellator.transport.App

class ConnectivityReceiver : BroadcastReceiver() {
    private var listener: ((Boolean, Boolean) -> Unit)? = null

    companion object {

        /**
         * Recomputed on every read; nothing is cached.
         */
        val isConnected: Boolean
            get() = isConnectedInternal

        /** Пара: есть ли подключение (мобильная сеть или Wi-Fi) и подключен ли Wi-Fi */
        val currentConnectivityState: Pair<Boolean, Boolean>
            get() {
                val un = App.getInstance()
                // If App.getInstance() returns null, casting null to ConnectivityManager throws.
                val cm = un?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                // No active network gives (false, false). Example: Wi-Fi gives (true, true),
                // cellular only gives (true, false), and a network with neither transport, such as
                // Ethernet, gives (false, false).
                if (activeNetwork != null) {
                    val capabilities = cm.getNetworkCapabilities(activeNetwork)
                    val isMobileData: Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                    val isWifi: Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

                    val netState = (isMobileData || isWifi)
                    return Pair(netState, isWifi)
                }
                return Pair(false, false)
            }
        private val isConnectedInternal: Boolean
            get() = currentConnectivityState.first

        private fun notifyListener(listener: ((Boolean, Boolean) -> Unit)?) {
            // оповещаем с текущим статусом
            val curState = currentConnectivityState
            listener?.invoke(curState.first, curState.second)
        }

        /**
         * The caller keeps the returned receiver and must pass the same context to unregister.
         */
        fun register(context: Context, listener: (Boolean, Boolean) -> Unit): ConnectivityReceiver {
            val receiver = ConnectivityReceiver()

            receiver.setListener(listener)
            context.registerReceiver(
                receiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )

            return receiver
        }
    }

    fun setListener(listener: ((Boolean, Boolean) -> Unit)?) {
        this.listener = listener
    }

    fun unregister(ctx: Context) {
        ctx.unregisterReceiver(this)

        listener = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's contents are ignored, and the state is read again from the system.
        notifyListener(listener)
    }
}
