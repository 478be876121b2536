/*
 * Shows a four-digit PIN keypad in a dialog and reports what happens through a PinDialogListener,
 * which show() must attach before the dialog is created. In unlock mode (firstEntry true), a
 * complete PIN is hashed with TransportUtils.sha1Hex and passed to onPinSubmitted. The caller then
 * answers with onWrongPinEntered, or ends the dialog through onFingerprintAuthenticated or
 * onBiometricResult. In set-up mode the PIN is typed twice, and only a matching pair is submitted.
 * The wrong-PIN count and the showing flag live in the companion object, so every instance in the
 * process shares them, and onDismiss hands resultSet and result to onResult.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import org.jetbrains.anko.doAsync

class PinCodeDialog : DialogFragment() {
    /**
     * Set once a fingerprint or biometric outcome arrives; after that, keypad, backspace and close
     * taps are ignored and onDismiss reports true.
     */
    private var resultSet = false
    private var result: Any? = null
    /**
     * Holds the digits typed so far for the row being filled; at four characters, further key and
     * backspace taps are ignored until something clears it.
     */
    private var enteredPin = ""
    /**
     * True for unlock mode, false for the two-step set-up mode; it picks the title, whether close
     * or cancel is visible, and whether the lockout applies.
     */
    private var firstEntry = true
    /**
     * In set-up mode, holds the first four-digit entry; while it is empty, typed digits fill the
     * top row, otherwise the confirm row.
     */
    private var confirmPin = ""
    private lateinit var closeButton: View
    private lateinit var cancelButton: View
    private lateinit var titleText: TextView
    private lateinit var confirmTitleText: TextView
    private lateinit var errorText: TextView
    private lateinit var pinDot1: View
    private lateinit var pinDot2: View
    private lateinit var pinDot3: View
    private lateinit var pinDot4: View
    private lateinit var pinConfirmDot1: View
    private lateinit var pinConfirmDot2: View
    private lateinit var pinConfirmDot3: View
    private lateinit var pinConfirmDot4: View
    private lateinit var confirmPinContainer: View
    private lateinit var keyButton1: TextView
    private lateinit var keyButton2: TextView
    private lateinit var keyButton3: TextView
    private lateinit var keyButton4: TextView
    private lateinit var keyButton5: TextView
    private lateinit var keyButton6: TextView
    private lateinit var keyButton7: TextView
    private lateinit var keyButton8: TextView
    private lateinit var keyButton9: TextView
    private lateinit var keyButton0: TextView
    private lateinit var backspaceImage: ImageView
    private lateinit var fingerprintImage: ImageView
    private lateinit var listener: PinDialogListener
    /**
     * These colors stay -1 until onCreateDialog resolves them from the context.
     */
    private var errorColor = -1
    private var normalColor = -1
    private var successColor = -1
    /**
     * Marks that the top row carries an error tint; the next renderPinViews call replaces that
     * tint and clears the flag.
     */
    private var resetPending = false

    /**
     * Tapping the fingerprint icon calls onDialogShown again, the same hook fired when the dialog
     * is built.
     */
    private val fingerprintClickListener = View.OnClickListener {
        listener.onDialogShown()
    }
    /**
     * Appends the tapped key's own text, so each key's label must be its digit.
     */
    private val keypadClickListener = View.OnClickListener { v ->
        if (isLockedOut) return@OnClickListener
        if (resultSet) return@OnClickListener
        val text = v as TextView
        if (enteredPin.length == 4) return@OnClickListener
        enteredPin += text.text
        if (confirmPin.isEmpty()) renderPinViews(pinDot1, pinDot2, pinDot3, pinDot4) else renderPinViews(pinConfirmDot1, pinConfirmDot2, pinConfirmDot3, pinConfirmDot4)
        // With four digits in, unlock mode submits the hash at once. Set-up mode stores the first
        // entry; on the second it either submits the hash of a matching pair or tints both rows
        // with the error color and schedules a restart. For example, 1234 then 1234 submits
        // sha1Hex("1234"), while 1234 then 4321 shows the confirm error.
        if (enteredPin.length == 4) {
            if (firstEntry) listener.onPinSubmitted(TransportUtils.sha1Hex(enteredPin)) else if (confirmPin.isEmpty()) {
                confirmPin = enteredPin
                enteredPin = ""
                confirmTitleText.visibility = View.VISIBLE
                confirmPinContainer.visibility = View.VISIBLE
            } else if (confirmPin == enteredPin) {
                errorText.setTextColor(normalColor)
                errorText.text = "Pin-код сохранен"
                scheduleAction { listener.onPinSubmitted(TransportUtils.sha1Hex(enteredPin)) }
            } else {
                resetPending = true
                tintPinViews(arrayOf(pinDot1, pinDot2, pinDot3, pinDot4), errorColor)
                tintPinViews(arrayOf(pinConfirmDot1, pinConfirmDot2, pinConfirmDot3, pinConfirmDot4), errorColor)
                errorText.setText(R.string.text_pin_auth_confirm_error)
                // The scheduled reset empties both rows, restores the entry title and hides the
                // confirm row, so set-up starts again from the first entry.
                scheduleAction {
                    enteredPin = ""
                    renderPinViews(pinConfirmDot1, pinConfirmDot2, pinConfirmDot3, pinConfirmDot4)
                    confirmPin = ""
                    resetPending = true
                    renderPinViews(pinDot1, pinDot2, pinDot3, pinDot4)
                    titleText.setText(R.string.text_pin_auth_enter)
                    confirmTitleText.visibility = View.GONE
                    confirmPinContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // the listener is not kept across recreation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Touches a view bound in onCreateDialog, so calling it before the dialog is created throws on
     * the uninitialized lateinit field.
     */
    fun showFingerprint() {
        fingerprintImage.visibility = View.VISIBLE
    }

    /**
     * Stores the data, tints the icon with the success color and dismisses through scheduleAction,
     * so onDismiss reports success with this data.
     */
    fun onFingerprintAuthenticated(data: Any?) {
        errorText.text = ""
        resultSet = true
        result = data
        TransportUtils.setTint(fingerprintImage, successColor)
        scheduleAction { dismiss() }
    }

    /**
     * Shows the message and tints the fingerprint icon with the error color, leaving the entered
     * digits untouched.
     */
    fun showError(error: String) {
        errorText.text = error
        TransportUtils.setTint(fingerprintImage, errorColor)
    }

    /**
     * The listener calls this after a rejected PIN. It clears the entry, tints the top row with
     * the error color and counts the attempt in the shared counter. The message shows the tries
     * left; the third failure, for example, shows 5 - 3 = 2. At the fifth failure the dialog is
     * dismissed, and isLockedOut turns true for unlock-mode dialogs until resetAttempts is called.
     */
    fun onWrongPinEntered() {
        enteredPin = ""
        renderPinViews(pinDot1, pinDot2, pinDot3, pinDot4)
        resetPending = true
        tintPinViews(arrayOf(pinDot1, pinDot2, pinDot3, pinDot4), errorColor)
        attemptCount++
        errorText.text = String.format(getString(R.string.text_incorrect_pin), 5 - attemptCount)
        if (attemptCount == 5) {
            scheduleAction { dismiss() }
        }
    }

    /**
     * Ends the dialog at once with the given data; onDismiss then reports true.
     */
    fun onBiometricResult(data: Any? = null) {
        resultSet = true
        result = data
        dismiss()
    }

    /**
     * Builds the view, binds every keypad view and handler, and fires onDialogShown; listener must
     * already be set, which show() does before showing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialogShowing = true
        val dialogBuilder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val dialogView = inflater?.inflate(R.layout.dialog_pin_code, null)
        context?.let {
            errorColor = ContextCompat.getColor(it, R.color.red)
            normalColor = ContextCompat.getColor(it, R.color.blue)
            successColor = ContextCompat.getColor(it, R.color.green)
        }
        dialogView?.apply {
            closeButton = findViewById(R.id.imageCloseBtn)
            titleText = findViewById(R.id.textTitle)
            confirmTitleText = findViewById(R.id.textConfirmTitle)
            errorText = findViewById(R.id.textError)
            cancelButton = findViewById(R.id.textContinueBtn)
            pinDot1 = findViewById(R.id.pin1)
            pinDot2 = findViewById(R.id.pin2)
            pinDot3 = findViewById(R.id.pin3)
            pinDot4 = findViewById(R.id.pin4)
            pinConfirmDot1 = findViewById(R.id.pin1c)
            pinConfirmDot2 = findViewById(R.id.pin2c)
            pinConfirmDot3 = findViewById(R.id.pin3c)
            pinConfirmDot4 = findViewById(R.id.pin4c)
            confirmPinContainer = findViewById(R.id.linearConfirmPinContainer)
            keyButton1 = findViewById(R.id.text1Btn)
            keyButton2 = findViewById(R.id.text2Btn)
            keyButton3 = findViewById(R.id.text3Btn)
            keyButton4 = findViewById(R.id.text4Btn)
            keyButton5 = findViewById(R.id.text5Btn)
            keyButton6 = findViewById(R.id.text6Btn)
            keyButton7 = findViewById(R.id.text7Btn)
            keyButton8 = findViewById(R.id.text8Btn)
            keyButton9 = findViewById(R.id.text9Btn)
            keyButton0 = findViewById(R.id.text0Btn)
            backspaceImage = findViewById(R.id.imageBackspaceBtn)
            fingerprintImage = findViewById(R.id.imageFingerprint)
            keyButton1.setOnClickListener(keypadClickListener)
            keyButton2.setOnClickListener(keypadClickListener)
            keyButton3.setOnClickListener(keypadClickListener)
            keyButton4.setOnClickListener(keypadClickListener)
            keyButton5.setOnClickListener(keypadClickListener)
            keyButton6.setOnClickListener(keypadClickListener)
            keyButton7.setOnClickListener(keypadClickListener)
            keyButton8.setOnClickListener(keypadClickListener)
            keyButton9.setOnClickListener(keypadClickListener)
            keyButton0.setOnClickListener(keypadClickListener)
            fingerprintImage.setOnClickListener(fingerprintClickListener)
            // The mode decides the title and which dismiss control appears: close in unlock mode,
            // cancel (which also calls onCancel) in set-up mode.
            titleText.setText(if (firstEntry) R.string.text_pin_auth else R.string.text_pin_auth_enter)
            confirmTitleText.setText(R.string.text_pin_auth_confirm)
            closeButton.setOnClickListener {
                if (isLockedOut) return@setOnClickListener
                if (resultSet) return@setOnClickListener
                dismiss()
            }
            cancelButton.setOnClickListener {
                listener.onCancel()
                dismiss()
            }
            // Removes the last digit and redraws the active row; it is ignored at zero or four
            // digits and while locked out or finished.
            backspaceImage.setOnClickListener {
                if (isLockedOut) return@setOnClickListener
                if (resultSet) return@setOnClickListener
                if (enteredPin.length == 4) return@setOnClickListener
                if (enteredPin.isNotEmpty()) {
                    enteredPin = if (enteredPin.length == 1) "" else enteredPin.substring(0, enteredPin.lastIndex)
                    if (confirmPin.isEmpty()) renderPinViews(pinDot1, pinDot2, pinDot3, pinDot4) else renderPinViews(pinConfirmDot1, pinConfirmDot2, pinConfirmDot3, pinConfirmDot4)
                }
            }
            closeButton.visibility = if (firstEntry) View.VISIBLE else View.GONE
            cancelButton.visibility = if (firstEntry) View.GONE else View.VISIBLE
        }
        dialogBuilder.apply {
            setCancelable(false)
            setView(dialogView)
        }
        listener.onDialogShown()
        return dialogBuilder.create()
    }

    /**
     * Clears the shared showing flag and reports to the listener; a dismissal by close or cancel
     * reports false with null data.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogShowing = false
        listener.onResult(resultSet, result)
    }

    /**
     * Lockout needs five failures in the shared counter and applies only in unlock mode, so set-up
     * dialogs keep accepting input.
     */
    private val isLockedOut: Boolean
        get() = attemptCount == 5 && firstEntry

    /**
     * The host implements these callbacks; onResult and onPinSubmitted are required, and the other
     * two do nothing by default.
     */
    abstract class PinDialogListener {
        open fun onCancel() {}

        abstract fun onResult(success: Boolean, data: Any?)

        abstract fun onPinSubmitted(pin: String)

        open fun onDialogShown() {}
    }

    private fun tintPinViews(views: Array<View>, color: Int) {
        for (view in views) {
            TransportUtils.setBackgroundTint(view, color)
        }
    }

    /**
     * Shows how many digits are entered by selecting the first enteredPin.length of the given
     * views; with two digits, for example, the first two are selected and the rest cleared. It
     * also empties the error text. When resetPending is set, it first retints the top row, using
     * the success color while confirmPin is empty and the normal color otherwise.
     */
    private fun renderPinViews(vararg views: View) {
        if (resetPending) {
            tintPinViews(
                    arrayOf(pinDot1, pinDot2, pinDot3, pinDot4),
                    if (confirmPin.isEmpty()) successColor else normalColor
            )
            resetPending = false
        }
        errorText.text = ""
        for (view in views) {
            view.isSelected = views.indexOf(view) < enteredPin.length
        }
    }

    // Runs the action through the task helper of k.a.a
    private fun scheduleAction(action: () -> Unit) {
        // Every deferred step goes through here: both dismissals, the set-up reset and the final
        // set-up submit.
        doAsync(task = DelayedAction(action))
    }

    companion object {
        /**
         * Wrong-PIN count for the whole process, shared by all instances; only resetAttempts sets
         * it back to zero.
         */
        private var attemptCount = 0

        fun resetAttempts() {
            attemptCount = 0
        }

        /**
         * True after five wrong PINs, whatever mode a dialog is in.
         */
        fun isPinLocked(): Boolean {
            return attemptCount == 5
        }

        fun isDialogShowing(): Boolean {
            return dialogShowing
        }

        /**
         * Sets listener and mode before show(), because onCreateDialog reads both.
         */
        fun show(fragmentManager: FragmentManager, firstEntry: Boolean, listener: PinDialogListener): PinCodeDialog {
            val dialog = PinCodeDialog()
            dialog.listener = listener
            dialog.firstEntry = firstEntry
            dialog.show(fragmentManager, "show pin code dialog")
            return dialog
        }

        fun showPinDialog(fragmentManager: FragmentManager, firstEntry: Boolean, listener: PinDialogListener): PinCodeDialog =
                show(fragmentManager, firstEntry, listener)

        /**
         * Set in onCreateDialog and cleared in onDismiss.
         */
        private var dialogShowing = false
    }
}
