/*
 * Base activity that runs one fragment container inside a drawer layout. It swaps or stacks screen
 * fragments and keeps a stack of action bar parameters in step with the fragment back stack. It
 * also locks or opens the start (navigation) and end (filter) drawers according to screen depth
 * and tablet mode. After each commit, showFragment, replaceFragment and back navigation pass an
 * IFilterable screen's filter fragment to onFilterFragmentAttached. A back press first closes an
 * open drawer, then either asks to log out on the last back stack entry or pops and restores the
 * previous screen's action bar.
 */
package com.wellator.transport.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.filter.IFilterable
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.LiveSyncManager
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.ActionBarView
import com.wellator.transport.view.dialog.PinCodeDialog
import com.google.android.material.navigation.NavigationView

abstract class DrawerActivity : BaseActivity() {

    abstract val drawerLayout: DrawerLayout?

    private val actionBarStack = mutableListOf<ActionBarParams>()
    /**
     * Read live from the fragment manager, so it changes only once a back stack transaction has
     * actually been applied.
     */
    val backStackCount: Int
        get() = supportFragmentManager.backStackEntryCount
    /**
     * Only showFragment adds back stack entries, so a single entry means the first stacked screen;
     * with zero entries this returns false.
     */
    protected open fun isRootScreen(): Boolean = backStackCount == 1

    protected fun clearSessionState() {
        LiveSyncManager.unbind(this)
    }

    /**
     * Handed to the fragment that becomes current after a back pop, then cleared so it is
     * delivered once.
     */
    var pendingResult: Any? = null
    /**
     * The JVM getter is renamed because the default name would clash with the explicit
     * getCurrentFragment() below.
     */
    @get:JvmName("currentFragment")
    var currentFragment: BaseFragment? = null
    fun getCurrentFragment(): BaseFragment? = currentFragment
    abstract val actionBarView: ActionBarView
    abstract val fragmentContainerId: Int

    /**
     * Hook that subclasses can override to wrap the home-button action that opens the start
     * drawer.
     */
    protected open fun runCallback(callback: () -> Unit) {
        callback()
    }

    /**
     * Clears the session only after the user confirms; it then either restarts at the splash
     * screen or finishes the whole task.
     */
    fun logout(goToSplash: Boolean) {
        showConfirmDialog(R.string.message_logout, "") {
            App.clearSession()

            if (goToSplash) {
                this@DrawerActivity.finish()
                this@DrawerActivity.startActivity(
                    SplashActivity.createIntent(this@DrawerActivity)
                )
            } else {
                this@DrawerActivity.finishAndRemoveTask()
            }
        }
    }

    /**
     * Does nothing when there is no current fragment; the commit is asynchronous, but
     * currentFragment is cleared at once.
     */
    fun removeCurrentFragment() {
        val fragment = currentFragment ?: return
        supportFragmentManager.beginTransaction().run {
                remove(fragment)
                commit()
            }
        currentFragment = null
    }

    /**
     * Replaces the container without adding a back stack entry and without touching
     * currentFragment or the action bar stack; the callback runs after the commit is applied.
     */
    protected fun addFragment(containerId: Int, fragment: BaseFragment, callback: () -> Unit) {
        supportFragmentManager.beginTransaction().run {
                replace(containerId, fragment)
                runOnCommit { callback.invoke() }
                commit()
            }
    }

    /**
     * Starts a fresh screen, so the action bar stack is reset and nothing goes on the back stack;
     * without the container view only the old fragment's removal is committed.
     */
    fun replaceFragment(fragment: BaseFragment, block: () -> Unit = {}) {
        actionBarStack.clear()

        supportFragmentManager.beginTransaction().run {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            currentFragment?.let { oldFragment ->
                remove(oldFragment)
            }

            if (hasFragmentContainer()) {
                currentFragment = fragment
                replace(fragmentContainerId, fragment)
            }

            // runOnCommit fires once the new fragment is attached, so the block and
            // getFilterFragment see it in place.
            runOnCommit {
                block.invoke()
                (currentFragment as? IFilterable)?.let { filterable ->
                    val filterFragment = filterable.getFilterFragment()
                    onFilterFragmentAttached(filterFragment) { result ->
                        filterable.applyState(result)
                    }
                }
            }

            commit()
        }
    }

