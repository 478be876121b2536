/*
 * Implements the password-recovery form: one username field plus SMS and email radio buttons. A
 * text watcher clears any error and enables the login button while the field has text. An error
 * marks the field as selected, and updateLoginButton keeps the button disabled while the field is
 * selected. collectFormData returns the trimmed login and both channel flags, or an empty map
 * after highlighting the field when nothing was typed.
 */
package com.wellator.transport.activity.login.form

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.utils.SimpleTextWatcher

class ForgotPasswordFragment : BaseLoginFragment(){

    /**
     * Attached to the username field in onViewCreated, and it looks the field up again on every
     * change.
     */
    private val textWatcher = object : SimpleTextWatcher(){
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            clearError()
            val text = requireView().findViewById<EditText>(ViewIds.editUsername)
            // isSelected is not checked here, but clearError has just deselected the field, so the
            // result matches what updateLoginButton would give.
            loginViewModel.enableLogin(text.length() > 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun validateInput() {
        val text = requireView().findViewById<EditText>(ViewIds.editUsername)
        val highlighter = requireView().findViewById<View>(ViewIds.usernameHighlighter)
        highlightField(text, highlighter)
    }

    override fun showError(error: String) {
        val textError = requireView().findViewById<TextView>(ViewIds.textError)
        textError.visibility = View.VISIBLE
        val textError1 = requireView().findViewById<TextView>(ViewIds.textError)
        textError1.setText(error as CharSequence)
        val textSelect = requireView().findViewById<EditText>(ViewIds.editUsername)
        // The selected state acts as the error marker that updateLoginButton reads to disable the
        // button.
        textSelect.isSelected = true
    }

    override fun clearError() {
        val textError = requireView().findViewById<TextView>(ViewIds.textError)
        textError.visibility = View.GONE
        val textError1 = requireView().findViewById<EditText>(ViewIds.editUsername)
        textError1.isSelected = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(ViewIds.editUsername).addTextChangedListener(textWatcher)

        // Sets the first button state from whatever text the field holds once the view exists, for
        // example restored text.
        updateLoginButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_forgot_pass, container, false)
    }

    override fun updateHint() {
        val editText = requireView().findViewById<EditText>(ViewIds.editUsername)
        editText.setHint(R.string.forgot_password_input_username)
    }

    override fun updateLoginButton() {
        val text = requireView().findViewById<EditText>(ViewIds.editUsername)
        // An empty field gives false, so the button is disabled until at least one character is
        // typed.
        val textCompleted = text.text.toString().length > 0
        val selected = text.isSelected
        loginViewModel.enableLogin(textCompleted && !selected)
    }

    override fun collectFormData(): ArrayMap<String, Any?> {
        val arrayMap = ArrayMap<String, Any?>()
        val text = requireView().findViewById<EditText>(ViewIds.editUsername)
        // The emptiness check runs on the untrimmed text, so input of only spaces passes it and is
        // stored as an empty login after trimming.
        if(text.text.length == 0){
            // The map stays empty on this path, so callers see an empty map when the input was not
            // valid.
            validateInput()
        }else{
            var user = text.text.toString()
            user = user.trim()
            arrayMap["login"] = user
            val sms = requireView().findViewById<RadioButton>(ViewIds.radioSMS)
            // Each radio button's checked state is read on its own, and both flags are always
            // stored in the map.
            arrayMap["isSMS"] = sms.isChecked
            val email = requireView().findViewById<RadioButton>(ViewIds.radioEmail)
            arrayMap["isEmail"] = email.isChecked
        }

        return arrayMap
    }
}
