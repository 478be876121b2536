/*
 * Shows the details screen for one driver request: the layout depends on orientation, four action
 * buttons start disabled and are enabled as item data arrives, and a child "stage" fragment is
 * picked from the driver's status and timing progress. Data comes from an activity-scoped
 * DetailsViewModel that serves as the base class's loader; bindItemDetails handles the easy
 * relation and onItemLoaded the full one, which then drives showStage. Stage state survives
 * rebinding through viewModel.savedState: the parentBase getter writes it and showBubble reads it
 * once and clears it. Button clicks from the stage go to responseViewModel, and a successful
 * timing response may prompt the user to enable GPS.
 */
package com.wellator.transport.activity.kanban.dKanban.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.appeal2.AppealsFragment
import com.wellator.transport.activity.appeal2.DocumentsFragment
import com.wellator.transport.activity.kanban.KanbanLoader
import com.wellator.transport.activity.kanban.dKanban.arrangement.DriverArrangementBaseFragment
import com.wellator.transport.activity.kanban.dKanban.arrangement.DriverArrangementFragment
import com.wellator.transport.activity.kanban.dKanban.arrangement.DriverDrumFragment
import com.wellator.transport.activity.kanban.dKanban.arrangement.RequestButtonsFragment
import com.wellator.transport.activity.kanban.dKanban.arrangement.RequestFrameFragment
import com.wellator.transport.activity.kanban.dKanban.arrangement.UnloadFragment
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.viewBuilder.DKanbanViewBuilder
import com.wellator.transport.activity.orders.OrderTimingFragment2
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.dialog.GpsInfoDialog

class KanbanDetailsFragment : BaseKanbanFragment<FMRequestDriverRelation>() {

    /**
     * Scoped to the activity, so the saved stage state held in it outlives this fragment's view;
     * the first access throws if the fragment is detached.
     */
    private val viewModel: DetailsViewModel by lazy {
        ViewModelProviders.of(activity!!).get(DetailsViewModel::class.java)
    }

    /**
     * Non-null only when the arguments carry "status"; it lets runWhenReady skip the stage
     * fragment's back-press check.
     */
    private var stage: Stage? = null

    /**
     * The stage child currently shown; showStage compares its class against a newly picked one.
     */
    private var stageFragment: DriverArrangementBaseFragment? = null

    private fun setButtonActive(view: View, active: Boolean) {
        // Active buttons use gray_92 and inactive ones gray_d8; turning off isEnabled also stops
        // the click listener from firing.
        val color = getColor2(if (active) R.color.gray_92 else R.color.gray_d8)

        view.isEnabled = active

        TransportUtils.setTint(view.findViewById(ViewIds.imageIcon), color)
        view.findViewById<TextView>(ViewIds.textSign).setTextColor(color)
    }

    // Picks the stage panel that matches the driver's status and timing progress
    private fun createStageFragment(item: FMRequestDriverRelation): DriverArrangementBaseFragment {
        // For the appointed status with 0 or 1 lost timings, no current step gives
        // RequestButtonsFragment and any step gives RequestFrameFragment; 2 or more lost timings
        // give DriverDrumFragment whatever the step. Any status not listed falls back to
        // RequestButtonsFragment.
        return when(item.driverStatus){
            "dStAtUsFiNiSh" -> DriverArrangementFragment()
            "dStAtUsApPoInTeD" -> if(item.lostTimings.size < 2){ if(item.currentTimingStep == null) RequestButtonsFragment() else RequestFrameFragment()}else DriverDrumFragment()
            "dStAtUsInPrOcEsS" -> {
                 // A null current step fails the comparison, so it gives RequestFrameFragment.
                 if(item.currentTimingStep?.step == "ПриехалНаРазгрузку") UnloadFragment() else RequestFrameFragment()
            }
            else -> RequestButtonsFragment()
        }
    }

    private fun showStage(item: FMRequestDriverRelation){
        val stage = createStageFragment(item)
        // The child is replaced only when the stage class changes; for the same class the existing
        // fragment is kept and rebound through showBubble, and this branch does not call
        // showBubble.
        if(stageFragment == null || stageFragment?.javaClass != stage.javaClass){
            stageFragment = stage
            replaceChildFragment(R.id.fCont, stage)
        }else{
            showBubble(item)
        }
    }

    private fun setupActionButton(view: View, text: String, drawableId: Int, listener: View.OnClickListener){
        (view.findViewById<View>(ViewIds.imageIcon) as ImageView).setImageResource(drawableId)
        (view.findViewById<View>(ViewIds.textSign) as TextView).setText(text)
        view.setOnClickListener(listener)
        // Every button starts disabled; bindItemDetails and onItemLoaded enable each one from the
        // item's data.
        setButtonActive(view, false)
    }

