/*
 * Shows the details of one haul inside a parent details fragment and lets the user record presence
 * events for it. The identifier from the arguments goes to the HaulRelationObserver view model in
 * onViewCreated. On every FMHaulRelation it emits, the fragment refills labels, timers, danger
 * classes and buttons, and passes the item to the parent's bindHaul. Button presses show the
 * parent's progress indicator and send a named event through responseViewModel.addPresenceEvent;
 * showResponse hides the indicator again. Views come from an id-keyed cache that onDestroyView
 * empties, and the pass-number button runs through a camera permission request and QR scanning
 * before onActivityResult.
 */
package com.wellator.transport.activity.kanban.fKanban.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.kanban.KanbanListBase.DangerClassMapper
import com.wellator.transport.activity.bidding2.RippleBubbleAnimator
import com.wellator.transport.activity.details.BaseDetailsFragment
import com.wellator.transport.database.model.FMDangerClass
import com.wellator.transport.database.model.relations.FMHaulRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.view.IncrementTimer
import com.wellator.transport.view.dialog.DangerClassesDialog
import com.wellator.transport.view.dialog.DriverDetailsDialog
import io.github.inflationx.calligraphy3.CalligraphyUtils
import java.util.HashMap

/**
 * Must be a child fragment: the load observer casts parentFragment to FactoryDetailFragment with
 * no guard, so another host throws once data arrives, while setBusy ignores a failed cast.
 */
class HaulDetailsFragment : BaseFragment() {
    /**
     * Scoped to this fragment by ViewModelProviders and created on first access, which is the load
     * call in onViewCreated.
     */
    private val viewModelLazy: HaulRelationObserver by lazy {
        ViewModelProviders.of(this).get(HaulRelationObserver::class.java)
    }

    /**
     * Filled from the "orders" argument in onCreate, which runs before onViewCreated reads it;
     * stays empty when no arguments were set.
     */
    private var orders: String = ""
    /**
     * Presence guid of the latest emitted item, or empty without a presence; kept as a field
     * because onActivityResult runs outside the observer and needs it for the pass-issue event.
     */
    private var guid: String = ""

    /**
     * Fills the danger-class strip from the array, or hides the whole layout when the array is
     * empty.
     */
    private fun showDangerClasses(layout: LinearLayout, dangerClasses: Array<FMDangerClass>) {
        // Keeps child 0 and drops every later child, so each emission replaces the views added
        // last time instead of appending to them.
        layout.removeViews(1, layout.childCount - 1)
        if (dangerClasses.isEmpty()) {
            layout.visibility = View.GONE
        } else {
            for (fmdc in dangerClasses) {
                // Inflated with a null parent, so layout parameters on the XML root are not
                // applied and addView uses default ones.
                val view =
                    LayoutInflater.from(requireContext()).inflate(R.layout.view_danger_class, null, false)

                view.findViewById<TextView>(ViewIds.textNumber).text = fmdc.classNumber
                view.findViewById<ImageView>(ViewIds.imageDangerClass).setImageBitmap(fmdc.picture)

                layout.addView(view)
            }
            layout.visibility = View.VISIBLE
            // Each emission sets a new listener bound to that emission's array; the isShowing
            // check keeps repeated taps from stacking dialogs.
            layout.setOnClickListener {
                if (DangerClassesDialog.isShowing().not()) {
                    DangerClassesDialog.show(dangerClasses, childFragmentManager)
                }
            }
        }
    }