    /**
     * Returns false and changes nothing without the container; each successful call adds one back
     * stack entry, and commitAllowingStateLoss lets it run even after state has been saved.
     */
    fun showFragment(fragment: BaseFragment): Boolean {
        hideKeyboard(actionBarView)
        drawerLayout?.requestFocus()
        if (!hasFragmentContainer()) return false

        currentFragment = fragment

        supportFragmentManager.beginTransaction().run {
            replace(fragmentContainerId, fragment)

            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            addToBackStack(null)
            commitAllowingStateLoss()
        }

        // the screen gives its filter once the commit has attached it (the commit runs before this post)
        window.decorView.post {
        // currentFragment is read when the post runs, so a second showFragment before then makes
        // both posts use the newer screen.
        val filterScreen = currentFragment as? IFilterable
        filterScreen?.let {
            val filterFragment = it.getFilterFragment()
            onFilterFragmentAttached(filterFragment) { result -> it.applyState(result) }
        }
        }

        return true
    }

    /**
     * No-op by default; subclasses place the filter fragment, and onAccept forwards its result
     * bundle to the screen's applyState.
     */
    protected open fun onFilterFragmentAttached(
        fragment: BaseFilterFragment,
        onAccept: (Bundle) -> Unit
    ) {
    }

    private fun hasFragmentContainer(): Boolean = findViewById<View>(fragmentContainerId) != null

