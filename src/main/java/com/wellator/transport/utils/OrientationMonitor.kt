/*
 * Turns accelerometer readings into one of four screen orientations and reports changes to a
 * subclass. start registers the inner listener and stop removes it. Both do nothing when the
 * device has no accelerometer. Each reading passes a tilt filter, becomes an angle, is bucketed by
 * orientationOf and is compared with the stored orientation, which only the listener updates.
 */
package com.wellator.transport.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.atan2
import kotlin.math.round

abstract class OrientationMonitor constructor(context: Context, private val sensorDelay: Int = SensorManager.SENSOR_DELAY_NORMAL) {

    private var sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var listener: SensorEventListener? = null
    /**
     * Guards start and stop so the listener is never registered twice or unregistered while not
     * registered.
     */
    private var listening = false
    /**
     * Starting value, so a first reading that also maps to PORTRAIT_TOP fires no callback.
     */
    private var orientation = ScreenOrientation.PORTRAIT_TOP
    init {
        if (sensor != null) {
            listener = OrientationListener()
        }
    }
    inner class OrientationListener : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent?) {
            val x = -(event?.values?.get(0) ?: 0f).toDouble()
            val y = -(event?.values?.get(1) ?: 0f).toDouble()
            val z = -(event?.values?.get(2) ?: 0f).toDouble()
            val magnitude: Double = x * x + y * y
            // Ignore readings while the device lies close to flat
            if ((magnitude * 4 >= z  * z)) {
                val oneEightyOverPi: Float = 57.29577957855f
                val angle = atan2(-y, x) * oneEightyOverPi
                // When upright, x=0 and y=-9.8 after negation, so atan2(9.8, 0) is 90 and degrees
                // is 0. The loops below wrap the value into 0 until 360.
                var degrees: Double = (90 - round(angle))

                while (degrees >= 360) {
                    degrees -= 360
                }
                while (degrees < 0) {
                    degrees += 360
                }
                val newOrientation: ScreenOrientation = orientationOf(degrees)
                if (orientation != newOrientation) {
                    // The subclass gets the previous value before the field is overwritten.
                    onOrientationChanged(orientation, newOrientation)
                    orientation = newOrientation
                }
            }
        }
    }

    private fun orientationOf(i: Double) : ScreenOrientation {
        val inRange = { small: Int, large: Int, value: Int -> small <= value && large >= value }
        // Ranges are inclusive, and values outside all three, such as 300 or 40, become
        // PORTRAIT_TOP.
        return if (inRange(75, 134, i.toInt())) {
            ScreenOrientation.LANDSCAPE_RIGNT
        } else if (inRange(225, 289, i.toInt())) {
            ScreenOrientation.LANDSCAPE_LEFT
       } else if (inRange(135, 224, i.toInt())) {
            ScreenOrientation.PORTRAIT_BOTTOM
        } else {
            ScreenOrientation.PORTRAIT_TOP
        }
    }

    fun stop() {
        if (!listening) {
            return
        }
        if (sensor != null) {
            sensorManager.unregisterListener(listener)
            listening = false
        }
    }
    fun start() {
        if (listening) {
            return
        }
        if (sensor != null) {
            sensorManager.registerListener(listener, sensor, sensorDelay)
            listening = true
        }
    }

    abstract protected fun onOrientationChanged(oldOrientation : ScreenOrientation, newOrientation: ScreenOrientation)
}
