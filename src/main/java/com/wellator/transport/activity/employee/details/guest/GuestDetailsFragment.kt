/*
 * Shows one presence record and sends presence events for it. The record id arrives as a fragment
 * argument and is read in onCreate. onViewCreated then uses it to observe the record through a
 * fragment-scoped view model, and each emission rebinds labels, times, call buttons, card colours
 * and action buttons. Every action button shows the parent's progress indicator before it sends an
 * event through responseViewModel, and showResponse hides the indicator when an answer arrives.
 * The pass button asks for camera permission and then opens the QR scanner; a result under request
 * code 234 sends the scanned text as an event.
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
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils.parsePhoneNumbers
import com.wellator.transport.pick
import com.wellator.transport.setBackgroundTintId
import com.wellator.transport.TransportUtils.setupCallButton
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.bidding2.RippleBubbleAnimator
import com.wellator.transport.activity.employee.details.BaseFactoryDetailsFragment
import com.wellator.transport.database.model.relations.FMPresenceRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.view.IncrementTimer

class GuestDetailsFragment : BaseFragment() {

    companion object {
        /**
         * Stores the record id under the "orders" key; onCreate reads the same key back, so the
         * two must stay in step.
         */
        fun newInstance(detailsItemID: String): GuestDetailsFragment {
            return GuestDetailsFragment().apply {
                val bundle = Bundle()
                bundle.putString("orders", detailsItemID)
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to this fragment rather than the activity, so each details fragment observes its own
     * record.
     */
    private val viewModel: GuestRelationViewModel by lazy {
        ViewModelProviders.of(this).get(GuestRelationViewModel::class.java)
    }

    /**
     * Empty until onCreate copies it from the arguments; it also stays empty if the argument is
     * absent.
     */
    private var detailsItemId = ""

    /**
     * Called with true just before each event is sent and with false from showResponse, so the
     * indicator spans one request round trip.
     */
    private fun setProgressVisible(visible: Boolean) {
        // The parent may be missing or of another type; progress is then simply not shown
        try {
            (parentFragment as BaseFactoryDetailsFragment).setProgressVisible(visible)
        } catch (e: Exception) {
        }
    }

    /**
     * Static button captions are set once here; everything that depends on the record is set
     * inside the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnDriver).text = Translations.translate("missingKey", "Водитель")
        requireView().findViewById<Button>(R.id.btnManager).text = Translations.translate("missingKey", "Менеджер")

        requireView().findViewById<Button>(R.id.btnPerquisitionGood).text = Translations.translate("missingKey", "Досмотр без нарушений")
        requireView().findViewById<Button>(R.id.btnPerquisitionBad).text = Translations.translate("missingKey", "Досмотр c нарушениями")
        requireView().findViewById<Button>(R.id.btnAttachPass).text = Translations.translate("missingKey", "Изменить номер пропуска")

        // Runs again on every emission for the view's lifetime, so each pass fully rebinds text,
        // visibility and listeners. A null item is tolerated: the fields then become null and the
        // flags fall back to false.
        viewModel.observePresence(detailsItemId, viewLifecycleOwner, Observer<FMPresenceRelation> { item ->
            requireView().findViewById<TextView>(R.id.textTimeExistanceSign).text = Translations.translate("missingKey", "Время присутствия")
            requireView().findViewById<View>(ViewIds.blockTransport).let {
                it.findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Транспорт")
                it.findViewById<TextView>(ViewIds.textValue).text = item?.carNumber
            }
            requireView().findViewById<View>(ViewIds.blockName).let {
                it.findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Ф.И.О")
                it.findViewById<TextView>(ViewIds.textValue).text = item?.name
            }
            requireView().findViewById<View>(ViewIds.blockTimeWait).let {
                it.findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Время ожидаемое")
                // When a time is null the value text is not touched, so it keeps whatever an
                // earlier emission wrote. Present times are formatted as millis after toLong.
                item?.timeWait?.let { time ->
                    it.findViewById<TextView>(ViewIds.textValue).text = DatePickerView.FORMATS.formatMillis(time.toLong())
                }
            }
            requireView().findViewById<View>(ViewIds.blockTimeEnter).let {
                it.findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Время въезда")
                item?.timeEnter?.let { time ->
                    it.findViewById<TextView>(ViewIds.textValue).text = DatePickerView.FORMATS.formatMillis(time.toLong())
                }
                it.findViewById<ImageView>(ViewIds.imageIcon).setImageResource(R.drawable.ic_time_enter)
            }
            requireView().findViewById<View>(ViewIds.blockTimeDeparture).let {
                it.findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Время выезда")
                item?.timeDeparture?.let { time ->
                    it.findViewById<TextView>(ViewIds.textValue).text = DatePickerView.FORMATS.formatMillis(time.toLong())
                }
                it.findViewById<ImageView>(ViewIds.imageIcon).setImageResource(R.drawable.ic_time_departure)
            }

            // The expected-time row shows only for type "Гость"; a null item compares unequal and
            // hides it.
            requireView().findViewById<View>(ViewIds.blockTimeWait).visibility = (item?.type == "Гость").pick(View.VISIBLE, View.GONE)

            // Both call buttons request call permission with code 234 and pass along the phone
            // chosen from the parsed list.
            val callButton: Button = requireView().findViewById(ViewIds.btnDriver)
            setupCallButton(
                callButton,
                parsePhoneNumbers(item?.phone),
                callback = { mainViewModel.requestCallPermission(234, it) }
            )
            val callButton3: Button = requireView().findViewById(ViewIds.btnManager)
            setupCallButton(
                callButton3,
                parsePhoneNumbers(item?.mgrPhone),
                callback = {mainViewModel.requestCallPermission(234, it)}
            )

            // A missing item or a null flag counts as not inside and not waiting.
            val inEmployee: Boolean = item?.isEmployeeIn ?: false
            val isWaitHost = item?.isWait ?: false

            // The timer's end time is dropped while the person is inside, so only the enter time
            // bounds it. Once they have left, the departure time is passed as the end.
            val time2: Long? = inEmployee.pick(null, item?.timeDeparture)

            requireView().findViewById<IncrementTimer>(ViewIds.timerPresence)
                .setTimeRange(item?.timeEnter, time2)

            // The caption and the event sent by this button both switch on inEmployee: a person
            // inside gets the exit action, anyone else the entry action.
            val timerButton: Button = requireView().findViewById<Button>(ViewIds.btnFixTime)
            timerButton.text = inEmployee.pick(Translations.get("missingKey", "Фиксация времени выезда"), Translations.get("missingKey", "Фиксация времени въезда"))

            // Card tint on phones only: waiting wins over presence. For example, isWait false and
            // isEmployeeIn true gives green_light, and both false gives pink.
            if (!this.isTablet()) {
                val colorRes = isWaitHost.pick(R.color.yellow, inEmployee.pick(R.color.green_light, R.color.pink))

                requireView().findViewById<LinearLayout>(ViewIds.frameCard1).setBackgroundTintId(colorRes)
                requireView().findViewById<LinearLayout>(ViewIds.frameCard2).setBackgroundTintId(colorRes)
            }

            val timerLayout: CardView = requireView().findViewById(ViewIds.viewBubbleSize)
            // A new animator is built on every emission and wraps the bubble frame; the three
            // action buttons below attach to it.
            val animator2 = RippleBubbleAnimator(timerLayout, requireView().findViewById<FrameLayout>(ViewIds.frameBubble))

            val button: Button = requireView().findViewById(ViewIds.btnPerquisitionGood)
            animator2.attachTouchListener(button, getColor2(R.color.green)) {
                setProgressVisible(true)
                // A null guid is sent as an empty string, and the event name is one of the fixed
                // labels the server side receives.
                responseViewModel.addPresenceEvent(item?.guid ?: "","ДосмотрБезНарушений")
            }

            val button2: Button = requireView().findViewById(ViewIds.btnPerquisitionBad)
            animator2.attachTouchListener(button2, getColor2(R.color.red)) {
                setProgressVisible(true)
                responseViewModel.addPresenceEvent(item?.guid ?: "","ДосмотрСНарушениями")
            }
            // The event name is chosen with the same inEmployee test as the caption, so the label
            // shown and the event sent stay matched.
            animator2.attachTouchListener(timerButton, getColor2(R.color.blue_light)) {
                setProgressVisible(true)
                responseViewModel.addPresenceEvent(item?.guid ?: "",
                    inEmployee.pick("ВыехалСТерритории", "ВъехалНаТерриторию"))
            }

            // setOnClickListener replaces any earlier listener, so repeated emissions do not stack
            // handlers. Permission code 2456 is handled in onPermissionGranted.
            requireView().findViewById<Button>(ViewIds.btnAttachPass).setOnClickListener {
                mainViewModel.requestCameraPermission(2456, this)
            }
            // Changing the pass number is hidden for the "Неизвестный" type.
            requireView().findViewById<Button>(ViewIds.btnAttachPass)?.isVisible = item?.type != "Неизвестный"

            // The three rows beneath change meaning by type. "Неизвестный" keeps only the visit
            // target, "Гость" shows the pass orderer, pass number and target, and every other
            // type, including a null item, shows department and position. In the first two
            // branches item is known non-null, because it matched a string.
            when (item?.type) {
                "Неизвестный" -> {
                    requireView().findViewById<View>(ViewIds.blockSection).isVisible = false
                    requireView().findViewById<View>(ViewIds.blockEmploy).isVisible = false
                    requireView().findViewById<View>(R.id.blockTarget).findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Цель визита")
                    requireView().findViewById<View>(ViewIds.blockTarget).findViewById<TextView>(ViewIds.textValue).text = item.visitTarget
                }
                "Гость" -> {
                    requireView().findViewById<View>(ViewIds.blockSection).isVisible = true
                    requireView().findViewById<View>(R.id.blockSection).findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Заказчик пропуска")
                    requireView().findViewById<View>(ViewIds.blockSection).findViewById<TextView>(ViewIds.textValue).text = item.pass?.name
                    requireView().findViewById<View>(ViewIds.blockEmploy).isVisible = true
                    requireView().findViewById<View>(R.id.blockEmploy).findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Пропуск №")
                    requireView().findViewById<View>(ViewIds.blockEmploy).findViewById<TextView>(ViewIds.textValue).text = item.passNumber
                    requireView().findViewById<View>(ViewIds.blockTarget).isVisible = true
                    requireView().findViewById<View>(R.id.blockTarget).findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Цель визита")
                    requireView().findViewById<View>(ViewIds.blockTarget).findViewById<TextView>(ViewIds.textValue).text = item.visitTarget
                }
                else -> {
                    // This branch also handles a null item, which is why it alone uses safe calls
                    // on item.
                    requireView().findViewById<View>(ViewIds.blockSection).isVisible = true
                    requireView().findViewById<View>(R.id.blockSection).findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Отдел")
                    requireView().findViewById<View>(ViewIds.blockSection).findViewById<TextView>(ViewIds.textValue).text = item?.pass?.department
                    requireView().findViewById<View>(ViewIds.blockEmploy).isVisible = true
                    requireView().findViewById<View>(R.id.blockEmploy).findViewById<TextView>(R.id.textSign).text = Translations.translate("missingKey", "Должность")
                    requireView().findViewById<View>(ViewIds.blockEmploy).findViewById<TextView>(ViewIds.textValue).text = item?.pass?.position
                    requireView().findViewById<View>(ViewIds.blockTarget).isVisible = false
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Code 2456 comes from the pass button; once the camera permission is granted, the QR scanner
     * opens with this fragment as the caller.
     */
    override fun onPermissionGranted(requestCode: Int, responseData: Any?) {
        super.onPermissionGranted(requestCode, responseData)
        when(requestCode) {
            2456 -> {
                QRScannerActivity.present(this)
            }
        }
    }

    /**
     * Only RESULT_OK under code 234 is acted on. It sends a "ВремяВыдачиПропуска" event for this
     * fragment's record id, carrying the "qrDecode" extra, or an empty string if it is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            234 -> {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        setProgressVisible(true)
                        responseViewModel.addPresenceEvent(detailsItemId, "ВремяВыдачиПропуска", data?.getStringExtra("qrDecode") ?: "")
                    }
                }
            }
        }
    }

    /**
     * Every answer, success or failure, ends the progress indicator started by an action.
     */
    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        setProgressVisible(false)
    }

    /**
     * Runs before onViewCreated in the fragment lifecycle, so detailsItemId is already set when
     * the observer is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailsItemId = arguments?.getString("orders") ?: ""
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.fragment_details_guest, container, false)
        return inflate
    }
}
