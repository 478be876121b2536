package com.wellator.transport.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.permission.DocumentViewModel
import com.wellator.transport.permission.OrderViewModel
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.permission.SoapAnswer

abstract class BaseFragment : Fragment() {

    @get:JvmName("baseActivity")
    val baseActivity: DrawerActivity
        get() = getBaseActivity()

    @get:JvmName("mainViewModel")
    val mainViewModel: PermissionViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(PermissionViewModel::class.java)
    }

    @get:JvmName("responseViewModel")
    val responseViewModel: OrderViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(OrderViewModel::class.java)
    }

    @get:JvmName("fileViewModel")
    val fileViewModel: DocumentViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(DocumentViewModel::class.java)
    }

    val filterButton: View by lazy {
        createActionBarButton(ACTION_FILTER).apply {
            setOnClickListener(baseActivity.onOpenDrawerClickListener)
        }
    }

    // the fragment a tablet shows in place of this one when the orientation changes
    open val parentBase: BaseFragment? = null
    open val isEnabled: Boolean = true

    fun getBaseActivity(): DrawerActivity = requireActivity() as DrawerActivity

    fun getMainViewModel(): PermissionViewModel = mainViewModel

    fun getResponseViewModel(): OrderViewModel = responseViewModel

    fun getOrderViewModel(): OrderViewModel = responseViewModel

    fun getFileViewModel(): DocumentViewModel = fileViewModel

    fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

    fun isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun getColor2(colorId: Int): Int = ContextCompat.getColor(requireContext(), colorId)

    fun getColorCompat(colorId: Int): Int = getColor2(colorId)

    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        responseViewModel.observeEvents(viewLifecycleOwner, Observer { showResponse(it) })
    }

    protected open fun showResponse(answer: SoapAnswer) {
        baseActivity.hideProgress()
        answer.error?.let { baseActivity.showAlert(it, "Ошибка") }
    }

    // shows the progress while a request runs; showResponse hides it
    fun onActionBarReset() {
        baseActivity.showProgress()
    }

    open fun runWhenReady(callback: () -> Unit) {
        callback()
    }

    open fun onResult(result: Any) {}

    open fun onPrepare() {}

    open fun onCleanup() {}

    open fun onPermissionGranted(requestCode: Int, data: Any?) {}

    open fun clearViewCache() {}

    fun hideKeyboardFor(view: View?) {
        baseActivity.hideKeyboard(view)
    }

    fun showKeyboardFor(view: EditText) {
        baseActivity.focusAndShowKeyboard(view)
    }

    fun replaceChildFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun createActionBarButton(type: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_action_bar_button, null, false)
        view.findViewById<ImageView>(R.id.imageIcon).setImageResource(
            when (type) {
                3 -> R.drawable.ic_more
                4 -> R.drawable.ic_chat
                10 -> R.drawable.ic_list
                11 -> R.drawable.ic_barrier
                12 -> R.drawable.ic_scan
                13 -> R.drawable.ic_menu
                else -> R.drawable.ic_filter
            }
        )
        view.findViewById<Group>(R.id.badge).visibility = View.GONE
        return view
    }

    fun setFilterBadgeCount(count: Int) {
        filterButton.findViewById<Group>(R.id.badge).visibility = if (count > 0) View.VISIBLE else View.GONE
        filterButton.findViewById<TextView>(R.id.textBadge).text = count.toString()
    }

    companion object {
        const val ACTION_FILTER = 0
    }
}
