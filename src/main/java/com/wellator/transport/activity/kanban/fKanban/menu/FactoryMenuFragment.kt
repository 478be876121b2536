/*
 * Side menu for the factory screen: it shows the current factory account, sends menu taps to tab
 * fragments or detail screens, and handles QR pass scans. Tab taps go through switchTab, which
 * uses FactoryActivity.page as the shared record of the selected tab. A scan first asks for camera
 * permission under request 2456 and then launches QRScannerActivity. A result under request code
 * 234 carries the decoded code in the "qrDecode" extra, which is looked up in three DAOs off the
 * main thread, and the match decides whether a detail screen opens or the fragment already shown
 * for the current tab is updated.
 */
package com.wellator.transport.activity.kanban.fKanban.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.setupVersionView
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.employee.EmployeeFragment
import com.wellator.transport.activity.details.PresenceDetailsFragment
import com.wellator.transport.activity.employee.staff.Staff2Fragment
import com.wellator.transport.activity.kanban.fKanban.FactoryActivity
import com.wellator.transport.activity.kanban.fKanban.details.FactoryDetailFragment
import com.wellator.transport.fragment.BaseFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FactoryMenuFragment : BaseFragment() {

    /**
     * Queries the account off the main thread using App.userId and App.accountId. When no account
     * is found, both labels keep their layout text, and the safe calls on view skip the update if
     * the view is gone by the time the UI block runs.
     */
    private fun loadFactoryAccount() {
        doAsync {
            val account = App.database.factoryAccountDao().getCurrentAccount(App.userId, App.accountId)
            if (account != null) {
                uiThread {
                    view?.findViewById<TextView>(R.id.tv_factory_account_name)?.text = account.name
                    view?.findViewById<TextView>(R.id.tv_factory_name)?.text = account.factoryName
                }
            }
        }
    }

    private fun switchTab(fragment: BaseFragment, tabIndex: Int){
        baseActivity.drawerLayout?.closeDrawer(Gravity.START)

        // The drawer closes even when the tapped tab is already selected. In that case the new
        // fragment is discarded, so the visible fragment keeps its state.
        if (tabIndex == currentTabIndex()) return
        setTabIndex(tabIndex)
        baseActivity.replaceFragment(fragment)
    }

    /**
     * On a tablet the fragment goes to FactoryActivity.showMenuFragment with a callback that
     * returns true for any arguments. On a phone the drawer closes and the base activity shows the
     * fragment.
     */
    private fun showFragment(fragment: BaseFragment){
        if (isTablet()){
            (baseActivity as FactoryActivity).showMenuFragment(fragment, { _, _ -> true })
        } else {
            baseActivity.drawerLayout?.closeDrawer(Gravity.START)
            baseActivity.showFragment(fragment)
        }
    }

    /**
     * Like currentTabIndex, this casts the host to FactoryActivity, so the fragment only works
     * inside that activity.
     */
    private fun setTabIndex(tabIndex: Int){
        (baseActivity as FactoryActivity).page = tabIndex
    }

    private fun currentTabIndex(): Int{
        return (baseActivity as FactoryActivity).page
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvVersion = requireView().findViewById<View>(R.id.viewVersion)
        // The non-null assertion throws if the layout has no viewVersion view.
        tvVersion!!.setupVersionView()
        loadFactoryAccount()


        requireView().findViewById<ImageView>(R.id.qr_code_image_logo)!!.setOnClickListener {
            baseActivity.drawerLayout?.closeDrawer(Gravity.START)
            baseActivity.showFragment(BarrierListFragment())
        }
        requireView().findViewById<View>(R.id.tv_factory_exit)!!.setOnClickListener {
            baseActivity.drawerLayout?.closeDrawer(Gravity.START)
            baseActivity.logout(true)
        }

        requireView().findViewById<TextView>(R.id.tv_factory_detail_list)!!.setOnClickListener {
            // The tab indices are 1 for the list, 2 for "Сотрудник", 3 for "Гость" and 4 for
            // "Неизвестный". onActivityResult compares against 2, 3 and 4, so these values must
            // stay in step.
            switchTab(KanbanPagerFragment(), 1)
        }
        requireView().findViewById<TextView>(R.id.tv_factory_employee)!!.setOnClickListener {
             switchTab(EmployeeFragment.newInstance("Сотрудник"), 2)
        }
        requireView().findViewById<TextView>(R.id.tv_factory_guest)!!.setOnClickListener {
            switchTab(EmployeeFragment.newInstance("Гость"), 3)
        }

        requireView().findViewById<TextView>(R.id.tv_factory_unknown)!!.setOnClickListener {
            switchTab(EmployeeFragment.newInstance("Неизвестный"), 4)
        }
        requireView().findViewById<TextView>(R.id.tv_factory_qr_scanner)!!.setOnClickListener {
            // This request code must match the 2456 case in onPermissionGranted, or the scanner
            // never opens.
            mainViewModel.requestCameraPermission(2456, this)
        }
    }

    override fun onPermissionGranted(requestCode: Int, tag: Any?) {
        super.onPermissionGranted(requestCode, tag)
        when (requestCode) {
            2456 -> {
                QRScannerActivity.qrScanner(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            234 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra becomes "", which is reported the same way as an
                    // empty pass.
                    val qrCode = data?.getStringExtra("qrDecode") ?: ""
                    if (qrCode.isEmpty()) {
                        Toast.makeText(context, "Пустой пропуск!", Toast.LENGTH_LONG).show()
                        return
                    }
                    // All three lookups finish before any branch runs. A haul match wins over a
                    // pass match, and a pass match wins over a presence match.
                    doAsync {
                        val presence = App.database.presenceDao().findByPassNumber(qrCode)
                        val detail = App.database.haulDao().findByPassNumber(qrCode, App.accountId)
                        val pass = App.database.passDao().findByPassNumber(qrCode, App.accountId)
                        uiThread {
                            // The fragment may have lost its view during the queries, so nothing
                            // is shown then.
                            if (view == null) return@uiThread
                            if (detail != null) {
                                // If the haul has no presence, an empty guid is passed.
                                showFragment(FactoryDetailFragment.newInstance(detail.presence?.guid ?: "", detail.guid))
                            } else if (pass != null) {
                                // Zero or one car number counts as a single pass. For example,
                                // ["A"] passes "A" and an empty list passes "". On tab 2 the
                                // current fragment is cast to Staff2Fragment and the pass is
                                // selected in it.
                                if (pass.carNumbers.size < 2) {
                                    if (currentTabIndex() == 2) {
                                        baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                                        (baseActivity.currentFragment as Staff2Fragment).selectItem(pass.guid)
                                    } else {
                                        showFragment(
                                            PresenceDetailsFragment.newInstance(
                                                pass.guid,
                                                "Сотрудник",
                                                4,
                                                pass.carNumbers.firstOrNull() ?: ""
                                            )
                                        )
                                    }
                                } else {
                                    // With two or more car numbers, the staff list is filtered by
                                    // the scanned code, either in place on tab 2 or in a new
                                    // Staff2Fragment.
                                    baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                                    if (currentTabIndex() == 2) {
                                        (baseActivity.currentFragment as Staff2Fragment).setSearchText(qrCode)
                                    } else {
                                        baseActivity.showFragment(Staff2Fragment.newInstance(qrCode))
                                    }
                                }
                            } else if (presence != null) {
                                // The type must match the open tab. A "Гость" presence scanned
                                // while tab 4 is open falls through to the details screen instead.
                                if ((presence.type == "Гость" && currentTabIndex() == 3) ||
                                    (presence.type == "Неизвестный" && currentTabIndex() == 4)
                                ) {
                                    baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                                    (baseActivity.currentFragment as EmployeeFragment).selectItemById(presence.guid)
                                } else {
                                    showFragment(
                                        PresenceDetailsFragment.newInstance(
                                            presence.guid,
                                            presence.type,
                                            4,
                                            ""
                                        )
                                    )
                                }
                            } else {
                                Toast.makeText(context, "Не найден сотрудник или рейс!", Toast.LENGTH_LONG).show()
                            }
                        }
                    }

                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_factory_menu, container, false)
    }
}
