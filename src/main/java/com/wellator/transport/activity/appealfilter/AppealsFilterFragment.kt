/*
 * Builds the appeal filter screen. It inflates the layout, gives the author field and four
 * spinners translated headers, and once AppealFilterViewModel.ensureLoaded runs its block, it
 * fills the class and status spinners and passes their selections to the view model. The view
 * model's live subclass and substatus lists then refill the two dependent spinners.
 * collectFilterState turns the current choices into a Bundle with the keys "author", "crm_class",
 * "crm_status", "date_start" and "date_end". resetFilters clears each control, and
 * getInvalidFieldTop reports the date interval's position when canAnimate is false.
 */
package com.wellator.transport.activity.appealfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.filter2.AppealFilterViewModel
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.DateIntervalView
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineFieldSelectorView
import com.wellator.transport.view.UnderlineHeaderSpinner

class AppealsFilterFragment : BaseFilterFragment() {

    /**
     * Created lazily on first use and scoped to this fragment, so every call below shares one view
     * model instance.
     */
    private val viewModel: AppealFilterViewModel by lazy { ViewModelProviders.of(this).get(AppealFilterViewModel::class.java) }

    companion object {
        /**
         * Parameters are stored as fragment arguments, which Android restores when it re-creates
         * the fragment.
         */
        fun newInstance(params: Bundle) = AppealsFilterFragment().also { it.arguments = params }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
     * subclass spinner is filled with the flag true, while the class spinner in onViewCreated uses
     * false.
     */
    private fun observeViewModel() {
        viewModel.statusesLive.observe(viewLifecycleOwner, Observer { requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubstatus).withStatuses(it) })
        viewModel.classRelationsLive.observe(viewLifecycleOwner,
                Observer { requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubclass)
                        .withClassRelations(it, true) })
    }

    private fun initSpinnerHeaders() {
        val authorHeaderSelector = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.fieldAuthor)
        authorHeaderSelector.setFieldType(UnderlineFieldSelectorView.typeText)
        authorHeaderSelector.setHeaderText(Translations.translate("TICKET_TABLE_AUTHOR", "Автор"))

        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerClass).setHeader(Translations.translate("TICKET_TABLE_CLASS", "Класс"))
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubclass).setHeader(Translations.translate("TICKET_TABLE_SUBCLASS", "Подкласс"))
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerStatus).setHeader(Translations.translate("TICKET_TABLE_STATUS", "Статус"))
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubstatus).setHeader(Translations.translate("TICKET_TABLE_SUBSTATUS", "Подстатус"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Headers need no loaded data, so they are set at once, before the ensureLoaded callback.
        initSpinnerHeaders()

        // The spinner data and the observers are attached only inside this callback, so no choices
        // appear until loading finishes.
        AppealFilterViewModel.ensureLoaded {
            observeViewModel()
            // Each class choice goes to selectClass. The subclass spinner is refilled from
            // classRelationsLive, which is observed above.
            requireView().findViewById<UnderlineHeaderSpinner>(R.id.spinnerClass).withClassRelations(viewModel.getAvailableClassRelations(), false) {
                viewModel.selectClass(it)
            }
            requireView().findViewById<UnderlineHeaderSpinner>(R.id.spinnerStatus).withStatuses(viewModel.getAvailableStatuses()) {
                viewModel.selectStatus(it)
            }
        }
    }

    /**
     * Each control goes back to its preset or empty state, and both date ends are set to 0.
     */
    override fun resetFilters() {
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.fieldAuthor).also {
            it.resetToPreset()
        }
        requireView().findViewById<DateIntervalView>(ViewIds.intervalAppealDate).also {
            it.setValueBegin(0)
            it.setValueEnd(0)
            it.clearHighlight()
        }
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerClass).reset()
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubclass).reset()
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerStatus).reset()
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubstatus).reset()
    }

    /**
     * Returns null when the date interval can animate. Otherwise it resets the interval and
     * returns its top, in pixels relative to its parent, so the caller can locate the field.
     */
    override fun getInvalidFieldTop(): Int? {
        val interval = requireView().findViewById<DateIntervalView>(ViewIds.intervalAppealDate)
        return if (interval.canAnimate()) null
        else {
            interval.onReset()
            interval.top
        }
    }

    override fun getTitle(): String = Translations.translate("TICKET_FILTER", "Фильтр обращений")


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_appeals_filter, container, false)
    }

    /**
     * A key is written only when its control holds a value, so an untouched form gives an empty
     * Bundle.
     */
    override fun collectFilterState(): Bundle {
        val bundle = Bundle()

        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.fieldAuthor).also { authorInput ->
            val author = authorInput.fieldValue

            if (author.isNotEmpty()) {
                bundle.putString("author", author)
            }
        }

        // A chosen subclass wins and is sent alone. With no subclass but a class chosen, all GUIDs
        // from relationsForClass(className) are sent. For example, a class with subclasses A and B
        // gives ["A","B"]. With neither chosen, no "crm_class" key is written.
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubclass).also {
            val subClassGuid = it.selectedItem.guid

            if (subClassGuid.isNotEmpty()) {
                bundle.putStringArray("crm_class", arrayOf(subClassGuid))
            } else {
                viewModel.selectedClass.also { cls ->
                    if (cls.guid.isNotEmpty()) {
                        val subClassGuids = viewModel.relationsForClass(cls.className)
                        bundle.putStringArray("crm_class", subClassGuids.map { it.guid }.toTypedArray())
                    }
                }
            }
        }

        // Mirrors the class logic: a chosen substatus is sent alone, otherwise every GUID from
        // statusesForId for the chosen status is sent. Here the lookup is keyed by the status
        // guid, not by a name.
        requireView().findViewById<UnderlineHeaderSpinner>(ViewIds.spinnerSubstatus).also {
            val substatusGuid = it.selectedItem.guid

            if (substatusGuid.isNotEmpty()) {
                bundle.putStringArray("crm_status", arrayOf(substatusGuid))
            } else {
                viewModel.selectedStatus.also { status ->
                    if(status.guid.isNotEmpty()) {
                        val subStatusGuids = viewModel.statusesForId(status.guid)
                        bundle.putStringArray("crm_status", subStatusGuids.map { it.guid }.toTypedArray())
                    }
                }
            }

        }

        // Each end of the interval is checked separately, so a filter can carry only a start date
        // or only an end date.
        requireView().findViewById<DateIntervalView>(ViewIds.intervalAppealDate).also {
            val dateStart = it.valueBegin.dateToLong

            if (dateStart > 0)
                bundle.putLong("date_start", dateStart)

            val dateEnd = it.valueEnd.dateToLong

            if (dateEnd > 0)
                bundle.putLong("date_end", dateEnd)
        }

        return bundle
    }
}
