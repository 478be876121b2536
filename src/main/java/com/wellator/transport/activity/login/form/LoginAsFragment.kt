/*
 * Lists the accounts the user can sign in as and lets them pick one. The list comes from the array
 * passed to create, or, when none was given, from a database query run off the main thread. The
 * list is shown in a RecyclerView that is filtered as the search text changes. Tapping a contact
 * either hands it to the notification handler or launches SyncActivity. Avatars are checked as
 * local files and fetched on demand, and the matching row is refreshed on the UI thread.
 */
package com.wellator.transport.activity.login.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.database.dao.AuthorisationDao
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.adapter.ContactsAdapter
import com.wellator.transport.database.model.relations.FMAuthRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread
import java.io.Serializable

// the DAO's defaults (AuthorisationDaoDefaults) give the call its role and company
private fun AuthorisationDao.getDriversAccounts() = AuthorisationDao.AuthorisationDaoDefaults.`getDriversAccounts$default`(this, 0, null, 3, null)

class LoginAsFragment : BaseFragment() {
    // Built on first access, which happens in showContacts, and kept for the life of the fragment.
    private val adapterHolder by lazy {
        val adapter = ContactsAdapter(fileViewModel, object : ContactsAdapter.ContactActionListener {
            override fun hasPicture(avatarId : String, authId : String) : Boolean {
                val documentsFile = fileViewModel.getDocumentsFile(avatarId)
                return documentsFile.exists()
            }

            override fun requestPicture(avatarId : String, authId : String) {
                // The row refresh is posted to the UI thread, and it is skipped when the fragment
                // no longer has a context, for example after detach.
                loadAvatar(avatarId) { file ->
                    val context = context
                    if (context != null) {
                        context.runOnUiThread {
                            this@LoginAsFragment.adapter.refreshDriver(authId)
                        }
                    }
                }
            }

            override fun onContactClick(item: FMAuthRelation) {
                val recycler = requireView().findViewById<RecyclerView>(ViewIds.recyclerContacts)
                hideKeyboardFor(recycler)
                val currentActivity = App.utils.currentActivity
                // Taps do nothing when SyncActivity is already the current activity.
                if(currentActivity !is SyncActivity){
                    // When a notification is pending, the chosen relation goes to the notification
                    // handler instead of launching SyncActivity directly.
                    if(App.hasNotification()){
                        val handler = NotificationHandler2.create(baseActivity)
                        handler.handle(item)
                    }else{
                        SyncActivity.launch(baseActivity, item)
                    }
                }
            }

            override fun onCallClick(numbers: Array<String>) {
                val recycler = requireView().findViewById<RecyclerView>(ViewIds.recyclerContacts)
                hideKeyboardFor(recycler)
                mainViewModel.requestCallPermission(234, numbers)
            }
        })
        adapter
    }

    private fun loadContacts(callback : (Array<FMAuthRelation>)->Unit){
        val arguments = arguments
        // The key is present only when create was given a non-null array; otherwise the contacts
        // come from the database.
        if(arguments != null && arguments.containsKey(ARG_CONTACTS)){
            val list = arguments.getSerializable(ARG_CONTACTS)
            callback(list as Array<FMAuthRelation>)
        }else{
            // doAsync runs the query on a background thread, and uiThread hands the result to the
            // callback on the main thread.
            doAsync {
                val database = App.database
                val driversAccounts = database.authorisationDao().getDriversAccounts()
                uiThread {
                    callback(driversAccounts)
                }
            }
        }
    }

    // Forwards to the lazy holder so that every use shares one adapter.
    private val adapter : ContactsAdapter get() = adapterHolder

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The action bar title is set right away, before the contacts finish loading.
        showLoginAsDialog()

        loadContacts { contacts ->
            if(contacts.isEmpty()){
                // With no contacts, only a message is shown; the recycler gets no adapter and the
                // search field gets no watcher.
                baseActivity.showMessage("У вас нет дополнительных ролей", -1)
            }else {
                showContacts(contacts)
            }
        }

        val textSearch = requireView().findViewById<EditText>(ViewIds.textSearch)
        // The hint text falls back to the given default when no translation exists for the key.
        textSearch.setHint(Translations.translate("missingKey", "ФИО, номер телефона"))

    }

    private fun showContacts(contacts : Array<FMAuthRelation>) {
        val recycler = requireView().findViewById<RecyclerView>(ViewIds.recyclerContacts)
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        adapter.setRelations(contacts)
        recycler.adapter = adapter
        val textSearch = requireView().findViewById<EditText>(ViewIds.textSearch)
        // The search watcher is attached only after contacts are shown, and every change filters
        // on the full current text.
        textSearch.addTextChangedListener(object : SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter(s.toString())
            }
        })
    }

    private fun showLoginAsDialog() {
        val params = ActionBarParams(Translations.translate("LOGIN_AS", "Войти как"), 0, null, arrayListOf(), 0, false)
        baseActivity.updateActionBar(params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_login_as, container, false)
    }

    companion object Factory{
        private const val ARG_CONTACTS = "contactsSignInAs"

        /**
         * A null array leaves the bundle without the contacts key, so loadContacts queries the
         * database instead.
         */
        fun create(relations : Array<FMAuthRelation>?): LoginAsFragment {
            val tasksFragment = LoginAsFragment()
            val args = Bundle()
            if(relations != null){
                // The array is stored as Serializable, so each FMAuthRelation must be serializable
                // when the bundle is written out.
                args.putSerializable(ARG_CONTACTS, relations as Serializable)
            }
            tasksFragment.arguments = args
            return tasksFragment
        }
    }
}
