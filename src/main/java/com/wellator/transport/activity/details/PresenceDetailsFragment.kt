/*
 * Shows a presence record as a details screen with tabs, built from the arguments that newInstance
 * packs. The info tab is GuestDetailsFragment2 when the type is "Сотрудник" and
 * GuestDetailsFragment otherwise. The type is read in onCreate, so the lazy info fragment and the
 * action bar must not be built before then. On a tablet with date 4 the fragment fills its own bar
 * and returns; otherwise it updates the activity's bar with barrier-list and scan buttons.
 * Scanning takes three steps: request camera permission with code 2456, start the QR scanner once
 * it is granted, then send a presence event when a result arrives with code 234.
 */
package com.wellator.transport.activity.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.employee.details.guest.GuestDetailsFragment
import com.wellator.transport.activity.employee.details.guest.GuestDetailsFragment2
import com.wellator.transport.activity.kanban.fKanban.FactoryActivity
import com.wellator.transport.activity.kanban.fKanban.menu.FactoryMenuFragment
import com.wellator.transport.database.model.relations.FMHaulRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.ActionBarView

class PresenceDetailsFragment : BaseDetailsFragment() {

    /**
     * The "orders" argument is the presence ID served by getDetailsObjID; if it is missing, the
     * value is an empty string.
     */
    private val ordersId by lazy { arguments?.getString("orders") ?: "" }
    private val carNumber by lazy { arguments?.getString("car_number") ?: "" }

    /**
     * Stays empty until onCreate, so anything reading it earlier falls into the else branches.
     */
    private var type: String = ""

    /**
     * Lazy, so every createInfoFragment call returns the same instance, and its choice depends on
     * type having been set in onCreate.
     */
    private val detailsFragment by lazy {
        if (type == "Сотрудник") {
            GuestDetailsFragment2.newInstance(detailsObjID, carNumber)
        } else {
            GuestDetailsFragment.newInstance(detailsObjID)
        }
    }

    private val headerPair = Pair(
            Translations.translate("missingKey", "Детали"),
            R.drawable.ic_pass
    )

    override fun bindActionBar(privateActionBar: ActionBarView, relation: FMHaulRelation?) {
        // With no arguments the comparison is null == 4, which is false. The same "date" value is
        // the page index in selectPage, so date 4 also leaves the pager unchanged.
        if (isTablet() && arguments?.getInt("date") == 4) {
            privateActionBar.visibility = View.VISIBLE
            val title = when (type) {
                "Гость" -> Translations.translate("missingKey", "Гости")
                "Сотрудник" -> Translations.translate("missingKey", "Сотрудники")
                else -> Translations.translate("missingKey", "Неизвестные")
            }
            val headerColor = when (type) {
                "Гость" -> R.color.cornflower
                "Сотрудник" -> R.color.green_light
                else -> R.color.yellow_light
            }.let { getColor2(it) }
            privateActionBar.applyParams(ActionBarParams(
                    title, 0, null,
                    arrayListOf(
                            getOptionsButton(R.drawable.ic_close) {
                                // Closes the drawer, then puts FactoryMenuFragment in the menu
                                // through NotKanbanCardFilter. This needs the host to be a
                                // FactoryActivity, or the cast throws.
                                baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                                (baseActivity as FactoryActivity).showMenuFragment(FactoryMenuFragment(), NotKanbanCardFilter)
                            }
                    ),
                    headerColor, false
            ), null)
            // Returning here skips the activity-wide bar update, so in this mode only the private
            // bar changes.
            return
        } else {
            privateActionBar.visibility = View.GONE
        }
        baseActivity.let { activity ->
            val title = when (type) {
                "Гость" -> Translations.translate("missingKey", "Гости")
                "Сотрудник" -> Translations.translate("missingKey", "Сотрудники")
                else -> Translations.translate("missingKey", "Неизвестные")
            }
            val headerColor = when (type) {
                "Гость" -> R.color.cornflower
                "Сотрудник" -> R.color.green_light
                else -> R.color.yellow_light
            }.let { getColor2(it) }

            val buttons = mutableListOf<View>()
            buttons += createActionBarButton(11).apply {
                setOnClickListener {
                    baseActivity.showFragment(BarrierListFragment())
                }
            }
            // Only the exact string "Неизвестный" hides the scan button, so "" or "Гость" keep it.
            // Index 0 puts it before the barrier-list button.
            if (type != "Неизвестный") buttons.add(0, createActionBarButton(12).apply {
                setOnClickListener {
                    // Request code 2456 must match the check in onPermissionGranted, or no scan
                    // starts.
                    mainViewModel.requestCameraPermission(2456, this@PresenceDetailsFragment)
                }
            })

            activity.updateActionBar(ActionBarParams(
                    title, 0, null, ArrayList(buttons), headerColor, false
            ))
        }
    }

    fun selectPage(pageId: Int) {
        // post runs setCurrentItem from the view's message queue, after the current work; indices
        // outside 0..2 are ignored.
        if (pageId in 0..2) view!!.findViewById<ViewPager>(ViewIds.pagerCards).post {
            view!!.findViewById<ViewPager>(ViewIds.pagerCards).setCurrentItem(pageId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            selectPage(it.getInt("date"))
        }
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)
        // Other request codes are handled only by the superclass.
        if (requestCode == 2456) QRScannerActivity.startScan(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes do nothing here; a missing "qrDecode" extra
        // sends an empty string.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            // Progress stays visible until showResponse hides it.
            setProgressVisible(true)
            responseViewModel.addPresenceEvent(
                    detailsObjID,
                    "ВремяВыдачиПропуска",
                    data?.getStringExtra("qrDecode") ?: ""
            )
        }
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        // Runs for every response the superclass passes on, not only scan events.
        setProgressVisible(false)
    }

    override fun getDetailsObjID(): String = ordersId
    override fun createInfoFragment(): BaseFragment = detailsFragment
    override fun createFirstTab(): Pair<String, Int> = headerPair

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type") ?: ""
    }

    companion object Factory {
        // Java callers (EntryNotificationAction) reach it as PresenceDetailsFragment.factory
        @JvmField val factory = this

        /**
         * "date" serves two purposes: it is the initial page index, and the value 4 turns on
         * tablet mode in bindActionBar.
         */
        fun newInstance(presenceID: String, personType: String, date: Int, carNumber: String): PresenceDetailsFragment {
            val fragment = PresenceDetailsFragment()
            val args = Bundle()

            args.putString("orders", presenceID)
            args.putString("type", personType)
            args.putInt("date", date)
            args.putString("car_number", carNumber)

            fragment.arguments = args

            return fragment
        }

        // PresenceListFragment opens it as EmployeeDetailsFragment[presenceID, personType, date, carNumber]
        operator fun get(presenceID: String, personType: String, date: Int, carNumber: String) =
            newInstance(presenceID, personType, date, carNumber)
    }
}
