/*
 * Lists presence records for one section, with guests and unknown persons as the cases this class
 * handles, and adds radio and text filters, a colored header and a details area. The three filter
 * values live in fields and are packed by getFilterArgs; changing a radio button or the search
 * text updates a field and calls loadData. Item clicks go through showFragment. On tablets
 * showFragment swaps a child fragment in detailsWindow and keeps it in currentFragment. The
 * change-driver button, the QR result handling and showResponse all read currentFragment.
 * sectionType is read from the arguments in onCreate before the view setup uses it.
 */
package com.wellator.transport.activity.guest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.employee.details.EmployeeDetailsFragment
import com.wellator.transport.activity.passes.PassListFragment
import com.wellator.transport.activity.list2.BaseListFragment
import com.wellator.transport.activity.list2.SelectableListAdapter
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.relations.FMPresenceRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.pickWithNull
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.FilterableEditText
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.permission.PermissionViewModel

class PresenceListFragment : BaseListFragment<FMPresenceRelation>() {
    /**
     * Built on first use, so isTablet() and the callbacks are bound only once the adapter is
     * actually needed.
     */
    private val guestAdapter by lazy {
        GuestAdapter(isTablet(),  object: GuestAdapter.PresenceCallback(){
            override fun onDetailClick(item: FMPresenceRelation) {
                // Opens the edit form for the tapped record, routed through showFragment so
                // tablets show it in the details pane.
                showFragment(NewGuestFragment[item])
            }

            override fun onItemClick(item: FMPresenceRelation, position: Int, callback: () -> Unit) {
               // Action 4 dials the phone of the item
               if(position == 4){
                   mainViewModel.callPhone(TransportUtils.parsePhoneNumbers(item.phone))
               }else{
                   try {
                          // If the details pane already shows this record, only its page changes
                          // and no fragment is replaced. A pane showing another record throws on
                          // purpose. No pane, or a pane of another class, fails the cast. Both
                          // cases fall to the catch, which opens fresh details at that page and
                          // passes the callback along.
                          if ((currentFragment as EmployeeDetailsFragment).detailsObjID != item.guid) throw Exception("other item is selected")

                           val currentFragment = currentFragment as EmployeeDetailsFragment
                           currentFragment.selectPage(position)

                   } catch (e: Exception) {
                       showFragment(EmployeeDetailsFragment[item.guid, getSectionType(), position,""], callback)
                   }
               }

            }

        })
    }
    override fun getAdapter(): SelectableListAdapter<FMPresenceRelation> {
        return guestAdapter
    }
    /**
     * Each label goes through Translations.translate with the given text as the value to use.
     */
    override fun setupFilterViews(){
        findViewById<RadioButton>(ViewIds.radioAll)?.text = Translations.translate("missingKey","Все")
        findViewById<RadioButton>(ViewIds.radioEntered)?.text = Translations.translate("missingKey","Заехал")
        findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.text = Translations.translate("missingKey","Выехал")
        findViewById<Button>(ViewIds.buttonNewRecord)?.text = Translations.translate("missingKey","Новая запись")
        findViewById<TextView>(ViewIds.textSelectObject)?.text = Translations.translate("missingKey","Выберите объект для отображения информации")
        findViewById<EditText>(ViewIds.editFilter)?.hint =  Translations.translate("missingKey","Ф.И.О, номер пропуска, транспорт")
    }

    /**
     * Mirrors the radio buttons' current enabled state so setEnabledState can skip redundant view
     * updates.
     */
    private var enabled = true

    /**
     * Disables the three filter radios before a load and re-enables them when data changes, so the
     * filter cannot be switched mid-load; alphaFor supplies the matching opacity.
     */
    private fun setEnabledState(enabled: Boolean){
        if(this.enabled == enabled){
            return
        }
        this.enabled = enabled
        findViewById<RadioButton>(ViewIds.radioAll)?.isEnabled = enabled
        findViewById<RadioButton>(ViewIds.radioEntered)?.isEnabled = enabled
        findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.isEnabled = enabled
        findViewById<RadioButton>(ViewIds.radioAll)?.alpha = alphaFor(enabled)
        findViewById<RadioButton>(ViewIds.radioEntered)?.alpha = alphaFor(enabled)
        findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.alpha = alphaFor(enabled)
    }
    override fun onDataChanged() {
        setEnabledState(true)
    }

    override fun onBeforeLoad() {
        setEnabledState(false)
    }

