/*
 * Shows one haul's details, with a lazily built HaulDetailsFragment as its timing tab.
 * bindActionBar gives a scan button and a second button to the embedded action bar on tablets, or
 * to the activity's action bar on phones. The scan button asks for camera permission with code
 * 2456, and once permission is granted it starts QRScannerActivity. A result with code 234 and
 * RESULT_OK sends a presence event with the decoded text, and progress stays visible until
 * showResponse runs.
 */
package com.wellator.transport.activity.kanban.fKanban.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.details.BaseDetailsFragment
import com.wellator.transport.activity.kanban.fKanban.FactoryActivity
import com.wellator.transport.activity.kanban.fKanban.menu.FactoryMenuFragment
import com.wellator.transport.database.model.relations.FMHaulRelation
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.ActionBarView

class FactoryDetailFragment : BaseDetailsFragment() {

    /**
     * Lazy, so the "order_statuses" argument set by newInstance is read only on first use; without
     * it, an empty string is passed.
     */
    private val presenter by lazy {
        HaulDetailsFragment.newInstance(arguments?.getString("order_statuses") ?: "")
    }
    private val titleAndIcon = Pair(
        Translations.get("missingKey", "Тайминг"), R.drawable.ic_time
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createFirstTab() = titleAndIcon
    override fun createInfoFragment() = presenter

    override fun bindActionBar(privateActionBar: ActionBarView, haul: FMHaulRelation?) {
        if (isTablet()) {
            privateActionBar.visibility = View.VISIBLE
            arrayListOf<View>().apply {
                // This request code must match the check in onPermissionGranted, or the scanner
                // never starts.
                add(getOptionsButton(R.drawable.ic_scan) { mainViewModel.requestCameraPermission(2456, this@FactoryDetailFragment) })
                add(getOptionsButton(R.drawable.ic_close) {
                    baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                    // Drop every fragment above the menu when switching to it
                    (baseActivity as FactoryActivity).showMenuFragment(FactoryMenuFragment(), { cf, _ -> cf !is FactoryMenuFragment })
                })
                // The list being built is passed as the buttons. haul must be non-null here, or
                // the !! throws.
                privateActionBar.applyParams(buildActionBarState(this, haul!!), null)
            }
        } else {
            // On phones the embedded bar is hidden, and the activity's own action bar shows a
            // barrier-list button in place of close.
            privateActionBar.isGone = true
            arrayListOf<View>().apply {
                add(getOptionsButton(R.drawable.ic_scan) { mainViewModel.requestCameraPermission(2456, this@FactoryDetailFragment) })
                add(getOptionsButton(R.drawable.ic_barrier) { baseActivity.showFragment(BarrierListFragment()) })
                baseActivity.showActionBar(buildActionBarState(this, haul!!))
            }
        }
    }

    /**
     * Needs the view to exist, because requireView throws otherwise. On tablets the layout takes
     * the status color, or white when the haul has no status.
     */
    fun bindHaul(haul: FMHaulRelation) {
        bindActionBar(requireView().findViewById(ViewIds.detailsActionBar), haul)
        if (isTablet()) requireView().findViewById<LinearLayout>(ViewIds.detailsLayout).setBackgroundColor(haul.status?.color ?: Color.WHITE)
    }

    private fun buildActionBarState(barriableList: ArrayList<View>, order: FMHaulRelation): ActionBarParams {
        return ActionBarParams(
            order.status?.name ?: "", 0,
            order.number, barriableList,
            order.status?.color ?: Color.WHITE, false
        )
    }

    /**
     * Sets the starting background from the base class; on tablets, bindHaul later replaces it
     * with the status color.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        requireView().findViewById<LinearLayout>(ViewIds.detailsLayout).setBackgroundColor(backgroundColor)
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)
        if (requestCode == 2456) QRScannerActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Progress is shown before the event is sent and hidden again in showResponse. A missing
        // qrDecode extra sends an empty string.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            setProgressVisible(true)
            responseViewModel.addPresenceEvent(getDetailsObjID(), "ВремяВыдачиПропуска", data?.getStringExtra("qrDecode") ?: "")
        }
    }

    override fun getDetailsObjID() = arguments?.getString("orders") ?: ""
    override fun showResponse(soapAnswer: SoapAnswer) {
        super.showResponse(soapAnswer)
        setProgressVisible(false)
    }

    companion object {
        /**
         * presenceID goes under "orders", which getDetailsObjID reads back, and haulID goes under
         * "order_statuses", which the presenter reads.
         */
        fun newInstance(presenceID: String, haulID: String) =
            FactoryDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("orders", presenceID)
                    putString("order_statuses", haulID)
                }
            }
    }
}
