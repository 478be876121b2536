/*
 * Base for pages that each show one request status in a scrolling list. Each subclass supplies a
 * layout and its RecyclerView, and the status comes from the fragment arguments. Creating the view
 * fails without arguments. Once the view exists, the first code-2 status seen by any instance
 * fills the shared colors, and dragging the list hides the keyboard. Answers routed to
 * showResponse either show an error alert or, for the driver-timing request, may offer the GPS
 * dialog.
 */
package com.wellator.transport.activity.kanban.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.view.dialog.GpsInfoDialog

@Suppress("ControlFlowWithEmptyBody")
abstract class PeripheralStatusFragment<T> : BaseFragment() {
    // the pager asks its pages for their status before it builds their views: it is the one in their arguments
    val peripheralItem: FMBase get() = arguments?.getSerializable("status") as FMBase
    protected abstract fun getLayoutId(): Int

    companion object{
        // Colors of the status with code 2, shared by all instances once resolved
        private var cachedItemColor = -1
        /**
         * -1 marks a color not yet resolved, and both values are tested together.
         */
        private var cachedTitleColor = -1

        fun getCachedItemColor(): Int {
            return cachedItemColor
        }

        fun getCachedTitleColor(): Int {
            return cachedTitleColor
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (arguments == null || arguments?.isEmpty!!) throw Exception("Отсутствует статус")
        return inflater.inflate(getLayoutId(), container, false)
    }

    protected abstract fun getRecyclerView(): RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState) // BaseFragment hands the responses to showResponse
        // This runs only while either color is unresolved. A status that is not an FMRequestStatus
        // fails the cast and is ignored, so the caches stay at -1 for a later page.
        if (cachedItemColor == -1 || cachedTitleColor == -1) {
            try {
                val fmRef = peripheralItem as FMRequestStatus
                if(fmRef.code == 2) {
                    cachedItemColor = fmRef.colorItem
                    cachedTitleColor = fmRef.colorTitleBack
                }
            } catch (ex: Exception) { }
        }
        getRecyclerView().addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    hideKeyboardFor(recyclerView)
            }
        })
    }

    override fun showResponse(answer: SoapAnswer) {
        if(answer.error != null){
            // Every "null" substring in the message is replaced, so an error of "null" shows the
            // fallback phrase.
            baseActivity.showAlert(answer.error!!.replace("null", "Что-то пошло не так"), "Ошибка")
        } else if(answer.requestCode == "Set_Drivers_Timing"){
            val relation = answer.data as FMRequestDriverRelation
            // The dialog appears only when the tracker is off and the relation permits driver
            // timing. Its callback passes the relation's guid with the permission request.
            if(!GpsTrackerService.isEnabled && relation.allowToUseDriverTiming){
                GpsInfoDialog.show(childFragmentManager){
                    mainViewModel.requestLocationPermission(235, relation.guid)
                }
            }
        }
    }

    protected fun applyEdgeColor(color: Int) {
        // Each overscroll edge the list creates gets this color, and calling again replaces the
        // factory.
        getRecyclerView().edgeEffectFactory = object: RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                val result = EdgeEffect(context)
                result.color = color
                return result
            }
        }
    }
}
