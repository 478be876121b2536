/*
 * Runs the factory kanban screen inside a drawer layout: a menu fragment sits in the menu
 * container and the kanban fragment in the main container. Filter fragments are attached into a
 * side container, and its Accept button either passes the collected filter bundle back or scrolls
 * to the first invalid field. Entry notifications raise one confirm dialog at a time. Confirming
 * builds the target fragment in the background, then on the UI thread either updates the current
 * fragment in place or shows the new one. currentMenuFragment records what the menu container
 * holds, so showMenuFragment can decide whether to replace it.
 */
package com.wellator.transport.activity.kanban.fKanban

import android.animation.ValueAnimator
import android.media.RingtoneManager
import android.os.Bundle
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.employee.EmployeeFragment
import com.wellator.transport.activity.employee.staff.Staff2Fragment
import com.wellator.transport.activity.kanban.fKanban.fragments.FKanbanFragment
import com.wellator.transport.activity.kanban.fKanban.menu.FactoryMenuFragment
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.service.notification.action.EntryNotificationAction
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.dialog.ConfirmDialog
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.wellator.transport.view.ActionBarView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FactoryActivity : DrawerActivity() {

    /**
     * Assigned in onCreate, so it stays null until then.
     */
    override var drawerLayout: DrawerLayout? = null

    var page:Int=1

    override val fragmentContainerId get() = R.id.fragmentContainer

    override val actionBarView: ActionBarView get() = findViewById<ActionBarView>(R.id.actionBarView)

    /**
     * Each access calls findViewById, so these views resolve only after setContentView in
     * onCreate.
     */
    private val textFilterTitle get() = findViewById<TextView>(R.id.textFilterTitle)
    private val btnAccept get() = findViewById<Button>(R.id.btnAccept)
    private val btnClear get() = findViewById<Button>(R.id.btnClear)
    private val scrollView get() = findViewById<ScrollView>(R.id.scrollView)




    /**
     * The listeners are wired inside the addFragment callback, after the fragment is attached.
     * filterEditText is kept so a multifilter notification can echo the car number into the search
     * input.
     */
    override fun onFilterFragmentAttached(fragment: BaseFilterFragment, onAcceptCallback: (Bundle)->Unit) {
        addFragment(R.id.fc, fragment){
            filterEditText = fragment.getSearchInput()
            textFilterTitle.text = fragment.getTitle()

            btnAccept.setOnClickListener {
                // Null means every field is valid; otherwise this is the y offset of the first
                // invalid field.
                val top = fragment.getInvalidFieldTop()
                if(top==null){
                    onAcceptCallback(fragment.collectFilterState())
                    toggleFilterDrawer(false)
                }
                else{
                    // Scrolls from the current position to the field over 500 ms, for example from
                    // scrollY 800 up to 200, calling scrollTo on each frame.
                    val anim = ValueAnimator.ofInt(scrollView.scrollY, top)
                    anim.duration = 500
                    anim.addUpdateListener {
                        scrollView.scrollTo(0, it.animatedValue as Int)
                    }
                    anim.start()
                }
            }
            btnClear.setOnClickListener {
                // Only resets the fields; onAcceptCallback is not called, so the applied filters
                // stay until Accept is pressed.
                fragment.resetFilters()
                hideKeyboard(textFilterTitle)
            }
        }
    }


    /**
     * On tablets, ensures FactoryMenuFragment is in the menu container. The predicate asks for a
     * replacement only when another fragment is there, and the callback runs after the add or at
     * once. On phones the callback runs directly.
     */
    override fun runCallback(callback: ()->Unit) {
        if(isTablet())
            showMenuFragment(FactoryMenuFragment(), { cf, _ -> cf !is FactoryMenuFragment}, callback)
        else
            callback()
    }


    /**
     * Non-null while a notification dialog is open; the dialog's second lambda clears it.
     */
    private var activePopup: ConfirmDialog? = null
    /**
     * Holds "event|||objectID" of the open dialog and is compared by the duplicate check.
     */
    private var lastNotificationKey: String = ""



    override fun processNotification(inRegion:Boolean,nh:NotificationHandler2,event:String,objectID:String):Boolean {


        // Защита от дублей
        if (activePopup != null && lastNotificationKey == "$event|||$objectID")
            return true

        // A different notification replaces the open dialog.
        activePopup?.dismiss()
        // nh must be an EntryNotificationAction; any other handler type throws ClassCastException
        // here.
        var msg = (nh as EntryNotificationAction).getMessage()

        // 🔊 Проигрываем системный звук уведомления
        playNotificationSound()

        // The first lambda opens the notification's target; the second resets the duplicate guard.
        activePopup = ConfirmDialog.show(
                supportFragmentManager,
                msg,
                {
                    // createFragment runs off the main thread; every view or fragment change is
                    // done inside uiThread.
                    doAsync {
                        val cur = currentFragment
                        // This is false only for entry_unknown while an EmployeeFragment already
                        // shows the "Неизвестный" section.
                        val isSearchTab = if (event=="entry_unknown" && cur is EmployeeFragment)
                            cur.getSectionType() != "Неизвестный"
                        else
                            true
                        val f = (nh as EntryNotificationAction).createFragment(isSearchTab)
                        // If createFragment returns null, confirming does nothing.
                        if (f != null) uiThread {

                            when (event) {
                                "entry_multifilter" -> {
                                    val cur = currentFragment
                                    // If the kanban is already shown, the car number is applied in
                                    // place and f is discarded.
                                    if (cur is FKanbanFragment) {
                                        cur.applyCarNumber(objectID)
                                        filterEditText?.setText(objectID)
                                    }
                                    else{
                                        showFragment(f)
                                    }
                                }
                                "entry_staff" -> {
                                    val cur = currentFragment
                                    // If the staff list is already shown, the item is selected and
                                    // no new fragment is opened.
                                    if (cur is Staff2Fragment) {
                                        cur.selectItem(objectID)
                                        return@uiThread
                                    }

                                    // On tablets the predicate always allows replacing the menu
                                    // fragment; the start drawer is then opened and the end drawer
                                    // closed.
                                    if (isTablet()) showMenuFragment(f, { _, _ -> true }, action = {
                                        drawerLayout?.openDrawer(GravityCompat.START)
                                        drawerLayout?.closeDrawer(GravityCompat.END)
                                    })
                                    else showFragment(f)
                                }
                                "entry_guest", "entry_unknown" -> {
                                    val cur = currentFragment
                                    if (cur is EmployeeFragment) {
                                        // Maps the event to the section name that EmployeeFragment
                                        // reports.
                                        val st = if (event == "entry_guest")
                                            "Гость"
                                        else
                                            "Неизвестный"

                                        // A section mismatch falls through and opens f instead.
                                        if (st == cur.getSectionType()) {
                                            if (event == "entry_unknown")
                                                cur.openPresenceCard(objectID)
                                            else
                                                cur.selectItemById(objectID)
                                            return@uiThread
                                        }
                                    }

                                    if (isTablet()) showMenuFragment(f, { _, _ -> true }, action = {
                                        drawerLayout?.openDrawer(GravityCompat.START)
                                        drawerLayout?.closeDrawer(GravityCompat.END)
                                    })
                                    else showFragment(f)

                                }
                                else -> {
                                    if (isTablet()) showMenuFragment(f, { _, _ -> true }, action = {
                                        drawerLayout?.openDrawer(GravityCompat.START)
                                        drawerLayout?.closeDrawer(GravityCompat.END)
                                    })
                                    else showFragment(f)
                                }
                            }
                        }
                    }
                },
                {
                    // After this, the next notification opens a dialog even if it is identical.
                    activePopup = null
                    lastNotificationKey = ""
                }
        )
        // Set after show, so the duplicate check compares against the dialog now open.
        lastNotificationKey = "$event|||$objectID"

        // Every path returns true, duplicates included.
        return true
    }


    /**
     * Sound failures are printed and swallowed, so the dialog is still shown.
     */
    private fun playNotificationSound() {
        try {
            val notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            RingtoneManager.getRingtone(this, notificationUri).play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Search
    private var filterEditText: EditText? = null


    /**
     * The content view, drawerLayout and session clearing come before super.onCreate. setupButtons
     * runs after it, once the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        setContentView(R.layout.activity_factory)
        drawerLayout = findViewById(R.id.drawerLayout)


        clearSessionState()
        super.onCreate(savedInstanceState)

        setupButtons()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The App session is cleared after the base class finishes destroying.
        App.clearSession()
    }

    /**
     * Set only after addFragment completes, so a replacement in progress is not yet visible here.
     */
    private var currentMenuFragment: BaseFragment? = null

    /**
     * With no current menu fragment, the new one is always added. Otherwise the predicate decides:
     * false skips the add and only runs action; true adds the fragment, records it, then runs
     * action.
     */
    fun showMenuFragment(
        fragment:BaseFragment,
        replaceFragmentCallback: (BaseFragment, BaseFragment) -> Boolean,
        action: (()->Unit)? =null
    ) {
        val menuFragment=currentMenuFragment
        if(menuFragment!=null)
            if(!replaceFragmentCallback(menuFragment,fragment)){
                action?.invoke()
                return
            }

        addFragment(R.id.menuFragmentContainer, fragment) {
            currentMenuFragment = fragment
            action?.invoke()
        }
    }


    private fun setupButtons() {

        btnAccept.text = Translations.translate(
                "ORDER_MONITOR_CARD_APPLY", "Применить")
        btnClear.text = Translations.translate(
                "TICKET_RESET", "Сбросить")

        // At startup currentMenuFragment is null, so the menu fragment is added without the
        // predicate being called.
        showMenuFragment(FactoryMenuFragment(), { _, _ -> true})
        // The kanban fragment becomes the initial content of the main container.
        showFragment(FKanbanFragment())

    }

}
