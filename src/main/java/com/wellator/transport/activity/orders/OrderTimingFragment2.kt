/*
 * Shows how long one transport request spent at each loading stage. It puts dates and minute
 * counts side by side in two columns: one comes from the request's own timestamps (view ids ending
 * in Factory), the other from driver-reported timings looked up by status keys (view ids ending in
 * Driver). newInstance stores the request ID in the arguments. onCreateView picks a layout by
 * orientation. onViewCreated fills the static titles and asks an activity-scoped view model to
 * load the request, and each relation it delivers goes through bindTimings. bindTimings subtracts
 * millisecond timestamps, converts them to minutes and writes text through small extension helpers
 * that blank out non-positive or over-a-week values.
 */
package com.wellator.transport.activity.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.kanban.BaseDetailsViewModel
import com.wellator.transport.activity.kanban.dKanban.details.DriverRelationFragment
import com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestSelection
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.DatePickerView

/**
 * Shows the timing tab for a single request, identified by the ID passed to newInstance.
 */
class OrderTimingFragment2 : BaseFragment() {
    companion object {
        fun newInstance(requestID: String) =
            OrderTimingFragment2().apply {
                // The "orders" key must match the one read back in onViewCreated, or the fragment
                // loads with an empty ID.
                arguments = Bundle().apply { putString("orders", requestID) }
            }
    }

    /**
     * Resolved on first access against the host activity, so the fragment must be attached by
     * then; onViewCreated is the first caller. Role 1 selects the RequestSelection class as the
     * key and any other role selects DriverRelationFragment. Either result is cast to a view model
     * yielding FMBaseRequestRelation, and it is shared with other fragments of the same activity
     * that ask for the same class.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity!!)[if (App.role == 1) RequestSelection::class.java else DriverRelationFragment::class.java]
                as BaseDetailsViewModel<FMBaseRequestRelation>
    }
    /**
     * Starts empty and is only filled in onViewCreated, so parentBase called earlier builds an
     * instance with an empty ID.
     */
    private var orderIds = ""

    /**
     * Replaces the action bar with a translated title and no extra actions; called after loading
     * starts so the title reflects this tab.
     */
    private fun showTimingTab() {
        baseActivity.updateActionBar(
            ActionBarParams(
                Translations.translate(
                    "missingKey",
                    "Тайминг"
                ), 0, null, arrayListOf(), 0, false
            )
        )
    }

    // one week in minutes; longer durations are shown as the placeholder
    private val maxMinutes = 10080