    /**
     * Any exception, such as a parent that is not a BaseDetailsFragment, is swallowed, so busy
     * state is then simply not shown.
     */
    private fun setBusy(b: Boolean) {
        try {
            (parentFragment as BaseDetailsFragment).setProgressVisible(b)
        } catch (e: Exception) {
            // Nothing
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and every view
        // lookup below hits the current hierarchy. Each emission rewrites all fields, so the block
        // must stay idempotent.
        viewModelLazy.load(orders, viewLifecycleOwner, Observer<FMHaulRelation> { item ->
            val guid1 = item.presence?.guid ?: ""
            // Stored for onActivityResult; falls back to empty when the item has no presence.
            guid = guid1

            val fragment = parentFragment as FactoryDetailFragment
            fragment.bindHaul(item)

            val translations = Translations

            // Заполняем поля
            findCachedView<View>(ViewIds.itemTransport)!!.let { holder ->
                holder.findViewById<TextView>(ViewIds.textSign).text =
                    translations.translate("missingKey", "Транспорт")
                holder.findViewById<TextView>(ViewIds.textValue).text =
                    item.transport
                holder.findViewById<ImageView>(ViewIds.imageIcon).setImageResource(R.drawable.ic_truck_mini)
                CalligraphyUtils.applyFontToTextView(
                    requireContext(),
                    holder.findViewById<TextView>(ViewIds.textValue),
                    getString(R.string.bold_font)
                )
                // Only the transport value gets the bold font and 16sp size, setting it apart from
                // the other rows.
                holder.findViewById<TextView>(ViewIds.textValue).textSize = 16f
            }

            findCachedView<View>(ViewIds.itemCarrier)!!.let { holder ->
                holder.findViewById<TextView>(ViewIds.textSign).text =
                    translations.translate("missingKey", "Перевозчик")
                holder.findViewById<TextView>(ViewIds.textValue).text =
                    item.carrier
                holder.findViewById<ImageView>(ViewIds.imageIcon).setImageResource(R.drawable.ic_transporter)
            }

            findCachedView<View>(ViewIds.itemDriver)!!.let { holder ->
                holder.findViewById<TextView>(ViewIds.textSign).text =
                    translations.translate("missingKey", "Водитель")
                holder.findViewById<TextView>(ViewIds.textValue).text =
                    Html.fromHtml("<u>${item.driver}</u>", Html.FROM_HTML_MODE_LEGACY)
                holder.findViewById<ImageView>(ViewIds.imageIcon).setImageResource(R.drawable.ic_driver)
                holder.findViewById<TextView>(R.id.textValue).setTextColor(getColor2(R.color.blue_light))
                holder.setOnClickListener {
                    DriverDetailsDialog.show(
                        item,
                        childFragmentManager
                    )
                }
            }

            findCachedView<View>(ViewIds.itemPass)!!.let { holder ->
                holder.findViewById<TextView>(ViewIds.textSign).text =
                    translations.translate("missingKey", "Пропуск")
                holder.findViewById<TextView>(ViewIds.textValue).text =
                    item.passNumber
            }

            findCachedView<View>(ViewIds.itemPassDate)!!.let { holder ->
                holder.findViewById<TextView>(ViewIds.textSign).text =
                    translations.translate("missingKey", "Дата выдачи")
                // Zero or negative means no issue time, shown as blank text rather than a
                // formatted epoch date.
                holder.findViewById<TextView>(ViewIds.textValue).text =
                    if (item.timePassGiving > 0) DatePickerView.formatDate(
                        item.timePassGiving
                    ) else ""
            }

            findCachedView<View>(ViewIds.itemWeightDoc)!!.let {
                it.findViewById<TextView>(ViewIds.textSign).text = translations.translate(
                    "missingKey",
                    "Вес груза по документам"
                )
                val weightDoc = item.weightDoc
                val textView = it.findViewById<TextView>(ViewIds.textValue)
                // Zero or negative weight shows "-/-"; 1500 shows "1500 кг.". The actual-weight
                // row below uses the same rule.
                textView.text =
                    (if (weightDoc <= 0) "-/-" else "$weightDoc кг.")
            }

            findCachedView<View>(ViewIds.itemWeightFact)!!.let {
                it.findViewById<TextView>(ViewIds.textSign).text = translations.translate(
                    "missingKey",
                    "Фактический вес груза"
                )
                val weightFact = item.weightFact
                val textView = it.findViewById<TextView>(ViewIds.textValue)
                textView.text =
                    (if (weightFact > 0) "$weightFact кг." else "-/-")
            }

            // Смотрим время предыдущего состояния
            findCachedView<View>(ViewIds.itemPreviousStage)!!.let { holder ->
                holder.findViewById<ImageView>(ViewIds.imageIcon).setImageResource(R.drawable.ic_time)

                val dt = item.previousTimeStepTranslate
                // When the item has no previous step the row keeps whatever text it already had,
                // from the layout or an earlier emission.
                if (dt != null) {
                    holder.findViewById<TextView>(ViewIds.textSign).text = dt.first
                    holder.findViewById<TextView>(ViewIds.textValue).text = DatePickerView.formatDate(
                        dt.second
                    )
                }
            }

            // Таймер
            findCachedView<IncrementTimer>(ViewIds.timerPreviousStage)!!.setTimeRange(
                item.timePreviousStage,
                null
            )
            // The previous-stage timer above gets only a start time; the presence timer gets both
            // entry and departure, each null when there is no presence.
            findCachedView<IncrementTimer>(ViewIds.timerPresence)!!.setTimeRange(
                item.presence?.timeEnter,
                item.presence?.timeDeparture
            )

            // Надписи
            findCachedView<TextView>(ViewIds.textLastStageSign)!!.text = translations.translate(
                "missingKey",
                "Время от предыдущего состояния"
            )
            findCachedView<TextView>(ViewIds.textTimeExistanceSign)!!.text = translations.translate(
                "missingKey",
                "Время присутствия"
            )

            // Кнопки
            findCachedView<Button>(ViewIds.btnDriver)!!.text =
                translations.translate("missingKey", "Водитель")
            findCachedView<Button>(ViewIds.btnManager)!!.text =
                translations.translate("missingKey", "Менеджер")
            findCachedView<Button>(ViewIds.btnPerquisitionGood)!!.text =
                translations.translate("missingKey", "Досмотр без нарушений")
            findCachedView<Button>(ViewIds.btnPerquisitionBad)!!.text =
                translations.translate("missingKey", "Досмотр c нарушениями")
            findCachedView<Button>(ViewIds.btnAttachPass)!!.text =
                translations.translate("missingKey", "Изменить номер пропуска")

            // Настраиваем кнопки звонка
            findCachedView<Button>(ViewIds.btnDriver)!!.let { btn ->
                TransportUtils.setupCallButton(
                    btn,
                    TransportUtils.parsePhoneNumbers(item.presence?.phone)
                ) { numbers ->
                    mainViewModel.requestCallPermission(234, numbers)
                }
            }
            // Same as the driver button but with the manager phone; both pass request code 234 to
            // requestCallPermission.
            findCachedView<Button>(ViewIds.btnManager)!!.let { btn ->
                TransportUtils.setupCallButton(
                    btn,
                    TransportUtils.parsePhoneNumbers(item.presence?.mgrPhone)
                ) { numbers ->
                    mainViewModel.requestCallPermission(234, numbers)
                }
            }

            // Настриваем кнопки
            findCachedView<Button>(ViewIds.btnAttachPass)!!.let { btn ->
                btn.setOnClickListener {
                    // Request code 2456 is the one onPermissionGranted answers by starting the QR
                    // scanner.
                    mainViewModel.requestCameraPermission(2456, this)
                }
                btn.visibility = View.VISIBLE
            }

            // No presence counts as not inside. The label, tint, ripple color and event name below
            // are all picked from this one flag, so they stay consistent.
            val bExit = item.presence?.isEmployeeIn ?: false
            findCachedView<Button>(ViewIds.btnFixTime)!!.let { btn ->
                btn.text =
                    TransportUtils.choose(
                        bExit,
                        translations.translate(
                            "missingKey",
                            "Выехал"
                        ),
                        translations.translate(
                            "missingKey",
                            "Въехал"
                        )
                    )
                // Tint uses the same flag-based pair of colors as the ripple on this button
                // further down.
                TransportUtils.setBackgroundTintId(
                    btn,
                    TransportUtils.choose(bExit, R.color.blue_light, R.color.green)
                )
                btn.visibility = View.VISIBLE
            }

            // класс(ы) опасности
            findCachedView<LinearLayout>(ViewIds.linearDangerClasses)!!.let { it1 ->
                showDangerClasses(
                    it1,
                    DangerClassMapper.getDangerClasses(item)
                )
            }

            // Анимация нажатий
            val rippleAnimator = RippleBubbleAnimator(
                findCachedView<CardView>(R.id.viewBubbleSize)!!,
                findCachedView<FrameLayout>(R.id.frameBubble)!!
            )
            // One animator, built from the bubble card and frame, is shared by the three action
            // buttons; each gets its own ripple color and action.
            findCachedView<Button>(ViewIds.btnPerquisitionGood)!!.let { btn ->
                rippleAnimator.attachTouchListener(btn, getColor2(R.color.green)) {
                    setBusy(true)
                    // Busy is set before the request and cleared only in showResponse; with no
                    // presence the guid sent is empty.
                    responseViewModel.addPresenceEvent(
                        item.presence?.guid ?: "",
                        "ДосмотрБезНарушений"
                    )
                }
            }
            findCachedView<Button>(ViewIds.btnPerquisitionBad)!!.let { btn ->
                rippleAnimator.attachTouchListener(btn, getColor2(R.color.red)) {
                    setBusy(true)
                    responseViewModel.addPresenceEvent(
                        item.presence?.guid ?: "",
                        "ДосмотрСНарушениями"
                    )
                }
            }

            // Label and event name use TransportUtils.choose while the ripple color uses
            // TransportUtils.pick, each given the same flag.
            findCachedView<Button>(ViewIds.btnFixTime)!!.let { btn ->
                rippleAnimator.attachTouchListener(
                    btn,
                    getColor2(TransportUtils.pick(bExit, R.color.blue_light, R.color.green))
                ) {
                    setBusy(true)
                    responseViewModel.addPresenceEvent(
                        item.presence?.guid ?: "",
                        TransportUtils.choose(bExit, "ВыехалСТерритории", "ВъехалНаТерриторию")
                    )
                }
            }
        })
    }

    /**
     * Only 2456, the camera request from the pass button, is handled; other granted codes fall
     * through to the base class.
     */
    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)
        when (requestCode) {
            2456 -> {
                QRScannerActivity.startScanning(this)
            }
        }
    }

    /**
     * On request code 234 with RESULT_OK, sends the pass-issue event with the stored guid and the
     * "qrDecode" extra, or empty text when no intent came back. Any other result sends nothing and
     * leaves busy unset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            234 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setBusy(true)
                    responseViewModel.addPresenceEvent(
                        guid,
                        "ВремяВыдачиПропуска",
                        data?.getStringExtra("qrDecode") ?: ""
                    )
                }
            }
        }
    }

    /**
     * Every answer clears busy, whichever of this fragment's requests produced it.
     */
    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        setBusy(false)
    }

    /**
     * Reads the identifier once per fragment instance; the view model load in onViewCreated
     * depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orders = it.getString("orders", "")
        }
    }

    /**
     * Drops cached views so a recreated view hierarchy is not served stale views from the
     * destroyed one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_details_haul, container, false)
    }

    /**
     * Created lazily by findCachedView; maps view ids to views found in the current root view.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Поиск View по идентификатору
     *
     * @param viewId Идентификатор
     * @return View or null
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(@IdRes viewId: Int): T? {
        // The map is created on first use, so lookups work after clearViewCache and before any
        // other use.
        if (viewCache == null) viewCache = HashMap()
        val cache = viewCache!!
        // The cast is unchecked; a wrong T fails only when the caller uses the result.
        val res = cache[viewId] as T
        // A missing entry and a cached null look the same, so ids not found last time are searched
        // again.
        if (null == res) {
            // Before onCreateView or after onDestroyView there is no root view; null is returned
            // and nothing is cached.
            val parent = view ?: return null
            val child = parent.findViewById<View>(viewId)
            cache[viewId] = child
            return child as T
        }
        return res
    }

    companion object {
        /**
         * The id is stored under "orders", the key onCreate reads back, so it survives fragment
         * recreation through the arguments bundle.
         */
        fun newInstance(detailsItemID: String): HaulDetailsFragment {
            return HaulDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("orders", detailsItemID)
                }
            }
        }
    }
}
