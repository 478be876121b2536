/*
 * Common base for the screens DrawerActivity hosts. It gives them access to that activity, view
 * models shared across the activity, action bar buttons with a count badge, and empty hooks the
 * activity calls for subclasses to fill. The view models come from the activity's provider, so
 * every fragment of one activity gets the same instances and they outlive each fragment.
 * onViewCreated subscribes showResponse to the order model's events; showResponse hides the
 * progress that onActionBarReset showed and alerts any error. Each property and its get…() method
 * return the same object.
 */
package com.wellator.transport.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.Base64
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
import com.wellator.transport.describe
import com.wellator.transport.activity.DrawerActivity
import com.wellator.transport.database.model.only_xml.FMFileBinary
import com.wellator.transport.permission.DocumentViewModel
import com.wellator.transport.permission.OrderViewModel
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.SimpleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

abstract class BaseFragment : Fragment() {

    // The screens reach these both as properties and as get…() calls, so both forms exist
    @get:JvmName("baseActivity")
    val baseActivity: DrawerActivity
        get() = getBaseActivity()

    /**
     * Created on first use, which needs the fragment to be attached, since requireActivity throws
     * otherwise.
     */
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

    /**
     * One view per fragment, made on first use; setFilterBadgeCount changes this same instance, so
     * the badge shows wherever the button was placed.
     */
    val filterButton: View by lazy {
        createActionBarButton(ACTION_FILTER).apply {
            setOnClickListener(baseActivity.onOpenDrawerClickListener)
        }
    }

    // the fragment a tablet shows in place of this one when the orientation changes
    open val parentBase: BaseFragment? = null
    var isEnabled: Boolean = true

    /**
     * The cast fails with ClassCastException when the host activity is not a DrawerActivity.
     */
    fun getBaseActivity(): DrawerActivity = requireActivity() as DrawerActivity

    fun getMainViewModel(): PermissionViewModel = mainViewModel

    fun getResponseViewModel(): OrderViewModel = responseViewModel

    fun getOrderViewModel(): OrderViewModel = responseViewModel

    fun getFileViewModel(): DocumentViewModel = fileViewModel

    /**
     * Read from a bool resource, so the answer follows the resource qualifiers of the current
     * configuration.
     */
    fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

    fun isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun getColor2(colorId: Int): Int = ContextCompat.getColor(requireContext(), colorId)

    fun getColorCompat(colorId: Int): Int = getColor2(colorId)

    /**
     * Returns null before the view exists, after it is destroyed, and when no view has the id.
     */
    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it goes away with the view; a subclass
        // gets it only when its own onViewCreated calls super.
        responseViewModel.observeEvents(viewLifecycleOwner, Observer { showResponse(it) })
    }

    protected open fun showResponse(answer: SoapAnswer) {
        // Any answer ends the progress, and only an answer with a non-null error also raises an
        // alert.
        baseActivity.hideProgress()
        answer.error?.let { baseActivity.showAlert(it, "Ошибка") }
    }

    // shows the progress while a request runs; showResponse hides it
    fun onActionBarReset() {
        baseActivity.showProgress()
    }

    // Keeps a result for the screen the activity shows next
    fun dispatchToActivity(result: Any?) {
        baseActivity.pendingResult = result
    }

    /**
     * Both run the callback at once unless a subclass overrides confirmDiscardChanges.
     */
    open fun runWhenReady(callback: () -> Unit) = confirmDiscardChanges(callback)

    // a screen with unsaved changes asks before it runs the callback (SettingsFragment)
    open fun confirmDiscardChanges(callback: () -> Unit) {
        callback()
    }

    open fun onResult(result: Any) {}

    // DrawerActivity calls onPrepare when the keyboard hides and onCleanup when it shows
    open fun onPrepare() = onKeyboardHidden()

    open fun onCleanup() = onKeyboardShown()

    open fun onKeyboardShown() {}

    open fun onKeyboardHidden() {}

    open fun onPermissionGranted(requestCode: Int, data: Any?) {}

    open fun clearViewCache() {}

    fun hideKeyboardFor(view: View?) {
        baseActivity.hideKeyboard(view)
    }

    fun showKeyboardFor(view: EditText) {
        baseActivity.focusAndShowKeyboard(view)
    }

    fun replaceChildFragment(containerId: Int, fragment: Fragment) {
        // replace removes whatever the container holds, and commit schedules the change rather
        // than running it at once.
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    // Downloads the picture into the documents folder under its id, then calls back off the UI thread
    fun loadAvatar(avatarId: String, callback: (File) -> Unit) {
        ApiHelper.fetchFileBinary(avatarId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : SimpleObserver<FMFileBinary>() {
                override fun onNext(t: FMFileBinary) {
                    val file = fileViewModel.getDocumentsFile(avatarId)
                    // Any file already stored under the same id is overwritten with the decoded
                    // Base64 payload, which is then passed to the callback.
                    file.writeBytes(Base64.decode(t.binary, Base64.DEFAULT))
                    callback(file)
                }
            })
    }

    fun createActionBarButton(type: Int): View {
        // Inflated with no parent, so the caller must add the view somewhere, as
        // ActionBarView.applyParams does with the options.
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
            }.also(view::describe)
        )
        // A new button starts without a badge until setFilterBadgeCount shows one.
        view.findViewById<Group>(R.id.badge).visibility = View.GONE
        return view
    }

    fun setFilterBadgeCount(count: Int) {
        // A count of 0 or below hides the badge, but the text is set either way; a count of 5
        // shows the badge reading 5.
        filterButton.findViewById<Group>(R.id.badge).visibility = if (count > 0) View.VISIBLE else View.GONE
        filterButton.findViewById<TextView>(R.id.textBadge).text = count.toString()
    }

    companion object {
        const val ACTION_FILTER = 0
    }
}