    /**
     * Runs on every emission from the view model, so each call overwrites the texts it sets.
     * Driver dates that have no matching key are skipped and keep their previous text.
     */
    private fun bindTimings(relation: FMBaseRequestRelation) {
        // Each waiting interval is the later stage minus the earlier one; if the later timestamp
        // is still 0 the difference is negative and asMinutes shows the placeholder instead.
        val timePass =
            (relation.timePassGiving - relation.timeLoadingStartPlan).toMinutes()
        val timeArrival =
            (relation.timeTransportArrival - relation.timePassGiving).toMinutes()
        val timeLoading =
            (relation.timeLoadingStartFact - relation.timeTransportArrival).toMinutes()
        val timeDocAwait = (relation.timeDocsStart - relation.timeLoadingEndFact).toMinutes()

        // The key pairs are given in the same order as the matching factory subtraction above,
        // later event first and earlier event second.
        val timePassDriver =
            relation.getDriverTimingRangeByKeys(
                "ПолучилПропуск",
                "ПрибылНаПогрузку"
            ).toMinutes()
        val timeArrivalDriver =
            relation.getDriverTimingRangeByKeys(
                "ВъехалНаЗавод",
                "ПолучилПропуск"
            ).toMinutes()
        val timeLoadingDriver =
            relation.getDriverTimingRangeByKeys(
                "НачалПогрузку",
                "ВъехалНаЗавод"
            ).toMinutes()
        val timeDocAwaitDriver =
            relation.getDriverTimingRangeByKeys(
                "ПолучилДокументы",
                "ЗакончилПогрузку"
            ).toMinutes()
//    #1
        requireView().findViewById<TextView>(R.id.loadingStartPlanFactory).text =
            relation.timeLoadingStartPlan.asDateString()
        requireView().findViewById<TextView>(R.id.loadingStartPlanDriver).text =
            relation.timeLoadingStartPlan.asDateString()
//    #2
        requireView().findViewById<TextView>(R.id.datePassGivingFactory).text =
            relation.timePassGiving.asDateString()
        // A null result means the driver never reported this status; the field is left untouched
        // rather than cleared.
        relation.getDriverTimingDateByKey("ПолучилПропуск")
            ?.let {
                requireView().findViewById<TextView>(R.id.datePassGivingDriver).text = it.asDateString()
            }
        // The waiting placeholder is shown for zero, negative or over-maxMinutes values; for
        // example 45 prints "45", while 0 or 10081 print the placeholder.
        requireView().findViewById<TextView>(R.id.timeWaitingPassFactory).asMinutes(timePass, "Без ожидания")
        requireView().findViewById<TextView>(R.id.timeWaitingPassDriver).asMinutes(timePassDriver, "Без ожидания")
//    #3
        requireView().findViewById<TextView>(R.id.dateArrivalFactory).text =
            relation.timeTransportArrival.asDateString()
        relation.getDriverTimingDateByKey("ВъехалНаЗавод")
            ?.let {
                requireView().findViewById<TextView>(R.id.dateArrivalDriver).text = it.asDateString()
            }
        requireView().findViewById<TextView>(R.id.timeWaitingArrivalFactory).asMinutes(timeArrival, "Без ожидания")
        requireView().findViewById<TextView>(R.id.timeWaitingArrivalDriver).asMinutes(timeArrivalDriver, "Без ожидания")
//    #4
        requireView().findViewById<TextView>(R.id.loadingStartFactFactory).text =
            relation.timeLoadingStartFact.asDateString()
        requireView().findViewById<TextView>(R.id.loadingStartFactDriver).text =
            relation.timeLoadingStartFact.asDateString()
        requireView().findViewById<TextView>(R.id.timeWaitingLoadingFactory).asMinutes(timeLoading, "Без ожидания")
        requireView().findViewById<TextView>(R.id.timeWaitingLoadingDriver).asMinutes(timeLoadingDriver, "Без ожидания")
//    #5
        requireView().findViewById<TextView>(R.id.loadingEndFactFactory).text =
            relation.timeLoadingEndFact.asDateString()
        relation.getDriverTimingDateByKey("ЗакончилПогрузку")
            ?.let {
                requireView().findViewById<TextView>(R.id.loadingEndFactDriver).text = it.asDateString()
            }
        // No placeholder is passed here, so an out-of-range loading duration leaves the field
        // blank.
        requireView().findViewById<TextView>(R.id.timeLoadingFactory)
            .asMinutes((relation.timeLoadingEndFact - relation.timeLoadingStartFact).toMinutes())
        requireView().findViewById<TextView>(R.id.timeLoadingDriver)
            .asMinutes(
                relation.getDriverTimingRangeByKeys(
                    "ЗакончилПогрузку",
                    "НачалПогрузку"
                ).toMinutes()
            )
//    #6
        requireView().findViewById<TextView>(R.id.timeWaitingDocsFactory)
            .asMinutes(timeDocAwait, "Без ожидания")
        requireView().findViewById<TextView>(R.id.timeWaitingDocsDriver)
            .asMinutes(timeDocAwaitDriver, "Без ожидания")
//    #7
        requireView().findViewById<TextView>(R.id.dateStartDocsFactory).text =
            relation.timeDocsStart.asDateString()
        requireView().findViewById<TextView>(R.id.dateStartDocsDriver).text =
            relation.timeDocsStart.asDateString()
//    #8
        requireView().findViewById<TextView>(R.id.dateEndDocsFactory).text =
            relation.timeDocsEnd.asDateString()
        requireView().findViewById<TextView>(R.id.dateEndDocsDriver).text =
            relation.timeDocsEnd.asDateString()
        requireView().findViewById<TextView>(R.id.timeDocsFactory)
            .asMinutes((relation.timeDocsEnd - relation.timeDocsStart).toMinutes())
        requireView().findViewById<TextView>(R.id.timeDocsDriver)
            .asMinutes((relation.timeDocsEnd - relation.timeDocsStart).toMinutes())
//    #9
        requireView().findViewById<TextView>(R.id.dateDepartureFactory).text =
            relation.timeTransportDeparture.asDateString()
        relation.getDriverTimingDateByKey("ВыехалСЗавода")
            ?.let {
                requireView().findViewById<TextView>(R.id.dateDepartureDriver).text = it.asDateString()
            }
//    #10
        requireView().findViewById<TextView>(R.id.timeTotalFactory)
            .asMinutes((relation.timeTransportDeparture - relation.timePassGiving).toMinutes())
        // Total presence runs from pass issue to departure on the factory side, and from the
        // matching driver statuses on the driver side.
        requireView().findViewById<TextView>(R.id.timeTotalDriver)
            .asMinutes(
                relation.getDriverTimingRangeByKeys(
                    "ВыехалСЗавода",
                    "ПолучилПропуск"
                ).toMinutes()
            )
//    #11
        requireView().findViewById<TextView>(R.id.timeTotalWaitingFactory)
            .asMinutes(timePass.validMinutes() + timeArrival.validMinutes() + timeLoading.validMinutes() + timeDocAwait.validMinutes(), "Нет простоя")
        // Each summand is clamped by validMinutes before adding, so one bad stage cannot skew the
        // total. For example, 30, -5, 20 and 20000 sum to 30+0+20+0 = 50. If all four are invalid,
        // the sum is 0 and the idle placeholder is shown.
        requireView().findViewById<TextView>(R.id.timeTotalWaitingDriver)
            .asMinutes(timePassDriver.validMinutes() + timeArrivalDriver.validMinutes() + timeLoadingDriver.validMinutes() + timeDocAwaitDriver.validMinutes(), "Нет простоя")
//                bind planDate
        requireView().findViewById<TextView>(R.id.loadingEndPlanFactory).text =
            relation.timeLoadingEndPlan.asDateString()
        requireView().findViewById<TextView>(R.id.loadingEndPlanDriver).text =
            relation.timeLoadingEndPlan.asDateString()
    }

