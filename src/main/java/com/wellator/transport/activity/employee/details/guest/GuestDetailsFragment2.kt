/*
 * Shows one guest's pass details for an order and car number, and lets the user record presence
 * events for it. onCreate reads the order id and car number from the arguments that newInstance
 * builds. onViewCreated then subscribes to the pass for that order, and on each emission it fills
 * the labelled blocks, call buttons, timer and action buttons from the pass and from the presence
 * that matches the car number. Action buttons turn on the parent's progress indicator and send an
 * event through responseViewModel, and showResponse turns it off. The attach button asks for
 * camera permission, and an activity result with code 234 posts the qrDecode extra.
 */
package com.wellator.transport.activity.employee.details.guest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.core.view.isVisible
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.bidding2.RippleBubbleAnimator
import com.wellator.transport.activity.employee.details.BaseFactoryDetailsFragment
import com.wellator.transport.database.model.relations.FMPassRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.view.IncrementTimer

class GuestDetailsFragment2: BaseFragment() {
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it follows the fragment's
     * lifetime, not its view's; lazy defers creation until first use in onViewCreated.
     */
    private val viewModel: GuestRelationViewModel by lazy {
        ViewModelProviders.of(this).get(GuestRelationViewModel::class.java)
    }
    /**
     * Guid of the presence matched in the latest pass emission; null before the first emission or
     * when no presence matches the car number, in which case onActivityResult falls back to
     * orderId.
     */
    private var presenceGuid: String? = null
    /**
     * Both start empty and are replaced in onCreate, which runs before onViewCreated, so
     * observePass sees the argument values; a missing argument leaves the empty string.
     */
    private var orderId = ""
    private var carNumber = ""

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Toggles the parent's progress indicator. The cast and call sit in a try block, so if the
     * parent is absent or not a BaseFactoryDetailsFragment the exception is dropped and nothing is
     * shown. Callers pass true before each event request, and showResponse passes false.
     */
    private fun notifyParentLoading(loading: Boolean) {
        try{
            (parentFragment as BaseFactoryDetailsFragment).setProgressVisible(loading)
        }catch (e: Exception){
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Static button captions are set once here, outside the observer, because they do not
        // depend on the pass.
        val btnDriver = view.findViewById<Button>(ViewIds.btnDriver)
        btnDriver.text = Translations.translate("missingKey", "Водитель")
        val btnManager = view.findViewById<Button>(ViewIds.btnManager)
        btnManager.text = Translations.translate("missingKey", "Менеджер")

        val btnPerquisitionGood = view.findViewById<Button>(ViewIds.btnPerquisitionGood)
        btnPerquisitionGood.text = Translations.translate("missingKey", "Досмотр без нарушений")
        val btnPerquisitionBad = view.findViewById<Button>(ViewIds.btnPerquisitionBad)
        btnPerquisitionBad.text = Translations.translate("missingKey", "Досмотр c нарушениями")

        val btnAttachPass = view.findViewById<Button>(ViewIds.btnAttachPass)
        btnAttachPass.text = Translations.translate("missingKey", "Изменить номер пропуска")


        // Each emission looks up every view again and registers the click and touch handlers
        // again, so the handlers capture the pass and presence of the latest emission. pass may be
        // null; then every value read from it below is null and presence-dependent state takes its
        // defaults.
        viewModel.observePass(orderId, viewLifecycleOwner, Observer<FMPassRelation> { pass ->
            val faitPresence = pass?.getPresenceByCarNumber(carNumber)
            presenceGuid = faitPresence?.guid

            val textTimeExistanceSign = view.findViewById<TextView>(ViewIds.textTimeExistanceSign)
            textTimeExistanceSign.text = Translations.translate("missingKey", "Время присутствия")

            // Every info block contains the same sign and value ids, so labels are looked up
            // inside the block view rather than in the whole layout.
            val signId = ViewIds.textSign
            val valueId = ViewIds.textValue
            val transport = view.findViewById<View>(ViewIds.blockTransport)
            val transportSign = transport.findViewById<TextView>(signId)
            transportSign.text = Translations.translate("missingKey", "Транспорт")
            val transportValue = transport.findViewById<TextView>(valueId)
            transportValue.text = carNumber


            val name = view.findViewById<View>(ViewIds.blockName)
            val nameSign = name.findViewById<TextView>(signId)
            nameSign.text = Translations.translate("missingKey", "Ф.И.О")
            val nameValue = name.findViewById<TextView>(valueId)
            nameValue.text = pass?.name

            val timeWait = view.findViewById<View>(ViewIds.blockTimeWait)
            val timeWaitSign = timeWait.findViewById<TextView>(signId)
            timeWaitSign.text = Translations.translate("missingKey", "Время ожидаемое")
            // Times are written only when present, so a missing time leaves the value view as it
            // was; each is converted to Long milliseconds before formatting.
            faitPresence?.timeWait?.let {
                val timeWaitValue = timeWait.findViewById<TextView>(valueId)
                timeWaitValue.text = DatePickerView.FORMATS.formatMillis(it.toLong())
            }

            val timeEnter = view.findViewById<View>(ViewIds.blockTimeEnter)
            val timeEnterSign = timeEnter.findViewById<TextView>(signId)
            timeEnterSign.text = Translations.translate("missingKey", "Время въезда")
            faitPresence?.timeEnter?.let {
                val timeEnterValue = timeEnter.findViewById<TextView>(valueId)
                timeEnterValue.text = DatePickerView.FORMATS.formatMillis(it.toLong())
            }

            val iconId = ViewIds.imageIcon
            val timeEterIcon = timeEnter.findViewById<ImageView>(iconId)
            timeEterIcon.setImageResource(R.drawable.ic_time_enter)


            val timeDeparture = view.findViewById<View>(ViewIds.blockTimeDeparture)
            val timeDepartureSign = timeDeparture.findViewById<TextView>(signId)
            timeDepartureSign.text = Translations.translate("missingKey", "Время выезда")
            faitPresence?.timeDeparture?.let {
                val timeDepartureValue = timeDeparture.findViewById<TextView>(valueId)
                timeDepartureValue.text = DatePickerView.FORMATS.formatMillis(it.toLong())
            }
            val timeDepartureIcon = timeDeparture.findViewById<ImageView>(iconId)
            timeDepartureIcon.setImageResource(R.drawable.ic_time_departure)


            // The wait-time block is filled above but hidden on every emission.
            timeWait.visibility = View.GONE

            // Both call buttons use request code 234 for the call permission and pass along the
            // number parsed from the pass.
            TransportUtils.setupCallButton(btnDriver, TransportUtils.parsePhoneNumbers(pass?.phone)) {
                mainViewModel.requestCallPermission(234, it)
            }

            TransportUtils.setupCallButton(btnManager, TransportUtils.parsePhoneNumbers(pass?.mgrPhone)) {
                mainViewModel.requestCallPermission(234, it)
            }

            // No matching presence counts as not inside, which then selects the entry label, the
            // entry event and a timer range that ends at the departure time.
            val isIn = faitPresence?.isEmployeeIn ?: false

            val incrementTimer = view.findViewById<IncrementTimer>(ViewIds.incrementTimer)
            // While inside, the range end is null; otherwise it ends at the departure time.
            incrementTimer.setTimeRange(faitPresence?.timeEnter, TransportUtils.pick(isIn, null, faitPresence?.timeDeparture))



            val btnFixTime = view.findViewById<Button>(ViewIds.btnFixTime)
            btnFixTime.text = TransportUtils.pick(isIn,
                Translations.translate("missingKey", "Фиксация времени выезда"),
                Translations.translate("missingKey", "Фиксация времени въезда")
            )

            // Card tint is applied only outside tablet layouts: gray with no presence, light green
            // when inside, pink when outside.
            if(!isTablet()){
                val color = TransportUtils.pick(
                    faitPresence == null,
                    R.color.gray_84,
                    TransportUtils.pick(isIn, R.color.green_light, R.color.pink)
                )

                val frameCard1 = view.findViewById<LinearLayout>(ViewIds.frameCard1)
                TransportUtils.setBackgroundTintId(frameCard1, color)

                val frameCard2 = view.findViewById<LinearLayout>(ViewIds.frameCard2)
                TransportUtils.setBackgroundTintId(frameCard2, color)

            }


            val viewBubbleSize =  view.findViewById<CardView>(ViewIds.viewBubbleSize)
            val frameBubble = view.findViewById<FrameLayout>(ViewIds.frameBubble)
            val rippleAnimator = RippleBubbleAnimator(viewBubbleSize, frameBubble)
            rippleAnimator.attachTouchListener(btnPerquisitionGood, getColor2(R.color.green)) {
                notifyParentLoading(true)
                // The guid falls back from presence to pass to an empty string, so the event is
                // still sent when both are missing.
                val guid = faitPresence?.guid ?: pass?.guid ?: ""
                responseViewModel.addPresenceEvent(guid, "ДосмотрБезНарушений")
            }
            rippleAnimator.attachTouchListener(btnPerquisitionBad, getColor2(R.color.red)) {
                notifyParentLoading(true)
                val guid = faitPresence?.guid ?: pass?.guid ?: ""
                responseViewModel.addPresenceEvent(guid, "ДосмотрСНарушениями")
            }
            rippleAnimator.attachTouchListener(btnFixTime, getColor2(R.color.blue_light)) {
                notifyParentLoading(true)

                val guid = faitPresence?.guid ?: pass?.guid ?: ""
                // The event name follows isIn: when inside, the button records leaving the
                // territory, otherwise entering it.
                responseViewModel.addPresenceEvent(guid,
                    TransportUtils.pick(isIn, "ВыехалСТерритории", "ВъехалНаТерриторию")
                )
            }


            // Request code 2456 is matched in onPermissionGranted, which then starts the QR
            // scanner.
            btnAttachPass.setOnClickListener {
                mainViewModel.requestCameraPermission(2456, this)
            }
            btnAttachPass?.let { it.isVisible = true }

            // The department and position blocks are shown and the target block hidden on every
            // emission, whatever the pass contains.
            val department = view.findViewById<View>(ViewIds.blockDepartment)
            department.visibility = View.VISIBLE
            val departmentSign = department.findViewById<TextView>(signId)
            departmentSign.text = Translations.translate("missingKey", "Отдел")
            val departmentValue = department.findViewById<TextView>(valueId)
            departmentValue.text = pass?.department


            val position = view.findViewById<View>(ViewIds.blockPosition)
            position.visibility = View.VISIBLE
            val positionSignId = position.findViewById<TextView>(signId)
            positionSignId.text = Translations.translate("missingKey", "Должность")
            val positionValueId = position.findViewById<TextView>(valueId)
            positionValueId.text = pass?.position


            val target = view.findViewById<View>(ViewIds.blockTarget)
            target.visibility = View.GONE

        })


    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)
        // Only the attach button's camera request starts the scanner; other granted codes, such as
        // the 234 call requests, are left to the superclass.
        if(requestCode == 2456){
            QRScannerActivity.startScanner(this)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 234 and RESULT_OK post the pass-issue event; any other
        // result gets nothing here beyond the superclass call.
        if(requestCode == 234 && resultCode == Activity.RESULT_OK){
            notifyParentLoading(true)
            // Uses the presence guid from the last emission, or else the order id; a missing
            // qrDecode extra sends an empty string.
            val guid = presenceGuid ?: orderId
            val qrDecode = data?.getStringExtra("qrDecode") ?: ""
            responseViewModel.addPresenceEvent(guid, "ВремяВыдачиПропуска", qrDecode)
        }
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        // Ends the loading state that each event request started by passing true to
        // notifyParentLoading.
        notifyParentLoading(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in newInstance.
        orderId = arguments?.getString("orders") ?: ""
        carNumber = arguments?.getString("car_number") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_details_guest, container, false)
    }

    companion object Factory {
        /**
         * Stores the order id under "orders" and the car number under "car_number", the keys that
         * onCreate reads back.
         */
        fun newInstance(detailsItemID: String, carNumber: String): GuestDetailsFragment2 {
            val fragment = GuestDetailsFragment2()
            val args = Bundle()
            args.putString("orders", detailsItemID)
            args.putString("car_number", carNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
