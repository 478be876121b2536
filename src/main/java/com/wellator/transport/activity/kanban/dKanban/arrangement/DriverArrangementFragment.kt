/*
 * Drives a bubble with a green confirm button and a red decline button, and switches to a reason
 * form when declining. The host calls bindItem once the view exists; it stores the item, button
 * builder, bubble and callback, then applyStage shows the start state or the reason form. The
 * stage field is shared by handleBackPress, which returns from the form to the start state, and by
 * saveState, which writes stage and reason under the keys bindItem reads.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.bidding2.ButtonCallback
import com.wellator.transport.activity.bidding2.DriverRequestBubbleButton
import com.wellator.transport.activity.bidding2.ValidationResult
import com.wellator.transport.activity.kanban.dKanban.details.Stage
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.utils.Translations

class DriverArrangementFragment : DriverArrangementBaseFragment() {

    lateinit var item: FMRequestDriverRelation
    private lateinit var viewBuilder: DriverRequestBubbleButton
    private lateinit var bubbleView: View
    private lateinit var callback: ButtonCallback

    /**
     * Current stage; back handling and saveState read it, and only applyStage changes it.
     */
    private var stage: Stage = Stage.START

    /**
     * Any stage other than START shows the reason form, prefilled with comment.
     */
    private fun applyStage(stage: Stage, comment: String) {
        this.stage = stage
        when (stage) {
            Stage.START -> showStartState()
            else -> showRejectForm(comment)
        }
    }

    private fun showRejectForm(comment: String) {
        requireView().findViewById<Button>(R.id.btnGreen).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.reasonText).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textBlock).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.titleBlock).visibility = View.VISIBLE
        styleButton(requireView().findViewById<Button>(R.id.btnRed), false, R.color.red)

        requireView().findViewById<EditText>(R.id.reasonText).apply {
            // The reject button is enabled only once a reason has been entered
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val button = requireView().findViewById<Button>(R.id.btnRed)
                    styleButton(button, (s?.length ?: 0) > 0, R.color.red)
                }
            })
            // Setting the text after adding the watcher lets a restored non-empty reason enable
            // the red button; an empty comment leaves it disabled and gray from the styleButton
            // call above.
            setText(comment)
        }

        // Binds the red button to submit the decline tag; the supplier lambda reads the reason
        // field each time it is invoked, not at binding.
        requireView().findViewById<Button>(R.id.btnRed).also { button ->
            viewBuilder.bindTagButton(
                button,
                bubbleView,
                null,
                "ОтказОтОформления",
                callback,
                {
                    Bundle().apply {
                        putString("status", "ОтказОтОформления")
                        putString("comment", requireView().findViewById<EditText>(R.id.reasonText).text.toString())
                    }
                },
                { ValidationResult("", true) }, false
            )
        }
    }

    private fun showStartState() {
        requireView().findViewById<Button>(R.id.btnGreen).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnRed).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.reasonText).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.titleBlock).visibility = View.GONE

        requireView().findViewById<Button>(R.id.btnRed).also { button ->
            styleButton(button, true, R.color.red)
            if (item.allDocumentsHasBeenUploaded()) {
                showCompleteState()
            } else {
                showMissingDocuments()
            }
            // Clears any touch listener attached earlier, so only the click below acts on the
            // button in this state.
            button.setOnTouchListener(null)
            // Tapping decline in the start state only opens the reason form with an empty reason;
            // nothing is submitted yet.
            button.setOnClickListener {
                applyStage(Stage.UNLOAD_WITH_DISPUTE, "")
            }
        }
    }

    /**
     * Enabled buttons get the given tint, disabled ones always gray_d8, e.g. styleButton(btn,
     * false, R.color.red) gives a disabled gray button.
     */
    private fun styleButton(view: View, state: Boolean, @ColorRes color: Int) {
        view.isEnabled = state
        TransportUtils.setBackgroundTintId(
            view,
            if (state) {
                color
            } else {
                R.color.gray_d8
            }
        )
    }

    /**
     * All documents are uploaded: the green button is enabled, the missing-documents notice
     * hidden, and the button bound to submit the tag supplied by StatusBundleSupplier.
     */
    private fun showCompleteState() {
        requireView().findViewById<Button>(R.id.btnGreen).also { button ->
            styleButton(button, true, R.color.green)
            requireView().findViewById<TextView>(R.id.textBlock).visibility = View.GONE
            viewBuilder.bindTagButton(
                button,
                bubbleView,
                null,
                "ОформилРазгрузку",
                callback,
                StatusBundleSupplier,
                { ValidationResult("", true) }, false
            )
        }
    }

    /**
     * Some documents are missing: the green button stays disabled and gray and the notice text is
     * shown instead.
     */
    private fun showMissingDocuments() {
        requireView().findViewById<Button>(R.id.btnGreen).also { button ->
            styleButton(button, false, R.color.green)
            requireView().findViewById<TextView>(R.id.textBlock).visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_driver_arrangement, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout transition is set in a posted runnable, so visibility changes made before it
        // runs appear without animation.
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout).also { it.post(LayoutTransitionRunnable(it)) }
        requireView().findViewById<TextView>(R.id.textBlock).apply {
            text = Translations.translate("missingKey", "Не все документы присланы по местам разгрузки")
        }
        requireView().findViewById<TextView>(R.id.titleBlock).apply {
            text = Translations.translate("missingKey", "Отказ от оформления")
        }
        requireView().findViewById<Button>(R.id.btnGreen).apply {
            text = Translations.translate("missingKey", "Оформить")
        }
        requireView().findViewById<Button>(R.id.btnRed).apply {
            text = Translations.translate("missingKey", "Отказаться")
        }
        requireView().findViewById<EditText>(R.id.reasonText).apply {
            hint = Translations.translate("missingKey", "Причина отказа")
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
        // A status entry must hold a Stage; a value of another type makes this cast throw. Absent
        // keys fall back to START and an empty comment.
        val stage = if (params.containsKey("status")) {
            params.getSerializable("status") as Stage
        } else {
            Stage.START
        }
        val comment = if (params.containsKey("comment")) params.getString("comment", "") else ""
        // Must run after onViewCreated, since every stage method looks up views through
        // requireView.
        applyStage(stage, comment)
    }

    override fun handleBackPress(): Boolean {
        return when (stage) {
            // Back from the reason form returns to the start state, drops the typed reason and
            // consumes the press.
            Stage.UNLOAD_WITH_DISPUTE -> {
                applyStage(Stage.START, "")
                true
            }

            else -> super.handleBackPress()
        }
    }

    /**
     * Reads the live reason field, so it needs the view; passing this bundle back to bindItem
     * restores the same stage and reason.
     */
    override fun saveState(): Bundle {
        return Bundle().apply {
            putSerializable("status", stage)
            putString("comment", requireView().findViewById<EditText>(R.id.reasonText).text.toString())
        }
    }
}