    /**
     * Only reads translations, so it can run before data arrives; each call supplies a fallback
     * string for missing keys.
     */
    private fun bindTitles() {
        requireView().findViewById<TextView>(R.id.loadingStartPlanTitle).text =
            Translations.translate("ORDER_TIMING_DATE_LOADING_START_PLAN", "Дата начала погрузки план")
        requireView().findViewById<TextView>(R.id.loadingEndPlanTitle).text =
            Translations.translate("ORDER_TIMING_DATE_LOADING_END_PLAN", "Дата окончания погрузки план")
        requireView().findViewById<TextView>(R.id.loadingStartFactTitle).text =
            Translations.translate("ORDER_TIMING_DATE_LOADING_FACT", "Дата начала погрузки факт")
        requireView().findViewById<TextView>(R.id.loadingEndFactTitle).text =
            Translations.translate("ORDER_TIMING_DATE_LOADING_END_FACT", "Дата окончания погрузки факт")
        requireView().findViewById<TextView>(R.id.datePassGivingTitle).text =
            Translations.translate("ORDER_TIMING_DATE_PASS_GIVING", "Дата выдачи пропуска")
        requireView().findViewById<TextView>(R.id.timeWaitingPassTitle).text =
            Translations.translate("ORDER_TIMING_TIME_WATING_PASS", "Время ожидания пропуска, мин")
        requireView().findViewById<TextView>(R.id.timeWaitingArrivalTitle).text =
            Translations.translate("ORDER_TIMING_TIME_WAITING_ARRIVAL", "Время ожидания заезда, мин")
        requireView().findViewById<TextView>(R.id.timeWaitingLoadingTitle).text =
            Translations.translate("ORDER_TIMING_TIME_WAITING_LOADING", "Время ожидания погрузки, мин")
        requireView().findViewById<TextView>(R.id.timeWaitingDocsTitle).text =
            Translations.translate("ORDER_TIMING_TIME_WAITING_DOCS", "Время ожидания оформления, мин")
        requireView().findViewById<TextView>(R.id.timeDocsTitle).text =
            Translations.translate("ORDER_DETAIL_TIMING_DOCS", "Время оформления, мин")
        requireView().findViewById<TextView>(R.id.timeLoadingTitle).text =
            Translations.translate("ORDER_DETAIL_TIMING_LOADING", "Время погрузки, мин")
        requireView().findViewById<TextView>(R.id.timeTotalTitle).text =
            Translations.translate("ORDER_TIMING_TOTAL_TIME", "Общее время присутствия, мин")
        requireView().findViewById<TextView>(R.id.timeTotalWaitingTitle).text =
            Translations.translate("ORDER_TIMING_TOTAL_WAITING_TIME", "Время простоя, мин")
        requireView().findViewById<TextView>(R.id.dateArrivalTitle).text =
            Translations.translate("ORDER_TIMING_DATE_ARRIVAL", "Дата заезда")
        requireView().findViewById<TextView>(R.id.dateDepartureTitle).text =
            Translations.translate("ORDER_TIMING_DATE_DEPARTURE", "Дата выезда")
        requireView().findViewById<TextView>(R.id.dateStartDocsTitle).text =
            Translations.translate("ORDER_TIMING_DATE_START_DOCS", "Дата начала оформления")
        requireView().findViewById<TextView>(R.id.dateEndDocsTitle).text =
            Translations.translate("ORDER_TIMING_DATE_END_DOCS", "Дата окончания оформления")
    }

