/*
 * Hosts the transporter's screens inside a navigation drawer. A menu list maps tapped positions to
 * fragments that replace the current one. A second container shows filter fragments with apply and
 * reset buttons. selectedPosition records which menu entry is showing, so tapping it again does
 * nothing; it starts at 1, matching the TKanbanFragment that setupButtons shows. Notification
 * handlers build a fragment off the UI thread, and it is then shown on the UI thread.
 */
package com.wellator.transport.activity.kanban.tKanban

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.auth.SettingsFragment
import com.wellator.transport.activity.bidding.BiddingFragment
import com.wellator.transport.activity.contracts.ContractsFragment
import com.wellator.transport.activity.contragent.ContragentListFragment
import com.wellator.transport.activity.driver.DriverListFragment
import com.wellator.transport.activity.history.HistoryFragment
import com.wellator.transport.activity.inbox.NewsFragment
import com.wellator.transport.activity.kanban.tKanban.fragments.TKanbanFragment
import com.wellator.transport.activity.list.MonitorFragment
import com.wellator.transport.activity.login.form.LoginAsFragment
import com.wellator.transport.activity.orders.OrderTimingFragment
import com.wellator.transport.activity.transport.TransportFragment
import com.wellator.transport.adapter.MenuAdapter
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TransporterActivity : DrawerActivity() {

    companion object{
        // Starts the activity; [init] may fill in the intent before it is sent
        fun start(activity: Context, init: ((Intent) -> Unit)?) {
            val intent = Intent(activity, TransporterActivity::class.java)
            init?.invoke(intent)
            activity.startActivity(intent)
        }
    }

    override var drawerLayout : DrawerLayout? = null
    /**
     * Menu position of the fragment now showing. The value 1 matches the TKanbanFragment opened at
     * startup, so tapping entry 1 first changes nothing.
     */
    private var selectedPosition = 1

    override val fragmentContainerId get() = R.id.fragmentContainer
    /**
     * Looked up with findViewById on every read rather than cached.
     */
    override val actionBarView: ActionBarView get() = findViewById(R.id.customActionBar)


    /**
     * Adds the filter fragment into R.id.fc and, once it is added, wires the drawer's title and
     * buttons to that fragment.
     */
    override fun onFilterFragmentAttached(fragment: BaseFilterFragment, onAcceptCallback: (Bundle) -> Unit) {
        addFragment(R.id.fc, fragment) {
            (findViewById(R.id.textFilterTitle) as TextView).text   = fragment.getTitle()
            (findViewById(R.id.buttonApplyFilter) as Button).setOnClickListener {
                val errorPos = fragment.getInvalidFieldTop()
                // A null top position means no field is invalid, so the collected state goes to
                // the caller and the drawer closes. Otherwise the filter drawer stays open.
                if(errorPos == null){
                    onAcceptCallback(fragment.collectFilterState())
                    toggleFilterDrawer(false)
                }else{
                    // Scroll smoothly to the first invalid field
                    val scrollView = (findViewById(R.id.scrollView) as ScrollView)


                    // Animates scrollY from its current value to the invalid field's top over 500
                    // ms, scrolling on every frame. For example, 0 to 800 moves about 1.6 px per
                    // ms.
                    val animator = ValueAnimator.ofInt(scrollView.scrollY, errorPos)
                    animator.duration = 500
                    animator.addUpdateListener { animation -> scrollView.scrollTo(0, animation.animatedValue as Int) }
                    animator.start()

                }
            }
            (findViewById(R.id.buttonResetFilter) as Button).setOnClickListener {
                // Reset only clears the fields and hides the keyboard. Nothing reaches
                // onAcceptCallback until apply finds every field valid.
                fragment.resetFilters()
                this@TransporterActivity.hideKeyboard(findViewById(R.id.textFilterTitle) as TextView)
            }
        }

    }

    override fun processNotification(delayFirst: Boolean, handler: NotificationHandler2, event: String, objectID: String): Boolean {
        // The handler's fragment is built on a background thread, after a 100 ms pause when
        // delayFirst is set, and a null result shows nothing. The method returns true at once,
        // before the fragment exists.
        doAsync {
            if(delayFirst) {
                Thread.sleep(100)
            }
            handler.createFragment()?.let{
                uiThread { _ ->
                    showFragment(it)
                }
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout and drawerLayout are set before super.onCreate, so both are already in place
        // while DrawerActivity's onCreate runs.
        setContentView(R.layout.activity_transporter)
        drawerLayout = findViewById(R.id.drawerLayout)
        clearSessionState()
        super.onCreate(savedInstanceState)
        setupDrawerAndList()
        setupButtons()
    }

    private fun setupDrawerAndList() {
        (findViewById(R.id.imageMenuClose) as ImageView).setOnClickListener { drawerLayout?.closeDrawer(Gravity.START) }
        (findViewById(R.id.menu) as RecyclerView).run {
            layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
            adapter = MenuAdapter { pos ->
                drawerLayout?.closeDrawer(Gravity.START)
                when {
                    // Positions from 18 on log the user out
                    pos >= 18 -> logout(true)
                    // Tapping the entry already shown only closes the drawer.
                    pos == selectedPosition -> {}
                    else -> currentFragment?.run {
                        runWhenReady {
                            replaceFragment(
                                    when (pos) {
                                        1 -> TKanbanFragment()
                                        2 -> HistoryFragment.newInstance(false)
                                        3 -> OrderTimingFragment()
                                        5 -> BiddingFragment()
                                        6 -> HistoryFragment.newInstance(true)
                                        8 -> MonitorFragment()
                                        9 -> NewsFragment()
                                        10 -> AppealsFragment.newInstance("", "")
                                        12 -> ContragentListFragment.newInstance(null)
                                        13 -> ContractsFragment.newInstance(null)
                                        14 -> TransportFragment.newInstance(null)
                                        15 -> DriverListFragment.newInstance(null)
                                        16 -> SettingsFragment()
                                        else -> LoginAsFragment.create(null)
                                    }
                            ) {
                                // The position is recorded inside the callback passed to
                                // replaceFragment rather than when the tap arrives.
                                this@TransporterActivity.selectedPosition = pos
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupButtons() {
        var btn: Button
        btn = findViewById(R.id.buttonApplyFilter)
        // Labels for the filter buttons come from Translations, with a default text passed as the
        // second argument.
        btn.text = Translations.translate("ORDER_MONITOR_CARD_APPLY", "Применить")
        btn = findViewById(R.id.buttonResetFilter)
        btn.text = Translations.translate("TICKET_RESET", "Сбросить")

        // Startup always shows the kanban fragment, in line with selectedPosition starting at 1.
        showFragment(TKanbanFragment())
    }
}
