/*
 * Shows the appeals list, narrowed by objectGuid and the filter, and opens an appeal's chat. On a
 * tablet the chat goes into frameTicketChat beside the list; otherwise it opens as a new screen.
 * The factory methods put type, object_guid or appeal_guid into the arguments, and onViewCreated
 * reads them back before anything else uses them. Status colors load first, and only then are the
 * adapter, the list and count observers and the first query set up. A drawer filter reaches the
 * list through applyState, and showEmpty swaps the list for the empty text.
 */
package com.wellator.transport.activity.appeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.appeal.cache.AppealListViewModel
import com.wellator.transport.activity.appeal.cache.AppealViewModelFactory
import com.wellator.transport.activity.appealfilter.AppealsFilterFragment
import com.wellator.transport.activity.appealfilter.BaseFilterFragment
import com.wellator.transport.activity.appeallist.AppealAdapter
import com.wellator.transport.activity.filter.FilterScreen
import com.wellator.transport.activity.history.StatusListener
import com.wellator.transport.database.model.relations.FMAppealRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Список обращений (тикетов); на планшете чат выбранного обращения открыт рядом.
 */
class AppealsFragment : BaseFragment(), FilterScreen, StatusListener {

    /**
     * Each of the three stays empty when its argument is absent, and appealGuid is also cleared
     * from the arguments once it has been used.
     */
    private var appealType = ""
    private var objectGuid = ""
    private var appealGuid = ""
    private var adapter: AppealAdapter? = null

    /**
     * The factory reads objectGuid and isTablet once, at first use, so that use must come after
     * onViewCreated has set objectGuid; later calls get the same model from the provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, AppealViewModelFactory(objectGuid, isTablet())).get(AppealListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_appeal_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appealType = arguments?.getString("type") ?: ""
        objectGuid = arguments?.getString("object_guid") ?: ""
        appealGuid = arguments?.getString("appeal_guid") ?: ""

        baseActivity.updateActionBar(ActionBarParams(
            Translations.translate("TICKET_LIST", "Обращения"), -1, "", arrayListOf(filterButton), -1, true))
        // The chat frame is shown only on a tablet; on a phone openTicket never fills it.
        if (isTablet()) view.findViewById<View>(R.id.frameTicketChat).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.textNullObjects).text = Translations.translate("POPUP_NOT_FIND", "Ничего не найдено")
        view.findViewById<Button>(R.id.btnAddAppeal).apply {
            text = Translations.translate("TICKET_NEW", "Новое обращение")
            setOnClickListener { baseActivity.showFragment(NewAppealFragment.newInstance(appealType, objectGuid)) }
        }

        // Until the colors arrive, adapter is null and nothing observes the model, so updateFilter
        // at the end starts the first query only once the observers are in place to receive it.
        AppealListViewModel.companion.loadStatusColors { colors ->
            val list = view.findViewById<RecyclerView>(R.id.recyclerAppeals)
            adapter = AppealAdapter(colors, isTablet()) { openTicket(it) }
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            // Both observers follow viewLifecycleOwner, so they stop when the view is destroyed;
            // the fragment itself, a StatusListener, also goes along.
            viewModel.observeAppeals(viewLifecycleOwner, this, Observer { adapter?.submitList(it) })
            // A null count is taken as 0, which hides the filter badge.
            viewModel.observeCount(viewLifecycleOwner, Observer { setFilterBadgeCount(it ?: 0) })
            viewModel.updateFilter()
        }

        if (appealGuid.isNotEmpty()) {
            // The key is removed first, so a view built again later, for example on return from
            // the chat, does not reopen the same appeal.
            arguments?.remove("appeal_guid")
            // The lookup runs off the main thread, and the chat opens on the main thread only if
            // the appeal exists in the local database.
            doAsync {
                val appeal = App.database.appealDao().getRelation(appealGuid)
                uiThread { if (appeal != null) openTicket(appeal) }
            }
        }
    }

    private fun openTicket(appeal: FMAppealRelation) {
        if (isTablet())
            replaceChildFragment(R.id.frameTicketChat, TicketChatFragment.newInstance(appeal))
        else
            baseActivity.showFragment(TicketChatFragment.newInstance(appeal))
    }

    override fun applyState(state: Bundle) {
        // The list is made visible again before each new filter; showEmpty is what swaps the two
        // views back.
        requireView().findViewById<TextView>(R.id.textNullObjects).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerAppeals).visibility = View.VISIBLE
        viewModel.updateFilter(state)
    }

    /**
     * The filter screen starts from the model's current filter, so it shows the choices already
     * applied.
     */
    override fun getFilterFragment(): BaseFilterFragment = AppealsFilterFragment.newInstance(viewModel.filter)

    override fun showEmpty() {
        requireView().findViewById<RecyclerView>(R.id.recyclerAppeals).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textNullObjects).visibility = View.VISIBLE
    }

    override fun hideSpinner() {
    }

    /**
     * With newInstance(appealGuid) only appeal_guid is set, so type and objectGuid read as empty
     * strings in onViewCreated.
     */
    companion object factory {
        fun newInstance(type: String, objectGuid: String) = AppealsFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putString("object_guid", objectGuid)
            }
        }

        fun create(type: String, objectGuid: String) = newInstance(type, objectGuid)

        /** Открывает список и сразу чат обращения [appealGuid] */
        fun newInstance(appealGuid: String) = AppealsFragment().apply {
            arguments = Bundle().apply { putString("appeal_guid", appealGuid) }
        }
    }
}