    /**
     * Delegates the millisecond-to-minute conversion to TransportUtils so every interval in this
     * fragment is converted the same way.
     */
    private fun Long.toMinutes(): Long {
        return TransportUtils.millisToMinutes(this)
    }

    /**
     * Timestamps of 0 or below mean the stage has no time recorded; they print the placeholder
     * instead of a formatted date.
     */
    private fun Long.asDateString(placeholder: String = "") =
        if (this > 0) DatePickerView.FORMATS.formatMillis(
            this
        ) else placeholder

    /**
     * Uses the same range as asMinutes, so a value that would be hidden on screen also contributes
     * nothing to the totals.
     */
    private fun Long.validMinutes(): Long =
        if (this > 0 && this <= maxMinutes) this else 0L

    /**
     * The upper bound is inclusive: exactly 10080 minutes still prints as a number.
     */
    private fun TextView.asMinutes(minutes: Long, placeholder: String = "") {
        text =
            if (minutes > 0 && minutes <= maxMinutes) minutes.toString() else placeholder
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds a fresh instance for the current request ID rather than returning this one.
     */
    override val parentBase: BaseFragment? get() {
        return newInstance(
            orderIds
        )
    }

    /**
     * Titles are bound first and the ID is read from the arguments before load, so load never sees
     * a stale or missing ID after this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enabled state follows orientation, matching the layout choice in onCreateView.
        isEnabled = isPortrait()
        bindTitles()
        orderIds = arguments?.getString("orders") ?: ""
        // Passes viewLifecycleOwner so the observer can be tied to the view's lifecycle;
        // bindTimings uses requireView and needs a live view.
        viewModel.load(
            orderIds,
            viewLifecycleOwner,
            Observer<FMBaseRequestRelation> { relation ->
                bindTimings(relation)
            })
        showTimingTab()
    }

    /**
     * Inflates without attaching to the container, leaving attachment to the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Portrait uses fragment_timing and other orientations use the tablet layout; both must
        // define every view id that bindTitles and bindTimings look up.
        val vw = inflater.inflate(
            if (isPortrait())
                R.layout.fragment_timing
            else
                R.layout.fragment_timing_tablet
            , container, false
        )
        return vw
    }
}
