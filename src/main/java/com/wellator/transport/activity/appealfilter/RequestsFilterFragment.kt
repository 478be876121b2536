/*
 * Builds and reads a form for filtering requests, with a timing mode that hides the order-status
 * selector and changes the title. newInstance stores the mode flag in the given bundle and makes
 * it the fragment's arguments, so a bundle from collectFilterState can be passed back in to
 * pre-fill the form. onViewCreated reads the flag, sets labels, attaches autocomplete filters from
 * the view model and asks it for options. Once options arrive, restoreState applies any saved
 * values. collectFilterState writes the same keys restoreState reads, so a key renamed in one must
 * be renamed in the other.
 */
package com.wellator.transport.activity.appealfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.filter2.OrderFilterViewModel
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.BaseBlinkView
import com.wellator.transport.view.DateIntervalView
import com.wellator.transport.view.UnderlineFieldAutoCompleteView
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView

class RequestsFilterFragment : BaseFilterFragment()
{
    companion object
    {
        // The caller's params bundle itself gains the "fortiming" key and becomes the arguments.
        // For example, a bundle holding only "number" ends with two keys, so restoreState will
        // later run on it.
        fun newInstance(forTiming: Boolean, params: Bundle): RequestsFilterFragment
        {
            val fragment = RequestsFilterFragment()
            params.putBoolean("fortiming", forTiming)
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * Created on first use, which is in onViewCreated, and scoped to this fragment through
     * ViewModelProviders.of(this).
     */
    private val viewModel: OrderFilterViewModel by lazy { ViewModelProviders.of(this).get(OrderFilterViewModel::class.java) }

    /**
     * Stays false until onViewCreated reads the arguments, so anything reading it earlier sees the
     * non-timing mode.
     */
    private var forTiming: Boolean = false


    /**
     * Applies only the keys present, so a missing key leaves that field as the form set it up. The
     * status key is skipped in timing mode, which matches collectFilterState never writing it
     * then.
     */
    private fun restoreState(bundle: Bundle)
    {
        if (!forTiming && bundle.containsKey("order_statuses"))
        {
            val field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorStatus)
            val value = bundle.getString("order_statuses", "")
            // The bundle holds the status GUID; it is turned back into the display name the
            // selector shows.
            field.setSelectorText(OrderFilterViewModel.statusNameByGuid(value))
        }
        if (bundle.containsKey("number"))
            requireView().findViewById<EditText>(ViewIds.textSearch).setText(bundle.getString("number"))
        if (bundle.containsKey("loading_place"))
        {
            val field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorLoadingPlace)
            val value = bundle.getString("loading_place", "")
            field.setFieldText(value, false)
        }
        if (bundle.containsKey("unloading_place"))
        {
            val field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorUnloadingPlace)
            val value = bundle.getString("unloading_place", "")
            field.setFieldText(value, false)
        }
        if (bundle.containsKey("ship_start_min"))
            // Dates are stored as longs; collectFilterState writes only values above 0, so its own
            // bundles never restore a 0 here.
            requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).setValueBegin(bundle.getLong("ship_start_min", 0))
        if (bundle.containsKey("ship_start_max"))
            requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).setValueEnd(bundle.getLong("ship_start_max", 0))
        if (bundle.containsKey("ship_end_min"))
            requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).setValueBegin(bundle.getLong("ship_end_min", 0))
        if (bundle.containsKey("ship_end_max"))
            requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).setValueEnd(bundle.getLong("ship_end_max", 0))
        if (bundle.containsKey("transport"))
        {
            val field = requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldTransport)
            // The stored value must be the Pair<String, String> that collectFilterState writes;
            // any other type makes this cast throw.
            field.selectedItem = bundle.getSerializable("transport") as Pair<String, String>
        }
        if (bundle.containsKey("driver"))
        {
            val field = requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldDriver)
            field.selectedItem = bundle.getSerializable("driver") as Pair<String, String>
        }
    }

    /**
     * Each label comes from Translations with a built-in fallback text passed as the second
     * argument.
     */
    private fun applyLabels()
    {
        var field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorStatus)
        field.setHeaderText(Translations.translate("ORDER_FILTER_STATUS", "Статус"))
        field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorLoadingPlace)
        field.setHeaderText(Translations.translate("ORDER_FILTER_BIDDING_CITY_UPLOADING", "Город начала перевозки"))
        field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorUnloadingPlace)
        field.setHeaderText(Translations.translate("ORDER_FILTER_BIDDING_CITY_UNLOADING", "Город окончания перевозки"))
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldTransport).setHeader(Translations.translate("SETTINGS_TRANSPORT", "Транспорт"))
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldDriver).setHeader(Translations.translate("ORDER_DETAIL_TRANSPORT_SUITABLE_DRIVER", "Подходящий Водитель"))
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).setHeader(Translations.translate("ORDER_FILTER_LOADING_DATE", "Дата начала перевозки"))
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).setHeader(Translations.translate("ORDER_FILTER_UNLOADING_DATE", "Дата окончания перевозки"))
        requireView().findViewById<EditText>(ViewIds.textSearch).hint = Translations.translate("missingKey", "Номер заявки")
        // Reads forTiming, so it must run after onViewCreated has set the flag.
        requireView().findViewById<FrameLayout>(ViewIds.selectorStatus).visibility = if (forTiming) View.GONE else View.VISIBLE
    }

    /**
     * The view is inflated without attaching to the parent.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?) = inflater.inflate(R.layout.fragment_requests_filter, parent, false)

    override fun onViewCreated(view: View, state: Bundle?)
    {
        // Must come before applyLabels, which uses the flag to show or hide the status selector.
        forTiming = arguments?.getBoolean("fortiming", false) ?: false
        applyLabels()
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldTransport).withFilter(viewModel.createTransportFilter())
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldDriver).withFilter(viewModel.createDriverFilter())
        // The second callback value is ignored. The default "any" text and the status values are
        // set before restoreState, so a saved status replaces the default rather than being
        // replaced by it.
        viewModel.loadOptions{
            orderStatuses, _ ->

            val field = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorStatus)
            field.setSelectorText(Translations.translate("ORDER_STATUS_ANY", "Любой"))
            field.setSelectorValues(orderStatuses)
            arguments?.let({
                // arguments always hold "fortiming"; anything more is a saved filter
                if (it.size() > 1)
                {
                    restoreState(it)
                }
            })
        }
    }

    /**
     * Writes only fields that hold a value: non-empty text, dates above 0, a non-null selected
     * item. A missing key means that field sets no limit. For example, a search of "123" with
     * everything else empty gives a bundle holding only "number" = "123".
     */
    override fun collectFilterState(): Bundle
    {
        val args = Bundle()
        var value = requireView().findViewById<EditText>(ViewIds.textSearch).text.toString()
        if (value.length > 0)
            args.putString("number", value)
        value = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorLoadingPlace).fieldValue
        if (value.length > 0)
            args.putString("loading_place", value)
        value = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorUnloadingPlace).fieldValue
        if (value.length > 0)
            args.putString("unloading_place", value)
        var longValue = requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).valueBegin.dateToLong
        if (longValue > 0)
            args.putLong("ship_start_min", longValue)
        longValue = requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).valueEnd.dateToLong
        if (longValue > 0)
            args.putLong("ship_start_max", longValue)
        longValue = requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).valueBegin.dateToLong
        if (longValue > 0)
            args.putLong("ship_end_min", longValue)
        longValue = requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).valueEnd.dateToLong
        if (longValue > 0)
            args.putLong("ship_end_max", longValue)
        // In timing mode the status selector is hidden, so its value is left out.
        if (!forTiming)
        {
            // The displayed name is mapped to its GUID; when the lookup gives an empty string, no
            // status key is written.
            value = OrderFilterViewModel.statusGuidByName(requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorStatus).selector)
            if (value.length > 0)
                args.putString("order_statuses", value)
        }

        // A null selection adds no key, and restoreState then leaves the field untouched.
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldTransport).selectedItem?.let({
            args.putSerializable("transport", it)
        })
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldDriver).selectedItem?.let({
            args.putSerializable("driver", it)
        })

        return args
    }

    override fun getTitle(): String
    {
        // The title depends on forTiming, so it reflects the mode only after onViewCreated has
        // run.
        return if (forTiming) Translations.translate("missingKey", "Фильтр тайминга") else Translations.translate("ORDER_FILTER", "Фильтр заявок")
    }

    /**
     * Checks transport, driver, start dates and end dates in that order. The first field whose
     * canAnimate() is false is reset, and its top relative to its parent is returned. The return
     * inside forEach leaves the whole method, because forEach is inline. Null means every field
     * passed.
     */
    override fun getInvalidFieldTop(): Int?
    {
        arrayOf<BaseBlinkView>(
            requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldTransport),
            requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldDriver),
            requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart),
            requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd)).forEach {
            if (!it.canAnimate())
            {
                it.onReset()
                return it.top
            }
        }
        return null
    }

    /**
     * Setting dates to 0 matches the above-0 test in collectFilterState, so cleared dates are not
     * collected.
     */
    override fun resetFilters()
    {
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorStatus).resetToPreset()
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorLoadingPlace).resetToPreset()
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.selectorUnloadingPlace).resetToPreset()
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldTransport).clear()
        requireView().findViewById<UnderlineFieldAutoCompleteView>(ViewIds.fieldDriver).clear()
        requireView().findViewById<EditText>(ViewIds.textSearch).setText("")
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).setValueBegin(0)
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).setValueEnd(0)
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).setValueBegin(0)
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).setValueEnd(0)
        // Highlight is cleared separately from the values, only on the two date intervals.
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipStart).clearHighlight()
        requireView().findViewById<DateIntervalView>(ViewIds.intervalShipEnd).clearHighlight()
    }
}
