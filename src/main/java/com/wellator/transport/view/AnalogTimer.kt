package com.wellator.transport.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AnalogTimer(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    // Counts down to the end time (ms since the epoch, as the items give it) as hh:mm:ss and calls back when it ends
    fun start(duration: Long, callback: (() -> Unit)? = null) {
        // A running countdown is cancelled first so that two timers never write the text.
        timer?.cancel()
        // The countdown length is the end time minus now; an end time already past ends at once.
        timer = object : CountDownTimer(duration - System.currentTimeMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000L
                // For example, 3725 s shows as 01:02:05.
                text = String.format("%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
            }

            override fun onFinish() {
                text = ""
                callback?.invoke()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
