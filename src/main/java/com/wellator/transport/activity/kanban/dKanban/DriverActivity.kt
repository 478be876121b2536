/*
 * Hosts the driver's kanban screen inside a drawer activity. onCreate sets up the slide-out menu
 * and the quick buttons, shows DKanbanFragment first, and offers GPS tracking when it is not
 * already running. Menu icons share one set of elevation-animation fields and open fragments
 * through showFragment2, which also hides a visible menu after a delay. While a session user
 * exists, logout takes two taps: the first shows a dimmed hint and the second restarts at the
 * splash screen. Relation updates raise one confirm dialog at a time, and status buttons are
 * rebuilt from a status array and then relabelled with live counts from DKanbanViewModel.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.auth.SettingsFragment
import com.wellator.transport.activity.history.HistoryFragment
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.dKanban.details.KanbanDetailsFragment
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.service.gps.GpsCallbacks
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarView
import com.wellator.transport.view.dialog.GpsInfoDialog
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DriverActivity : DrawerActivity(), GpsCallbacks {

    companion object {
        /**
         * Base time in milliseconds for the menu-icon lift: pressing takes a quarter of it (50 ms)
         * and releasing takes all of it (200 ms).
         */
        private const val animationDuration = 200L
    }

    override val fragmentContainerId get() = R.id.fragmentContainer

    override val actionBarView: ActionBarView get() = findViewById<ActionBarView>(R.id.customActionBar)

    override fun isRootScreen() = false




    /**
     * Stays null until onCreate finds it; onBackPressed checks for null before using it.
     */
    override var drawerLayout = null as DrawerLayout?

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_driver)
        // The layout and drawerLayout are set before super.onCreate runs, so the base class's
        // onCreate already sees a non-null drawer.
        drawerLayout = findViewById(R.id.drawerLayout)
        clearSessionState()
        super.onCreate(savedInstanceState)
        setupMenu()
        setupButtons()
        // Only offers GPS tracking when the tracking service is not running; a running service is
        // resumed in onResume instead.
        if (!GpsTrackerService.isTracking()) {
            promptDriverName()
        }
    }

    override fun onPause() {
        super.onPause()
        GpsTrackerService.onActivityPaused()
    }

    override fun onResume() {
        super.onResume()
        // Restarts tracking with recreate set to true on every resume while the service reports
        // tracking; onPause reports the pause to the service.
        if (GpsTrackerService.isTracking()) {
            startGpsTracking(true)
        }
    }

    /**
     * Makes the return group, its image and its text visible at full alpha, then slides the group
     * up through slideReturnLayout.
     */
    private fun startOpacityAnimation(viewGroup: LinearLayout) {
        viewGroup.setVisibility(View.VISIBLE)
        val imageView1 = viewGroup.findViewById<ImageView>(ViewIds.imageReturnBtn)
        imageView1.setVisibility(View.VISIBLE)
        val imageView2 = viewGroup.findViewById<ImageView>(ViewIds.imageReturnBtn)
        imageView2.setAlpha(1f)
        val textView1 = viewGroup.findViewById<TextView>(ViewIds.textReturnSign)
        textView1.setVisibility(View.VISIBLE)
        val textView2 = viewGroup.findViewById<TextView>(ViewIds.textReturnSign)
        textView2.setAlpha(1f)
        slideReturnLayout(viewGroup)
    }

    /**
     * True means the next logout tap only shows the hint; showLogoutHint follows after this is set
     * to false, so the following tap logs out.
     */
    internal var menuEnabled = true

    private fun setupMenu() {
        val menuLayout = findViewById<View>(ViewIds.menu)

        val textViewLogout = menuLayout.findViewById<TextView>(ViewIds.textLogoutInfo)

        textViewLogout.setVisibility(View.GONE)

        val imageViewLogout = menuLayout.findViewById<ImageView>(ViewIds.imageLogout)
        imageViewLogout
            .setOnTouchListener { view, event -> handleMenuTouch(view, event) }
        imageViewLogout.setOnClickListener {
            // With an empty session user id, the one-argument logout overload is called straight
            // away and no hint is shown.
            if (App.sessionUserId.isEmpty()) {
                logout(true)
            } else {
                // Первое нажатие показывает подсказку, второе выполняет выход
                if (!menuEnabled) {
                    logout()
                } else {
                    menuEnabled = false
                    showLogoutHint()
                }
            }
        }

        val buttonMenu = menuLayout.findViewById<ImageView>(ViewIds.imageReturnBtn)
        // The return-button image opens and closes the menu through MenuButtonClickListener;
        // tapping the shadow goes through MenuShadowClickListener.
        buttonMenu.setOnClickListener(MenuButtonClickListener(menuLayout, this))

        val buttonShadow = menuLayout.findViewById<View>(ViewIds.viewShadow)
        buttonShadow.setOnClickListener(MenuShadowClickListener(menuLayout, this))

        val imageViewHistory = menuLayout.findViewById<ImageView>(ViewIds.imageHistory)
        imageViewHistory
            .setOnTouchListener { view, event -> handleMenuTouch(view, event) }
        imageViewHistory.setOnClickListener {
            val historyFragment = HistoryFragment.newInstance(false)
            showFragment2(historyFragment)
        }

        val imageViewAppeals = menuLayout.findViewById<ImageView>(ViewIds.imageAppeals)
        imageViewAppeals
            .setOnTouchListener { view, event -> handleMenuTouch(view, event) }
        imageViewAppeals.setOnClickListener {
            showFragment2(AppealsFragment.factory.create("", ""))
        }

        val buttonSettings = menuLayout.findViewById<ImageView>(ViewIds.imageSettings)
        buttonSettings.setOnTouchListener { view, event -> handleMenuTouch(view, event) }
        buttonSettings.setOnClickListener {
            val fragment = SettingsFragment()
            showFragment2(fragment)
        }

        val buttonClose = menuLayout.findViewById<ImageView>(ViewIds.imageMenuClose)
        // The close icon hides the menu at once, with no delay and no animation.
        buttonClose.setOnClickListener { menuLayout.setVisibility(View.GONE) }
    }

    private fun startFadeInAnimation(textView: TextView) {
        textView.setVisibility(View.VISIBLE)
        textView.animate().setDuration(400).alpha(1f).start()
    }

    // Анимирует "приподнимание" кнопки меню при нажатии и возврат при отпускании
    internal fun handleMenuTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (baseElevation == 0f) {
                    baseElevation = view.elevation
                }
                val animator = ValueAnimator.ofFloat(baseElevation, 4f)
                animator.apply {
                    duration = animationDuration / 4
                    addUpdateListener {
                        elevation = it.animatedValue as Float
                        view.elevation = elevation
                    }
                }.run {
                    start()
                    elevationAnimator = this
                }
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                elevationAnimator.cancel()
                val animator = ValueAnimator.ofFloat(elevation, baseElevation)
                animator.apply {
                    duration = animationDuration
                    addUpdateListener {
                        view.elevation = it.animatedValue as Float
                    }
                }.run {
                    start()
                    elevationAnimator = this
                }
            }
        }
        return false
    }

    /**
     * Shared by all menu icons; it is captured again only while it is still 0.
     */
    private var baseElevation = 0f

    /**
     * The last value written by the press animation; the release animation starts from here.
     */
    internal var elevation = 0f

    /**
     * Holds whichever lift animation, press or release, was started last.
     */
    private lateinit var elevationAnimator: ValueAnimator

    /**
     * Shows the view and fades it to half alpha over 400 ms, dimming the screen behind the hint.
     */
    private fun startDimAnimation(view: View) {
        view.setVisibility(View.VISIBLE)
        view.animate().setDuration(400).alpha(0.5f).start()
    }

    /**
     * Runs the three hint animations together: the dim shadow, the return button sliding up, and
     * the logout text fading in.
     */
    internal fun showLogoutHint() {
        val menuLayout = findViewById<View>(ViewIds.menu)
        startDimAnimation(menuLayout.findViewById(ViewIds.viewShadow))
        startOpacityAnimation(menuLayout.findViewById(ViewIds.returnButton))
        startFadeInAnimation(menuLayout.findViewById(ViewIds.textLogoutInfo))
    }

    /**
     * Finishes this activity before starting the splash screen, so this activity is not kept
     * behind the splash screen.
     */
    internal fun logout() {
        finish()
        startActivity(SplashActivity.createIntent(this))
    }

    /**
     * Reads the current user's credentials off the main thread, then launches SyncActivity on the
     * UI thread unless the activity was destroyed in the meantime.
     */
    internal fun startSyncAndLogout() {
        val ctx = this
        doAsync {
            val entity = App.database.authorisationDao().getCurrentCredentials(App.sessionUserId)
            uiThread {
                if (it.isDestroyed) return@uiThread
                SyncActivity.launch(ctx.baseContext, entity)
            }
        }
    }

    override fun onFilterFragmentAttached(fragment: BaseFilterFragment, onAcceptCallback:(results:Bundle)->Unit){
        // Places the filter fragment in the R.id.fc container; FragmentAcceptListener gets the
        // callback that receives the accepted results Bundle.
        addFragment(R.id.fc, fragment, FragmentAcceptListener(this, fragment, onAcceptCallback))
    }

    // opens or closes the filter drawer (FragmentAcceptListener)
    internal fun setFlag(open: Boolean) = toggleFilterDrawer(open)

    // pops the back stack (BackPressedCallback)
    internal fun handleBackStack(m: FragmentManager) = handleBackStackPop(m)

    override fun onGpsReset() {
        // Drops any open relation confirm dialog when GPS is reset.
        confirmDialog?.dismiss()
    }

    override fun processNotification(
        foreground: Boolean,
        nh: NotificationHandler2,
        event: String,
        objectID: String
    ): Boolean {
        // Hands the work to NotificationSyncAction on a background thread and reports the
        // notification as handled every time.
        doAsync(task = NotificationSyncAction(this, nh))
        return true
    }



    /**
     * The 400 ms delay matches the menu's 400 ms animations. The menu view is looked up again when
     * the delayed task runs rather than captured at posting time.
     */
    internal fun showFragment2(fragmentAu: BaseFragment) {
        showFragment(fragmentAu)
        val menuLayout = findViewById<View>(ViewIds.menu)
        if (menuLayout.getVisibility() == View.VISIBLE) {
            Handler().postDelayed({
                val menuLayouHidden = findViewById<View>(ViewIds.menu)
                menuLayouHidden.setVisibility(View.GONE)
            }, 400)
        }
    }

    private fun setupButtons() {
        val quickButton1 = findViewById<Button>(ViewIds.btnAccept)
        // Translations supplies each label, and the second argument is the fallback text.
        quickButton1.setText(Translations.translate("ORDER_MONITOR_CARD_APPLY", "Применить"))

        val quickButton2 = findViewById<Button>(ViewIds.btnClear)
        quickButton2.setText(Translations.translate("TICKET_RESET", "Сбросить"))

        // DKanbanFragment is the first fragment shown; the status buttons send its pager to their
        // page.
        showFragment(DKanbanFragment())
    }

    fun startGpsTracking(recreate: Boolean) {
        GpsTrackerService.start(this, recreate)
    }

    internal var confirmDialog : AlertDialog? = null

    private fun promptDriverName() {
            // The GPS dialog appears only when a name for GPS tracking was found; an empty or null
            // result shows nothing.
            loadUserName { userName ->
                if (userName.isNotEmpty())
                    GpsInfoDialog.show(supportFragmentManager) {
                        viewModel.requestLocationPermission(235, userName)
                    }
            }
    }

    override fun onRelationUpdate(text: String, item: FMRequestDriverRelation, objectID: String?) {
        // Duplicate guard: the key joins text and objectID with "|||", so text "X" with a null
        // objectID gives "X|||null". The same key with a dialog still held is ignored.
        if (confirmDialog != null && lastDialogKey == (text + "|||" + objectID))
            return
        confirmDialog?.dismiss()
        confirmDialog = showConfirmDialog(text) {
            // Открываем карточку запроса, если сейчас не открыта карточка этого же запроса
            val needToUpdateView = !(currentFragment is KanbanDetailsFragment)
                    || (currentFragment as KanbanDetailsFragment).orderGuid != item.guid
            if (needToUpdateView)
                showFragment2(BaseKanbanFragment.factory.create(item, objectID))
        }
        lastDialogKey = text + "|||" + objectID
        // Clearing the key on dismiss lets the same message show again later, even though
        // confirmDialog itself keeps the dismissed dialog.
        confirmDialog?.setOnDismissListener { lastDialogKey = "" }
    }

    internal var lastDialogKey = ""

    /**
     * An open end-side drawer takes the back press first; otherwise the current fragment handles
     * it once it is ready.
     */
    override fun onBackPressed() {
        val dl = drawerLayout
        if (dl != null && dl.isDrawerOpen(Gravity.END)) {
            drawerLayout?.closeDrawer(Gravity.END)
        } else {
            currentFragment?.runWhenReady(BackPressedCallback(this))
        }
    }

    private fun slideReturnLayout(slideReturn: LinearLayout) {
        // Moves the layout 300 pixels up over 400 ms while bringing it to full alpha.
        slideReturn.animate().translationY(-300f).alpha(1f).setDuration(400).start()
    }

    internal fun setButtonsEnabled(enabled:Boolean){
        statusButtons.forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * The DAO query runs off the main thread; the callback runs on the UI thread and gets an empty
     * string in place of null.
     */
    private fun loadUserName(callback:(String)->Unit){
        doAsync {
            val userName = App.database.requestDriverDao().getItemToTrackGPS()
            uiThread {
                callback(userName ?: "")
            }
        }
    }

    internal val statusButtons = ArrayList<Button>()

    /**
     * Scoped to this activity and created on first use, by the first updateStatusButtons call.
     */
    private val viewModel2 : DKanbanViewModel by lazy {
        ViewModelProviders.of(this).get(DKanbanViewModel::class.java)
    }

    /**
     * Removes all old buttons from the container and statusButtons, then adds one button per
     * status in array order. Each button starts out labelled with the status name followed by
     * "...". For example, statuses [A, B] give "A..." and "B...", and once A's count of 3 arrives,
     * the first button reads "A (3)".
     */
    fun updateStatusButtons(statuses: Array<FMRequestStatus>){
        val buttonContainer = findViewById<LinearLayout>(ViewIds.quickButtonsLayout)
        buttonContainer.removeAllViews()
        statusButtons.clear()
        statuses.forEach {
            // indexOf returns the first equal status, so duplicate statuses would all point to the
            // first matching page.
            val buttonIndex = statuses.indexOf(it)
            val buttonLayout = layoutInflater.inflate(R.layout.view_kanban_quick_button, null, false)
            val button = buttonLayout.findViewById<Button>(ViewIds.quickButton)
            button.text = "${it.name}..."
            TransportUtils.setBackgroundTint(button, it.colorTitleBack)
            button.setOnClickListener {
                // The pager jump works only while DKanbanFragment is current; otherwise the tap
                // does nothing.
                if (currentFragment !is DKanbanFragment)
                    return@setOnClickListener
                findViewById<View>(ViewIds.menu).setVisibility(View.GONE)
                val kanbanFragment = currentFragment as DKanbanFragment

                kanbanFragment.viewPager.currentItem = buttonIndex
            }

            findViewById<LinearLayout>(ViewIds.quickButtonsLayout)?.addView(buttonLayout)
            // statusButtons holds the buttons in the same order as statuses, so statuses[i] and
            // statusButtons[i] refer to the same status.
            statusButtons.add(buttonLayout.findViewById<Button>(ViewIds.quickButton))
        }

        for (i in statuses.indices) {
            // Each observer is tied to this activity's lifecycle and rewrites button i whenever
            // the count for statuses[i] changes.
            viewModel2.observeCountFor(statuses[i]).observe(this, Observer {
                statusButtons[i].text = "${statuses[i].name} (${it})"
            })
        }
    }

    private fun showConfirmDialog(message: String, yesCallback: () -> Unit): AlertDialog {
        // The title is the fixed Russian word for "Attention"; the third argument is passed on to
        // createAlertBuilder unchanged.
        val dlg = createAlertBuilder(message, "Внимание", false)
        dlg.setPositiveButton(android.R.string.yes, ConfirmClickListener(yesCallback))
        dlg.setNegativeButton(android.R.string.no, DialogDismissListener)
        // The dialog is shown before it is returned, so the caller can keep it and dismiss it
        // later.
        return dlg.create().apply { show() }
    }
}