    /**
     * On phones the navigation drawer gets the given width, the filter back button closes the
     * filter drawer, and the end drawer starts locked closed; tablets only hide that button.
     */
    private fun applyDrawerWidth(width: Int) {
        if (!isTablet()) {
            findViewById<NavigationView>(ViewIds.navigationView2).apply {
                val params = layoutParams as DrawerLayout.LayoutParams
                params.width = width
                layoutParams = params
            }
        }

        if (isTablet()) {
            findViewById<ImageView>(ViewIds.btnFilterBack).visibility = View.GONE
        } else {
            findViewById<ImageView>(ViewIds.btnFilterBack).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.btnFilterBack).setOnClickListener { toggleFilterDrawer(false) }
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)
        }
    }

    /**
     * On phones the filter drawer is forced open or shut through lock modes, and the start drawer
     * stays locked while the filter is open; tablets just open or close the end drawer.
     */
    protected fun toggleFilterDrawer(open: Boolean) {
        drawerLayout?.let { drawer ->
            if (!isTablet()) {
                drawer.setDrawerLockMode(
                    if (open) DrawerLayout.LOCK_MODE_LOCKED_OPEN else DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    Gravity.END
                )
                drawer.setDrawerLockMode(
                    if (open) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED,
                    Gravity.START
                )
            } else
                if (open) drawer.openDrawer(Gravity.END)
                else drawer.closeDrawer(Gravity.END)
        }
    }

    @JvmOverloads
    fun updateActionBar(params: ActionBarParams, push: Boolean = true) {
        if (push) {
            if (actionBarStack.isNotEmpty() && actionBarStack.size == backStackCount) {
                actionBarStack.removeLast()
            }
            actionBarStack.add(params)
        }

        actionBarView.apply {
            applyParams(params, this@DrawerActivity.window)

            // Non-root screens get home icon 1 and go back; the root gets icon 0 and opens the
            // start drawer through runCallback.
            val listener = if (!isRootScreen()) {
                setHomeIcon(1)
                View.OnClickListener { onBackPressed() }
            } else {
                setHomeIcon(0)
                View.OnClickListener {
                    runCallback { drawerLayout?.openDrawer(Gravity.START) }
                }
            }

            setHomeClickListener(listener)
        }

        // On tablets the filter drawer is usable only on filterable screens; the start drawer is
        // locked on every non-root screen.
        if (isTablet()) {
            setDrawerLockState(!params.isFilterable, Gravity.END)
        }

        setDrawerLockState(!isRootScreen(), Gravity.START)
    }

    /**
     * All three aliases push the parameters.
     */
    fun setActionBar(params: ActionBarParams) = updateActionBar(params)

    fun setupActionBar(params: ActionBarParams) = updateActionBar(params)

    fun showActionBar(params: ActionBarParams) = updateActionBar(params)

    /**
     * Order matters: the top action bar entry is dropped before the pop, and the fragment left in
     * the container, which must be a BaseFragment, becomes current before its saved parameters are
     * reapplied without pushing.
     */
    protected fun handleBackStackPop(m: FragmentManager) {
        hideKeyboard(actionBarView)
        if (actionBarStack.isNotEmpty()) actionBarStack.removeLast()
        super.onBackPressed()
        currentFragment = m.findFragmentById(fragmentContainerId) as BaseFragment
        if (actionBarStack.isNotEmpty()) updateActionBar(actionBarStack.last(), push = false)

        pendingResult?.let {
            currentFragment?.onResult(it)
            pendingResult = null
        }

        // The filter hookup runs directly here, not after a commit, because the popped-to screen
        // is already attached.
        restorePreviousFragment()
        val filterScreen = currentFragment as? IFilterable ?: return
        val filterFragment = filterScreen.getFilterFragment()
        onFilterFragmentAttached(filterFragment) { result -> filterScreen.applyState(result) }
    }

    /**
     * Keyboard visibility maps onto the current fragment: hidden calls onPrepare, shown calls
     * onCleanup.
     */
    override fun onKeyboardHidden() {
        super.onKeyboardHidden()
        currentFragment?.onPrepare()
    }

    override fun onKeyboardShown() {
        super.onKeyboardShown()
        currentFragment?.onCleanup()
    }

    /**
     * An open start drawer closes first, then an open filter drawer; otherwise the current
     * fragment decides when to proceed, and nothing happens if there is none.
     */
    override fun onBackPressed() {
        hideKeyboard(actionBarView)
        drawerLayout?.requestFocus()
        drawerLayout?.apply {
            if (isDrawerOpen(Gravity.START)) {
                closeDrawer(Gravity.START)
                return
            }

            if (isDrawerOpen(Gravity.END)) {
                toggleFilterDrawer(open = false)
                return
            }
        }

        currentFragment?.runWhenReady {
            val fm = supportFragmentManager

            // On the last back stack entry, back asks to log out instead of popping.
            if (backStackCount == 1) {
                logout(false)
            } else {
                handleBackStackPop(fm)
            }
        }
    }

    /**
     * The fragment is restored before the superclass handles the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        restorePreviousFragment()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Tablet only: when the current fragment's isEnabled differs from isPortrait, its parentBase
     * replaces it as a new back stack entry; a null fragment or parent does nothing.
     */
    private fun restorePreviousFragment() {
        if (!isTablet()) return
        if (currentFragment != null && currentFragment!!.isEnabled == isPortrait()) return
        currentFragment?.parentBase?.let { fragment ->
            supportFragmentManager.executePendingTransactions()
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                runOnCommit {
                    supportFragmentManager.beginTransaction().apply {
                        replace(fragmentContainerId, fragment)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        addToBackStack(null)
                        commit()
                    }
                    currentFragment = fragment
                }
            }.commit()
        }
    }

    /**
     * Each read returns a new listener that opens the filter drawer.
     */
    val onOpenDrawerClickListener: View.OnClickListener
        get() = View.OnClickListener {
            toggleFilterDrawer(open = true)
        }

    /**
     * Hides the keyboard and refocuses the drawer layout whenever a drawer opens or closes.
     */
    private fun setupDrawerListener() {
        val drawer = drawerLayout ?: return
        drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                hideKeyboard(drawerView)
                drawerLayout?.requestFocus()
            }

            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard(drawerView)
                drawerLayout?.requestFocus()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        // Posted so the action bar width is read after the view has had a chance to lay out.
        actionBarView.post { applyDrawerWidth(actionBarView.width) }
    }

    /**
     * true locks the drawer at the given gravity closed, false unlocks it.
     */
    private fun setDrawerLockState(isLocked: Boolean, gravity: Int) {
        drawerLayout?.setDrawerLockMode(
            if (isLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED,
            gravity
        )
    }

    /**
     * Drawer setup runs after super.onCreate, and PIN attempts are reset each time the activity is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDrawerListener()
        PinCodeDialog.resetAttempts()
    }
}
