/*
 * Drives a login and password form. Text changes clear any error and enable the login button only
 * while both fields hold text. showError marks both fields selected and shows the message, and
 * collectFormData returns the trimmed values or an empty map. On view creation a background count
 * of alternative-auth records decides whether a recovery link is shown and the PIN dialog opened.
 */
package com.wellator.transport.activity.login.form

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.view.dialog.PinCodeDialog
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LoginFragment : BaseLoginFragment() {

    /**
     * Runs on every edit of either field. clearError unselects the fields first, so typing after
     * an error re-enables the button as soon as both fields are non-empty.
     */
    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            clearError()
            val shouldDisableButton = (isPasswordEmpty()
                    || isLoginEmpty())
            loginViewModel.enableLogin(!shouldDisableButton)
        }
    }

    override fun validateInput() {
        if (isAnimating) return

        val loginView: EditText
        val loginIcon: View

        // Picks the field to highlight: the login field when it is empty or selected, otherwise
        // the password field. For example, with login "a", an empty password and no error, the
        // password field is picked.
        if (isLoginEmpty() || isLoginSelected()) {
            loginView = view!!.findViewById(ViewIds.editLogin)
            loginIcon = view!!.findViewById(ViewIds.loginHighlighter)
        } else {
            loginView = view!!.findViewById(ViewIds.editPassword)
            loginIcon = view!!.findViewById(ViewIds.passHighlighter)
        }
        highlightField(loginView, loginIcon)
    }

    override fun showError(error: String) {
        isHighlighted = true
        view?.findViewById<EditText>(ViewIds.editLogin)?.let {
            it.isSelected = true
        }
        view?.findViewById<EditText>(ViewIds.editPassword)?.let {
            it.isSelected = true
        }
        view?.findViewById<TextView>(ViewIds.errorText)?.let {
            it.visibility = View.VISIBLE
            // Every "null" in the message becomes "timeout", so "Error: null" shows as "Error:
            // timeout".
            it.text = error.replace("null", "timeout")
        }
        // Both fields are now selected, so updateLoginButton turns the login button off.
        updateLoginButton()
    }


    override fun clearError() {
        // Does nothing unless showError has set isHighlighted.
        if (!isHighlighted) {
            return
        }
        view?.findViewById<EditText>(ViewIds.editLogin)?.let {
            it.isSelected = false
        }
        view?.findViewById<EditText>(ViewIds.editPassword)?.let {
            it.isSelected = false
        }
        view?.findViewById<TextView>(ViewIds.errorText)?.let {
            it.visibility = View.GONE
            it.text = ""
        }
    }

    private fun setupRecoveryLink(action: () -> Unit) {
        // The link is hidden while the PIN is locked, and tapping it opens the PIN dialog. The
        // action is posted to the link's queue, so it runs once on a later main-thread pass
        // without a tap.
        view?.findViewById<TextView>(ViewIds.recoveryLink)?.let { recoveryBtn ->
            if (PinCodeDialog.isPinLocked()) {
                recoveryBtn.visibility = View.GONE
            } else {
                recoveryBtn.visibility = View.VISIBLE
            }
            recoveryBtn.setOnClickListener {
                loginViewModel.showPinDialog(
                    callback = null,
                    fragmentManager = childFragmentManager
                )
            }
            recoveryBtn.post(action)
        }
    }

    fun hideRecoveryLink() {
        view?.findViewById<TextView>(ViewIds.recoveryLink)?.let {
            it.visibility = View.GONE
        }
    }

    private fun checkPendingSync() {
        val app = App.getInstance()
        // The count below reads App.database, so this returns when an App instance exists but has
        // no database.
        if (app != null && !App.hasDatabase()) return

        doAsync {
            // The query runs off the main thread, and its result is applied in uiThread. Any count
            // above zero shows the link and opens the PIN dialog, while zero hides the link.
            val fingerprintAvailableCount = App.database
                .authorisationDao()
                .getAlternativeAuthAvailableCount(0)

            uiThread {
                if (fingerprintAvailableCount > 0) {
                    setupRecoveryLink {
                        loginViewModel.showPinDialog(
                            callback = null,
                            fragmentManager = childFragmentManager
                        )
                    }
                } else {
                    hideRecoveryLink()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EditText>(ViewIds.editLogin)?.let {
            it.addTextChangedListener(textWatcher)
        }
        view.findViewById<EditText>(ViewIds.editPassword)?.let {
            it.addTextChangedListener(textWatcher)
        }
        // Sets the button state once for any text already in the fields.
        updateLoginButton()

        // Checked shows the password as plain text and unchecked masks it, and then the cursor is
        // placed at the end of the text.
        view.findViewById<CheckBox>(ViewIds.showPassword).setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                this@LoginFragment.view?.findViewById<EditText>(ViewIds.editPassword)?.let {
                    it.transformationMethod = PasswordTransformationMethod()
                }
            } else {
                this@LoginFragment.view?.findViewById<EditText>(ViewIds.editPassword)?.let {
                    it.transformationMethod = null
                }
            }
            this@LoginFragment.view?.findViewById<EditText>(ViewIds.editPassword)?.let {
                it.setSelection(it.text.length)
            }
        }

        checkPendingSync()
    }

    override fun updateHint() {
        view?.findViewById<EditText>(ViewIds.editLogin)?.let {
            it.setHint(R.string.common_login)
        }
        view?.findViewById<EditText>(ViewIds.editPassword)?.let {
            it.setHint(R.string.common_password)
        }
    }

    /**
     * Stricter than the text watcher, because a field marked selected by showError also keeps the
     * button off.
     */
    override fun updateLoginButton() {
        val shouldDisableButton = (isPasswordEmpty()
                || isLoginEmpty()
                || isPasswordSelected()
                || isLoginSelected())
        loginViewModel.enableLogin(!shouldDisableButton)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun collectFormData(): ArrayMap<String, Any?> {
        val formData: ArrayMap<String, Any?> = ArrayMap()
        // If a field is empty, validateInput highlights it and an empty map is returned. The check
        // uses untrimmed text, so a login made only of spaces passes and is sent as "".
        if (isPasswordEmpty() || isLoginEmpty()) {
            validateInput()
        } else {
            view?.findViewById<EditText>(ViewIds.editLogin)?.text.toString().let {
                formData["login"] = it.trim()
            }
            view?.findViewById<EditText>(ViewIds.editPassword)?.text.toString().let {
                formData["password"] = it.trim()
            }
        }
        return formData
    }

    /**
     * With no view, null.toString() gives "null", so the empty checks report false, and the
     * selected checks fall back to false as well.
     */
    private fun isLoginEmpty() = view?.findViewById<EditText>(ViewIds.editLogin)?.text.toString().isEmpty()

    private fun isLoginSelected() = view?.findViewById<EditText>(ViewIds.editLogin)?.isSelected ?: false

    private fun isPasswordEmpty() = view?.findViewById<EditText>(ViewIds.editPassword)?.text.toString().isEmpty()

    private fun isPasswordSelected() = view?.findViewById<EditText>(ViewIds.editPassword)?.isSelected ?: false

}