    override fun getSectionName(): String {
        return "sectionEmployee"
    }
    /**
     * Set from the "sectionEmployee" argument; an empty value falls to the else branches in
     * setupHeader, giving the third title and yellow_light.
     */
    private var sectionType = ""
    /**
     * Default "all" matches the value the radio listener assigns for radioAll.
     */
    private var availibility: String = "all"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionType = (arguments?.getString("sectionEmployee"))?:""
    }
    /**
     * Only assigned in the tablet branch of showFragment; on phones it stays null, so code casting
     * it to EmployeeDetailsFragment reaches its catch.
     */
    private var currentFragment: BaseFragment? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRadioGroup()
        setupSearch()
        setupHeader()
        super.onViewCreated(view, savedInstanceState)

        // 0 and 8 are View.VISIBLE and View.GONE; which applies depends only on sectionType being
        // "Неизвестный".
        findViewById<Button>(ViewIds.buttonNewRecord)?.visibility = (sectionType == "Неизвестный").pickWithNull(0,8)
        findViewById<Button>(ViewIds.buttonNewRecord)?.setOnClickListener {
            showFragment(NewGuestFragment[FMPresence()])
        }
    }

    private fun setupHeader(){
        val activity = getBaseActivity()
       val title =  when(sectionType){
            "Гость" -> "Гости"
            "Сотрудник" -> "Сотрудники"
            else -> "Неизвестные"
        }
        val headerTitle = Translations.translate("missingKey",title)
        // For example sectionType "Гость" yields title "Гости" on cornflower, while any other
        // value than the two listed gives the yellow_light header.
        val backColor = getColor2(when(sectionType){
            "Гость" -> R.color.cornflower
            "Сотрудник" -> R.color.green_light
            else -> R.color.yellow_light
        })

        // Header button 11 opens the barrier list, 12 changes the driver
        val leftButtons = arrayListOf(
        createActionBarButton(11).apply {
            setOnClickListener {
                getBaseActivity().showFragment( BarrierListFragment())
            }
        })
        // The change-driver button exists only on tablets outside the "Неизвестный" section; index
        // 0 puts it before the barrier button.
        if (isTablet() && sectionType != "Неизвестный") {
            val changeDriverButton = createActionBarButton(12)
            changeDriverButton.setOnClickListener {
                // The action needs an open details card, so without one the user only gets a
                // toast.
                if (currentFragment is EmployeeDetailsFragment) {
                    mainViewModel.changeDriver(this)
                } else {
                    Toast.makeText(changeDriverButton.context, Translations.translate("missingKey","Сначала выберите карточку присутствия"), Toast.LENGTH_LONG).show()
                }
            }
            leftButtons.add(0, changeDriverButton)
        }
        val params = ActionBarParams(headerTitle, -1, "", leftButtons, backColor, false)
        activity.setActionBar(params)
    }
    @SuppressLint("NewApi")
    private fun setupRadioGroup() {

            // On every change all three buttons are recolored. The checked one gets a green
            // drawable tint and gray_36 text, and the others get gray_69 for both. btn!! throws if
            // any of the three radio views is missing from the layout.
            findViewById<RadioGroup>(ViewIds.radioGroup)?.setOnCheckedChangeListener { _, id ->
                val buttons =
                    arrayOf<RadioButton?>(
                        findViewById(ViewIds.radioAll),
                        findViewById(ViewIds.radioOnlyAvailable),
                        findViewById(ViewIds.radioEntered)
                    )
                buttons.forEach {btn ->
                    val color = getColor2(if (btn!!.isChecked) R.color.green else R.color.gray_69)

                    btn.buttonDrawable?.let { drawable ->
                       TransportUtils.setTintColor(drawable, color)
                    }

                    btn.setTextColor(if (btn.isChecked) getColor2(R.color.gray_36) else color)
                }
                // Any id other than radioAll or radioOnlyAvailable, including radioEntered, maps
                // to "enter".
                availibility = if(id == findViewById<RadioButton>(ViewIds.radioAll)!!.id) "all"
                else if(id == findViewById<RadioButton>(ViewIds.radioOnlyAvailable)!!.id) "depart"
                else "enter"
                loadData()
            }


    }
    private var filterText: String = ""
    private fun setupSearch(){

            // Every reported text change stores the filter and reloads immediately.
            findViewById<FilterableEditText>(ViewIds.editFilter)?.setListener {
                filterText = it
                loadData()
            }

    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    /**
     * Keys "type", "availibility" and "filter" carry the three current filter fields.
     */
    override fun getFilterArgs(): Bundle {
        return Bundle().apply {
            putString("type", sectionType)
            putString("availibility", availibility)
            putString("filter", filterText)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tablets get a layout with the details area that showFragment fills; phones use the
        // single-list layout.
        return inflater.inflate(
            if (isTablet())
            R.layout.fragment_guests_tablet
            else
            R.layout.fragment_driver_transport, container, false)
    }

    /**
     * Opens a new, unsaved presence form with only the car number prefilled.
     */
    fun openPresenceCard(carNumber: String) {
        val pre = FMPresence().also {
            it.carNumber = carNumber
        }
        showFragment(NewGuestFragment[pre])
    }

    fun getSectionType(): String = sectionType

    fun selectItemById(itemId: String){
        guestAdapter.updateSelection(itemId, true)
    }
    fun reloadItem(guid: String) {
        guestAdapter.updateSelection(guid, false)
    }

    /**
     * On tablets the first fragment is placed at once. Later ones wait for the current fragment's
     * runWhenReady before replacing it, and the callback runs after the swap. On phones the
     * activity shows the fragment unless its current fragment has the same class, and the callback
     * is never invoked there.
     */
    fun showFragment(fragment: BaseFragment, callback: (()->Unit)? = null){
        hideKeyboardFor(findViewById<FrameLayout>(ViewIds.layoutContainer))
        if(isTablet()) {
            if (currentFragment == null) {
                currentFragment = fragment
                replaceChildFragment(R.id.detailsWindow, currentFragment!!)
                callback?.invoke()
            } else {
                currentFragment?.runWhenReady {
                    currentFragment = fragment
                    replaceChildFragment(R.id.detailsWindow, currentFragment!!)
                    callback?.invoke()
                }

            }
        }else{
            val currentFragment = getBaseActivity().getCurrentFragment()
            if(currentFragment?.javaClass != fragment.javaClass) {
                getBaseActivity().showFragment(fragment)
            }
        }
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)
        // Matches the 2456 request made by changeDriver below.
        if(requestCode == 2456){
            QRScannerActivity.start(this)
        }
    }

    /**
     * With no details fragment open the callback is dropped and never runs.
     */
    override fun runWhenReady(callback: () -> Unit) {
        currentFragment?.runWhenReady(callback)
    }

    override fun onPrepare() {
        super.onPrepare()
        // Restores the same visibility rule used in onViewCreated, since onCleanup hides the
        // button unconditionally.
        findViewById<Button>(ViewIds.buttonNewRecord)?.visibility = (sectionType == "Неизвестный").pickWithNull(0,8)
    }

    override fun onCleanup() {
        super.onCleanup()
        findViewById<Button>(ViewIds.buttonNewRecord)?.visibility = View.GONE
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "qrDecode" extra, or an empty string if absent, is recorded as the
        // "ВремяВыдачиПропуска" event for the open details record. The progress indicator is shown
        // until showResponse hides it. Without an open details fragment the cast throws and the
        // exception message is toasted.
        if(requestCode == 234 && resultCode == Activity.RESULT_OK){
            try{
                (currentFragment as EmployeeDetailsFragment).setProgressVisible(true)
                responseViewModel.addPresenceEvent((currentFragment as EmployeeDetailsFragment).detailsObjID,"ВремяВыдачиПропуска", data?.getStringExtra("qrDecode")?:"")
            }catch (e: Exception){
                Toast.makeText(context, Translations.translate("missingKey","Произошла непредвиденная ошибка: " + e.localizedMessage), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        // A failed cast when no details fragment is open is silently ignored.
        try{
            (currentFragment as EmployeeDetailsFragment).setProgressVisible(false)
        }catch (e: Exception){
        }
    }


    companion object Factory{
        /**
         * "Сотрудник" gets a PassListFragment; every other type gets this fragment with the type
         * stored under "sectionEmployee" for onCreate to read.
         */
        fun newInstance(personType: String): BaseFragment{
            return when(personType){
                "Сотрудник" -> PassListFragment()
                else -> {
                    val guestListFragment = PresenceListFragment()
                    val args = Bundle()
                    args.putString("sectionEmployee", personType)
                    guestListFragment.arguments = args
                    guestListFragment
                }
            }
        }

    }
}

// Call permission (234) for the numbers; the scan button (2456) opens the QR scanner in onPermissionGranted
private fun PermissionViewModel.callPhone(phones: Array<String>) = requestCallPermission(234, phones)
/**
 * Wired to the tablet change-driver header button; once granted, onPermissionGranted matches 2456
 * and starts QRScannerActivity with this fragment.
 */
private fun PermissionViewModel.changeDriver(fragment: PresenceListFragment) = requestCameraPermission(2456, fragment)
