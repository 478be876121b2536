/*
 * A custom action bar that inflates its layout into itself and shows an ActionBarParams: a title,
 * a subtitle hidden when empty, a colored badge, option views and a background. In the params, -1
 * means unset for the badge color and the background. Opaque white also has the int value -1, so
 * it cannot be set through them. setHomeIcon and setHomeClickListener drive the home image
 * independently of the params.
 */
package com.wellator.transport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.describe

class ActionBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val imageHome: ImageView
    private val textTitle: TextView
    private val textSubtitle: TextView
    private val titleBadge: View
    private val layoutOptions: LinearLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_action_bar, this, true)
        imageHome = view.findViewById(R.id.imageHome)
        textTitle = view.findViewById(R.id.textTitle)
        textSubtitle = view.findViewById(R.id.textSubtitle)
        titleBadge = view.findViewById(R.id.titleBadge)
        layoutOptions = view.findViewById(R.id.layoutOptions)
    }

    // Shows the params; a background other than -1 also tints the status bar of the window
    fun applyParams(params: ActionBarParams, window: Window?) {
        textTitle.text = params.title
        textSubtitle.text = params.subtitle
        textSubtitle.visibility = if (params.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleBadge.visibility = if (params.titleBadgeColor == -1) View.GONE else View.VISIBLE
        if (params.titleBadgeColor != -1) titleBadge.setBackgroundColor(params.titleBadgeColor)
        layoutOptions.removeAllViews()
        // A view can have only one parent, and addView throws otherwise, so each option is first
        // detached from a LinearLayout parent; a button reused from an earlier call was already
        // freed by removeAllViews.
        params.options?.forEach { option ->
            (option.parent as? LinearLayout)?.removeView(option)
            layoutOptions.addView(option)
        }
        if (params.background != -1) {
            setBackgroundColor(params.background)
            // With -1, the previous background and status bar color stay as they were.
            window?.statusBarColor = params.background
        }
    }

    // 0: menu, 1: back
    fun setHomeIcon(type: Int) {
        // Any type other than 1 gives the menu icon.
        imageHome.setImageResource((if (type == 1) R.drawable.ic_back else R.drawable.ic_menu).also(imageHome::describe))
    }

    fun setHomeClickListener(listener: View.OnClickListener) {
        imageHome.setOnClickListener(listener)
    }
}
