/*
 * Drives one driver-request card through the unloading steps, using a Stage value as a small state
 * machine. bindItem stores the item, view builder, bubble view and callback, restores stage and
 * comment from params and applies the stage. Each show* method then sets the visibility and text
 * of the same buttons, label and reason field, and rewires them. Buttons that only move to another
 * stage get plain click listeners. Buttons that submit are handed to viewBuilder.bindTagButton
 * with a bundle supplier and a validator. handleBackPress steps back through the stages, and
 * saveState writes the stage and comment under the keys bindItem reads.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.bidding2.ButtonCallback
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton
import com.wellator.transport.activity.bidding2.ValidationResult
import com.wellator.transport.activity.kanban.dKanban.details.Stage
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.TransportUtils.parsePhoneNumbers
import com.wellator.transport.TransportUtils.setupCallButton
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ShippingPointSingleView

class UnloadFragment : DriverArrangementBaseFragment() {
    /**
     * Set together with the next three fields in bindItem; the show* methods and their lambdas
     * read them, so no stage may be applied before bindItem has run.
     */
    private lateinit var item: FMRequestDriverRelation
    private lateinit var viewBuilder: DriverRequestBubbleButton
    private lateinit var bubbleView: View
    private lateinit var callback: ButtonCallback

    /**
     * Current step of the flow; starts as START, is replaced in bindItem from params and
     * afterwards changes only through applyStage.
     */
    private var stage: Stage = Stage.START
    /**
     * Falls back to an empty string when the item has no timing place, so unloading_place is
     * always a non-null string.
     */
    private fun getTimingPlace(): String = item.currentTimingPlace ?: ""

    /**
     * Maps the stage to the status value put into submit bundles; UNLOAD_WITH_DISPUTE and
     * NO_UNLOAD share one value, and START gives an empty string.
     */
    private fun getStageText() = when (stage) {
        Stage.UNLOAD_WITHOUT_FEEDBACK -> "ЗакончилРазгрузку"
        Stage.UNLOAD_WITH_DISPUTE, Stage.NO_UNLOAD -> "РазгрузкаСОтклонением"
        else ->
            ""
    }

    /**
     * Stores the stage before redrawing, because the bundle lambdas call getStageText when they
     * run; only the dispute and no-unload states use the comment.
     */
    private fun applyStage(newStage: Stage, comment: String) {
        stage = newStage
        when (stage) {
            Stage.START ->
                showStartState()

            Stage.UNLOAD_WITHOUT_FEEDBACK ->
                showLoadedState()

            Stage.UNLOAD_WITH_DISPUTE ->
                showDisputeState(comment)

            Stage.NO_UNLOAD ->
                showNotUnloadedState(comment)
        }
    }

    /**
     * btnRed gets no visibility here; it keeps what the previous state or the layout left and is
     * relabelled and reused as the send button.
     */
    private fun showNotUnloadedState(comment: String) {
        val cancellation = requireView().findViewById<Button>(ViewIds.btnGreenExtra)
        cancellation.visibility = View.GONE
        val loaded = requireView().findViewById<Button>(ViewIds.btnGreen)
        loaded.visibility = View.GONE

        val lblCancel = requireView().findViewById<TextView>(ViewIds.text)
        lblCancel.visibility = View.VISIBLE
        val noUnload = requireView().findViewById<EditText>(ViewIds.reasonText)
        noUnload.visibility = View.VISIBLE

        lblCancel.text = Translations.translate("missingKey", "Не разгрузился:")
        val send = requireView().findViewById<Button>(ViewIds.btnRed)
        send.text = Translations.translate("missingKey", "Отправить")
        noUnload.hint = Translations.translate("missingKey", "Комментарий")
        // Prefills the reason field with a comment restored from params; button presses and back
        // presses pass an empty comment.
        noUnload.setText(comment)

        // The bundle and validator arguments are lambdas, so the reason field is read whenever
        // bindTagButton invokes them, not at binding time.
        viewBuilder.bindTagButton(
            send,
            bubbleView,
            null,
            "РазгрузкаСОтклонением",
            callback,
            {
                Bundle().apply {
                    putString("status", getStageText())
                    putString("unloading_place",getTimingPlace())
                    putString("comment", requireView().findViewById<EditText>(ViewIds.reasonText).text.toString())
                }
            },
            {
                // Passes as soon as the reason has one character, so a single space counts as a
                // valid comment.
                ValidationResult(
                    "Пожалуйста, введите комментарий",
                    requireView().findViewById<EditText>(ViewIds.reasonText).text.isNotEmpty()
                )
            },
            false
        )

    }

    /**
     * Shows all three buttons and hides the label and reason field; the green and red buttons here
     * only switch stage and submit nothing.
     */
    private fun showStartState() {
        val loadedWithProof = requireView().findViewById<Button>(ViewIds.btnGreenExtra)
        loadedWithProof.visibility = View.VISIBLE
        val fitInSecondCard = requireView().findViewById<Button>(ViewIds.btnRed)
        fitInSecondCard.visibility = View.VISIBLE
        val loaded = requireView().findViewById<Button>(ViewIds.btnGreen)
        loaded.visibility = View.VISIBLE
        val lblCancel = requireView().findViewById<TextView>(ViewIds.text)
        lblCancel.visibility = View.GONE
        val noUnload = requireView().findViewById<EditText>(ViewIds.reasonText)
        noUnload.visibility = View.GONE

        loaded.text = Translations.translate("missingKey", "Разгрузился")
        loadedWithProof.text = Translations.translate("missingKey", "Разгрузился с подтверждением")
        fitInSecondCard.text = Translations.translate("missingKey", "Не разгрузился")
        // Clears any touch listener left on this button by another stage before the plain click
        // listener below is attached.
        requireView().findViewById<Button>(ViewIds.btnGreen)
            .setOnTouchListener(null)
        requireView().findViewById<Button>(ViewIds.btnGreen)
            .setOnClickListener { _ ->
                applyStage(Stage.UNLOAD_WITHOUT_FEEDBACK, "")
            }

        requireView().findViewById<Button>(ViewIds.btnRed)
            .setOnTouchListener(null)
        requireView().findViewById<Button>(ViewIds.btnRed)
            .setOnClickListener { _ ->
                applyStage(Stage.NO_UNLOAD, "")
            }
    }

    /**
     * Reached from the green START button: green now submits through bindTagButton without a
     * comment, and red opens the dispute form.
     */
    private fun showLoadedState() {
        val loadedWithProof = requireView().findViewById<Button>(ViewIds.btnGreenExtra)
        loadedWithProof.visibility = View.GONE
        val withDispute = requireView().findViewById<Button>(ViewIds.btnRed)
        withDispute.visibility = View.VISIBLE
        val loaded = requireView().findViewById<Button>(ViewIds.btnGreen)
        loaded.visibility = View.VISIBLE
        val lblCancel = requireView().findViewById<TextView>(ViewIds.text)
        lblCancel.visibility = View.VISIBLE
        val noUnload = requireView().findViewById<EditText>(ViewIds.reasonText)
        noUnload.visibility = View.GONE

        lblCancel.text = Translations.translate("missingKey", "Разгрузился без подтверждения")
        loaded.text = Translations.translate("missingKey", "Без отклонений")
        withDispute.text = Translations.translate("missingKey", "C отклонениями")

        requireView().findViewById<Button>(ViewIds.btnRed)
            .setOnTouchListener(null)
        requireView().findViewById<Button>(ViewIds.btnRed)
            .setOnClickListener { _ ->
                applyStage(Stage.UNLOAD_WITH_DISPUTE, "")
            }
        // The validator always passes, so this submit needs no input; its bundle holds only status
        // and unloading_place.
        viewBuilder.bindTagButton(
            loaded,
            bubbleView,
            null,
            "ЗакончилРазгрузку",
            callback,
            {
                Bundle().apply {
                    putString("status", getStageText())
                    putString("unloading_place",getTimingPlace())
                }
            },
            { ValidationResult("", true) },
            false
        )
    }

    /**
     * Same form as showNotUnloadedState but with its own label, hint and error text; when reached
     * from the loaded state, btnRed is already visible and becomes the send button.
     */
    private fun showDisputeState(comment: String) {
        val cancellation = requireView().findViewById<Button>(ViewIds.btnGreenExtra)
        cancellation.visibility = View.GONE
        val loaded = requireView().findViewById<Button>(ViewIds.btnGreen)
        loaded.visibility = View.GONE

        val lblCancel = requireView().findViewById<TextView>(ViewIds.text)
        lblCancel.visibility = View.VISIBLE
        val noUnload = requireView().findViewById<EditText>(ViewIds.reasonText)
        noUnload.visibility = View.VISIBLE

        lblCancel.text = Translations.translate("missingKey", "Разгрузился с отклонениями:")
        val send = requireView().findViewById<Button>(ViewIds.btnRed)
        send.text = Translations.translate("missingKey", "Отправить")
        noUnload.hint = Translations.translate("missingKey", "Причина отклонений")
        noUnload.setText(comment)

        viewBuilder.bindTagButton(
            send,
            bubbleView,
            null,
            "РазгрузкаСОтклонением",
            callback,
            {
                Bundle().apply {
                    putString("status", getStageText())
                    putString("unloading_place",getTimingPlace())
                    putString("comment", requireView().findViewById<EditText>(ViewIds.reasonText).text.toString())
                }
            },
            {
                // Blocks sending until the dispute reason has at least one character.
                ValidationResult(
                    "Пожалуйста, введите причину отклонений",
                    requireView().findViewById<EditText>(ViewIds.reasonText).text.isNotEmpty()
                )
            },
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val constraintLayout = requireView().findViewById<ConstraintLayout>(ViewIds.contentLayout)
        // Posting defers installing the transition to a later turn of the message loop, so state
        // changes made before then are not animated.
        constraintLayout.post (
            LayoutAnimator(constraintLayout)
        )
        requireView().findViewById<TextView>(ViewIds.btnCallText)
            .text = Translations.translate("missingKey", "Позвонить")
        requireView().findViewById<TextView>(ViewIds.textContactSign)
            .text = Translations.translate("missingKey", "Контактное лицо")
        // Request code 2456 is the one onPermissionGranted checks before opening the QR scanner.
        requireView().findViewById<Button>(ViewIds.btnGreenExtra).setOnClickListener {
            mainViewModel.requestCameraPermission(2456, this)
        }
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)
        // Camera permission granted: open the QR scanner
        if (requestCode == 2456) {
            // Opens the scanner only for the camera request made from the btnGreenExtra click.
            QRScannerActivity.startForResult(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 234 with RESULT_OK; the text under "qrDecode", or an empty
        // string if it is missing, is shown in a long toast.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("qrDecode") ?: ""

            Toast.makeText(context, "code: $code", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Example: UNLOAD_WITH_DISPUTE goes back to UNLOAD_WITHOUT_FEEDBACK, and
     * UNLOAD_WITHOUT_FEEDBACK or NO_UNLOAD go back to START. From START the base class decides.
     * Any typed comment is dropped because an empty one is passed.
     */
    override fun handleBackPress(): Boolean {
        val nextStage = when (stage) {
            Stage.UNLOAD_WITH_DISPUTE -> Stage.UNLOAD_WITHOUT_FEEDBACK
            Stage.UNLOAD_WITHOUT_FEEDBACK, Stage.NO_UNLOAD -> Stage.START
            else -> return super.handleBackPress()
        }
        applyStage(nextStage, "")
        // True tells the caller the press was consumed by a stage change.
        return true
    }

    /**
     * Uses the keys that bindItem reads. The comment comes from the reason field even while it is
     * hidden, so in START or the loaded state it holds whatever text the field last had.
     */
    override fun saveState(): Bundle {
        return Bundle().apply {
            putSerializable("status", stage)
            putString("comment", requireView().findViewById<EditText>(ViewIds.reasonText).text.toString())
        }
    }

    override fun bindItem(
        item: FMRequestDriverRelation,
        viewBuilder: DriverRequestBubbleButton,
        bubbleView: View,
        callback: ButtonCallback,
        params: Bundle
    ) {
        this.item = item
        this.viewBuilder = viewBuilder
        this.bubbleView = bubbleView
        this.callback = callback

        // A null or non-Stage value under status makes the cast throw.
        stage = if (params.containsKey("status")) {
            params.getSerializable("status") as Stage
        } else {
            Stage.START
        }

        val commentText = if (params.containsKey("comment")) {
            // The default also covers a key that maps to null.
            params.getString("comment", "")
        } else {
            ""
        }

        // Needs the view through requireView, so bindItem must be called only after the view is
        // created.
        applyStage(stage, commentText)
        // With no unload point, the point view, contact text and call button stay as the layout
        // defines them.
        item.processUnloadPoint?.let { unloadPoint ->
            requireView().findViewById<ShippingPointSingleView>(ViewIds.shippingPointView).apply {
                setPointType(54)
                setPoint(unloadPoint)
            }
            val num = item.processUnloadPointIndex

            requireView().findViewById<TextView>(ViewIds.textShippingPointSign).text = Translations.translate(
                "missingKey",
                "Место разгрузки${if (num > 0) " №$num" else ""}"
            )
            requireView().findViewById<TextView>(ViewIds.textContact).text = unloadPoint.clientContact

            requireView().findViewById<View>(ViewIds.btnCall).let {
                // The lambda given to setupCallButton requests call permission with code 234,
                // passing on the numbers it receives.
                val phones = parsePhoneNumbers(unloadPoint.clientContactPhone)
                setupCallButton(it, phones) { numbers ->
                    mainViewModel.requestCallPermission(234, numbers)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        val view = inflater.inflate(
            R.layout.fragment_driver_unload,
            container,
            false
        )
        return view
    }
}
