/*
 * Reports whether location is available. hasEnabledProvider asks LocationManager for the enabled
 * providers and is true if GPS or network is among them. register subscribes a receiver to
 * provider-change broadcasts, and onReceive passes the recomputed flag to the listener until
 * unregister clears it.
 */
package com.wellator.transport.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.wellator.transport.App

/**
 *  Отслеживает изменение состояния провайдеров местоположения (GPS и сеть).
 */
class LocationReceiver : BroadcastReceiver() {
    private var listener: ((Boolean) -> Unit)? = null

    companion object {
        val providers = arrayOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
        )

        fun register(ctx: Context, listener: (Boolean) -> Unit): LocationReceiver {
            val receiver = LocationReceiver()

            receiver.setListener(listener)
            ctx.registerReceiver(
                receiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            )

            return receiver
        }

        fun isLocationEnabledNow(): Boolean = hasEnabledProvider

        private val hasEnabledProvider: Boolean
            get() {
                val un = App.getInstance()
                // A null App instance makes this cast throw.
                val lm = un?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // Example: enabled providers ["passive","gps"] give true, while ["passive"] alone
                // gives false.
                return lm.getProviders(true).any {
                    providers.contains(it)
                }
            }
    }

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }

    fun unregister(ctx: Context) {
        ctx.unregisterReceiver(this)

        listener = null
    }

    override fun onReceive(ctx: Context, intent: Intent) {
        // Reads the state again instead of using the intent's extras.
        listener?.invoke(Companion.hasEnabledProvider)
    }

}