    /**
     * Each listener opens a screen keyed by orderGuid; the appeals button uses the other package's
     * AppealsFragment factory with the "orders" type.
     */
    private fun setupActionButtons(){
        setupActionButton(
            requireView().findViewById(ViewIds.btnDocuments),
            Translations.translate("missingKey", "Документы"), R.drawable.ic_doc,
            View.OnClickListener { baseActivity.showFragment(DocumentsFragment.newInstance(orderGuid)) }
        )
        setupActionButton(
            requireView().findViewById(ViewIds.btnFiles),
            Translations.translate("missingKey", "Файлы"), R.drawable.ic_attach,
            View.OnClickListener { baseActivity.showFragment(AppealsFragment.newInstance(orderGuid)) }
        )
        setupActionButton(
            requireView().findViewById(ViewIds.btnTiming),
            Translations.translate("missingKey", "Тайминг"), R.drawable.ic_time,
            View.OnClickListener { baseActivity.showFragment(OrderTimingFragment2.newInstance(orderGuid)) }
        )
        setupActionButton(
            requireView().findViewById(ViewIds.btnAppeals),
            Translations.translate("missingKey", "Обращения"), R.drawable.ic_chat,
            View.OnClickListener { baseActivity.showFragment(com.wellator.transport.activity.appeal.AppealsFragment.factory.newInstance("orders", orderGuid)) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): KanbanLoader<FMRequestDriverRelation> {
        return viewModel
    }

    override fun getBaseModel(): FMBase {
        return item.status
    }


    override fun bindItemDetails(item: FMBaseKanbanItem) {
        // The cast throws ClassCastException for any other FMBaseKanbanItem type.
        val item: FMBaseRequestRelation = item as FMRequestDriverRelationEasy
        setButtonActive(requireView().findViewById(ViewIds.btnAppeals), true)
        // Files is enabled only when the request is neither free nor in bidding; Timing needs an
        // order status code of at least 4, so 3 stays disabled and 4 enables it.
        setButtonActive(requireView().findViewById(ViewIds.btnFiles), !item.isFree && !item.isBidding)
        setButtonActive(requireView().findViewById(ViewIds.btnTiming), item.orderStatus.code >= 4)
    }

    override fun onItemLoaded(item: FMRequestDriverRelation) {
        // Documents is enabled only when the loaded item has at least one document; then the stage
        // is picked or rebound.
        setButtonActive(requireView().findViewById(ViewIds.btnDocuments), item.documentsList.isNotEmpty())
        showStage(item)
    }

    override val parentBase: BaseFragment? get() {
        // Reading this property snapshots the stage's state, or an empty Bundle when there is no
        // stage, so the next showBubble can restore it.
        viewModel.savedState = stageFragment?.saveState() ?: Bundle()
        return super.parentBase
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stage = if(arguments?.containsKey("status") == true) arguments?.getSerializable("status") as Stage else null
        // The buttons are wired before super.onViewCreated runs, so they exist disabled before any
        // item data is bound.
        setupActionButtons()
        super.onViewCreated(view, savedInstanceState)
    }

    fun showBubble(item: FMRequestDriverRelation = this.item){
        if(stageFragment != null) {
            val viewBuilder = item.getViewBuilder(context!!, requireView().findViewById<CardView>(ViewIds.viewBubbleSize)) as DKanbanViewBuilder
            val bottom = requireView().findViewById<FrameLayout>(ViewIds.frameBubble)
            // The saved bundle is passed on with the "status" and "unloading_place" arguments
            // copied in when present.
            val pBundle = viewModel.savedState
            if(arguments?.containsKey("status") == true)
                pBundle.putSerializable("status", arguments?.getSerializable("status"))
            if(arguments?.containsKey("unloading_place") == true)
                pBundle.putSerializable("unloading_place", arguments?.getString("unloading_place"))
            stageFragment!!.bindItem(item, viewBuilder, bottom, this, pBundle)
        }
        // Cleared even when no stage exists, so a saved state is handed to the stage at most once.
        viewModel.savedState = Bundle()
    }

    override fun runWhenReady(action: () -> Unit) {
        // With a "status" argument the action runs at once; otherwise it runs only if the stage
        // reports it did not handle the back press. With no stage fragment, null == false is
        // false, so the action is skipped.
        if(stage != null)
            super.runWhenReady(action)
        else if(stageFragment?.handleBackPress() == false)
            super.runWhenReady(action)
    }

    override fun onButtonClick(buttonType: String, params: Bundle?) {
        super.onButtonClick(buttonType, params)
        // Green and red buttons accept or decline the work and stop; any other type is sent as a
        // step point.
        when (buttonType) {
            "buttonGreen" -> {
                responseViewModel.acceptWork(orderGuid)
                return
            }
            "buttonRed" ->{
                responseViewModel.declineWork(orderGuid)
                return
            }
        }

        // A missing bundle or key becomes an empty string, and the point carries the last known
        // GPS position.
        val dStatus = params?.getString("status") ?: ""
        val dUnloadPlace = params?.getString("unloading_place") ?: ""
        val comment = params?.getString("comment") ?: ""

        responseViewModel.sendStepPoint(orderGuid,
            dStatus, dUnloadPlace,
            GpsTrackerService.lastKnownLatLng(context!!), comment)
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        // Error answers stop after the base handling, before the data is cast.
        if(answer.error != null) return
        val model = answer.data as FMRequestDriverRelation
            // The GPS dialog is shown only after a timing request when tracking is off and the
            // model allows driver timing; confirming it requests location permission with code 235
            // and the model's guid.
            if (answer.requestCode == "Set_Drivers_Timing" && !GpsTrackerService.isRunning() && model.allowToUseDriverTiming) {
                GpsInfoDialog.show(childFragmentManager) {
                    mainViewModel.requestLocationPermission(235, model.guid)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            if(!isPortrait()) R.layout.fragment_request_details_d_tablet else R.layout.fragment_request_details_d,
            container, false
        )
    }

}
