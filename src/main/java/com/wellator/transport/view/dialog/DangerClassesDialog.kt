/*
 * Shows danger classes one per page in a ViewPager, with a title that counts the current page,
 * such as "(2/5)". The companion's show() puts the array into the fragment arguments, and
 * onCreateDialog reads it back and builds the pager. onStart and onStop set a static showing flag
 * that other code can read through isShowing().
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.wellator.transport.R
import com.wellator.transport.adapter.DangerClassPagerAdapter
import com.wellator.transport.database.model.FMDangerClass
import com.wellator.transport.utils.PageChangeAdapter
import com.wellator.transport.utils.Translations
import java.io.Serializable

class DangerClassesDialog : DialogFragment() {

    /**
     * Filled from the arguments in onCreateDialog; both the pager adapter and the page counter
     * read it.
     */
    private val dangerClasses = ArrayList<FMDangerClass>()
    private var title = ""

    override fun onStart() {
        setShowing(true)
        super.onStart()
    }

    override fun onStop() {
        setShowing(false)
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_danger_classes, null)
        // The non-null cast throws if the arguments lack this key, so the dialog has to be created
        // through show().
        val serializable = arguments?.getSerializable("danger_class") as Array<FMDangerClass>
        dangerClasses.addAll(serializable)
        title = Translations.translate("ORDER_LIST_BIDDING_DANGER", "Классы опасности")

        // The counter starts at page 1 because no page-change event arrives for the first page.
        view?.findViewById<TextView>(R.id.textTitle)?.text = (title + " (1/" + dangerClasses.size + ")")
        view?.findViewById<ViewPager>(R.id.pager)?.let { viewPager ->
            viewPager.adapter = DangerClassPagerAdapter(dangerClasses, activity as Context)
            viewPager.addOnPageChangeListener(object : PageChangeAdapter() {
                // Positions start at zero, so position 2 of five classes gives "(3/5)".
                override fun onPageSelected(position: Int) {
                    view.findViewById<TextView>(R.id.textTitle)?.text =
                            (title + " (" + (position + 1) + "/" + dangerClasses.size + ")")
                }
            })
        }

        view?.findViewById<ImageView>(R.id.imageCloseBtn)?.setOnClickListener {
            dismiss()
        }

        builder.setView(view)
        val dialog = builder.create()
        // Makes the window as wide as the screen, while its height follows the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    companion object {

        /**
         * Static, so every instance, and any other dialog that calls setShowing, shares this one
         * flag.
         */
        private var isShowing = false

        fun isShowing() = isShowing

        fun setShowing(isShowing: Boolean) {
            DangerClassesDialog.isShowing = isShowing
        }

        fun show(dangerClasses: Array<FMDangerClass>, fragmentManager: FragmentManager) {
            val dialog = DangerClassesDialog()
            val bundle = Bundle()
            bundle.putSerializable("danger_class", dangerClasses as Serializable)

            dialog.arguments = bundle
            dialog.show(fragmentManager, "show danger classes")
        }
    }
}
