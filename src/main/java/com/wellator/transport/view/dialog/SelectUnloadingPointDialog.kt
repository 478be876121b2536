/*
 * Dialog fragment that lists a request's unloading points as radio buttons and passes the chosen
 * point's place to a callback. show() stores the serialized request and an optional current point
 * in the arguments and sets the callback. onCreate restores the request, and onCreateDialog builds
 * one button per point in list order, wires the confirm button through the view builder, and
 * starts observing the request in the database. Points already in the request's checked list are
 * disabled. Each database update disables newly checked points or closes the dialog once unloading
 * no longer applies.
 */
package com.wellator.transport.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.bidding2.ButtonCallback
import com.wellator.transport.activity.kanban.viewBuilder.DKanbanViewBuilder
import com.wellator.transport.activity.bidding2.ValidationResult
import com.wellator.transport.database.model.FMUnloadingPoint
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.utils.DimensionUtils
import com.wellator.transport.view.DatePickerView
import io.github.inflationx.calligraphy3.CalligraphyUtils

class SelectUnloadingPointDialog : DialogFragment(), ButtonCallback {

    private lateinit var item: FMRequestDriverRelationEasy
    private lateinit var radioGroup: RadioGroup
    /**
     * Filled in the same order as loadUnloadingPoints(), so the same index refers to the same
     * point in both lists. CheckCurrentPointTask and RadioFontUpdater read this list.
     */
    internal val radioButtons = ArrayList<RadioButton>()
    /**
     * Assigned by show() after construction rather than through arguments, so it is lost on
     * recreation; onCreate dismisses in that case.
     */
    private var callback: (String) -> (Unit) = {}
    private lateinit var viewBuilder: DKanbanViewBuilder
    private fun getCheckedPoints() = item.checkedUnloadingPoints

    /**
     * Returns null when no current point was passed, and an empty string when the key is present
     * but holds null.
     */
    private fun getCurrentPoint(): String? =
        arguments?.let { args ->
            if (args.containsKey("current point"))
                args.getString("current point") ?: ""
            else null
        }

    internal fun loadUnloadingPoints() = item.onlyUnloadingPoints

    /**
     * Colours and sizes the whole string. textSize is in dp because the AbsoluteSizeSpan dip flag
     * is true. The exclusive span flags keep text appended next to it from taking on these spans.
     */
    private fun styledText(text: String, textColor: Int, textSize: Int): SpannableString {
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, textColor)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                AbsoluteSizeSpan(textSize, true),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * index is the 1-based number shown in the label, so onCreateDialog passes position + 1.
     */
    private fun createRadioButton(point: FMUnloadingPoint, index: Int): RadioButton {
        return RadioButton(context!!).apply {
            layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimensionUtils.dpToPx(context, 8f)
                bottomMargin = DimensionUtils.dpToPx(context, 8f)
            }
            CalligraphyUtils.applyFontToTextView(context, this, getString(R.string.light_font))

            // The label is a gray 12dp header line ending in the point's number, then the
            // formatted time in light blue and the place in dark gray, both 14dp.
            text = styledText(
                "\u041c\u0435\u0441\u0442\u043e \u0440\u0430\u0437\u0433\u0440\u0443\u0437\u043a\u0438 \u2116$index\n",
                R.color.gray_69,
                12
            )
            append(
                styledText(
                    DatePickerView.formatDateTime(point.time),
                    R.color.blue_light,
                    14
                )
            )
            append(styledText(" ${point.place}", R.color.gray_36, 14))

            isEnabled = point.place !in getCheckedPoints()
        }
    }

    /**
     * Passes this dialog as the ButtonCallback together with two lambdas. The first builds the
     * bundle that onConfirm reads under unloading_points. The second reports whether any button is
     * checked.
     */
    private fun setupViewBuilder(dialogView: View) {
        val bubbleContainer = dialogView.findViewById<View>(R.id.mainContainer)
        viewBuilder = item.getViewBuilder(context!!, bubbleContainer) as DKanbanViewBuilder
        val confirmBtn = dialogView.findViewById<Button>(R.id.btnConfirm)
        val frameBubble = dialogView.findViewById<View>(R.id.frameBubble)
        val textToast = dialogView.findViewById<View>(R.id.textToast)
        viewBuilder.setupConfirmButton(
            confirmBtn,
            frameBubble,
            textToast,
            this, {
                Bundle().apply {
                    val selectedButton = radioButtons.firstOrNull() { it.isChecked }
                    // Maps the checked button back to its point by position. With nothing checked
                    // the index is -1, which lies outside points.indices, so the bundle stays
                    // empty.
                    val selectedIndex = selectedButton?.let { radioButtons.indexOf(it) } ?: -1
                    val points = loadUnloadingPoints()
                    if (selectedIndex in points.indices) {
                        putString("unloading_points", points[selectedIndex].place)
                    }
                }
            }, {
                val selectedButton = radioButtons.firstOrNull { it.isChecked }
                ValidationResult(
                    "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0442\u043e\u0447\u043a\u0443 \u0440\u0430\u0437\u0433\u0440\u0443\u0437\u043a\u0438!",
                    selectedButton != null
                )
            }
        )
    }

    /**
     * Re-checks every point against the latest checked list. If the selected point has become
     * checked, the whole selection is cleared, which also fires RadioFontUpdater. This assumes the
     * refreshed request has no more points than there are buttons.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private fun updateButtonStates() {
        for ((counter, point) in loadUnloadingPoints().withIndex()) {
            val isDisabled = point.place in getCheckedPoints()
            radioButtons[counter].isEnabled = !isDisabled
            if (radioButtons[counter].isChecked && isDisabled)
                radioGroup.clearCheck()
        }
    }

    /**
     * resumed lives in the companion and is shared by every instance, so it reflects whichever
     * dialog was last resumed or paused.
     */
    override fun onResume() {
        resumed = true
        super.onResume()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observes the request with this fragment as lifecycle owner. The dialog closes when the
        // request has no incomplete unloads or its timing step is outside unloadingSteps; a null
        // step also counts as outside. Otherwise the fresh request replaces item and the button
        // states are refreshed.
        App.database.requestDriverDao()
            .getByIdLive(
                item.guid
            ).observe(this) { request ->
                if (!request.hasIncompleteUnloads() || request.currentTimingStep?.step !in unloadingSteps) {
                    dismiss()
                    return@observe
                }

                item = request
                updateButtonStates()
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_select_unloading_point, null)

        view?.apply {

            // This runs before the buttons exist. That works because its lambdas read radioButtons
            // only when they are invoked later.
            setupViewBuilder(this)
            findViewById<ImageView>(R.id.imageCloseBtn)?.apply {
                setOnClickListener { dismiss() }
            }

            findViewById<RadioGroup>(R.id.layoutPoints)?.let { radioGroupView ->
                radioGroup = radioGroupView
                // The listener is attached before any button is added, so the posted check in
                // CheckCurrentPointTask also triggers the font update.
                radioGroup.setOnCheckedChangeListener(RadioFontUpdater(this@apply, this@SelectUnloadingPointDialog))
                loadUnloadingPoints().forEachIndexed { index , point ->
                    val radioButton = createRadioButton(point, index + 1)
                    radioGroup.addView(radioButton)
                    radioButtons.add(radioButton)
                }
                getCurrentPoint()?.let {
                    // Posted rather than run now, so the check happens on a later pass of the UI
                    // queue, after the dialog has been created.
                    radioGroup.post(CheckCurrentPointTask(it, radioGroup, this@apply, this@SelectUnloadingPointDialog))
                }

            }
        }
        // Because the view is supplied through onCreateDialog and not onCreateView, the observer
        // is started here directly.
        view?.let { onViewCreated(it, savedInstanceState) }
        builder.setView(view)

        return builder.create()
    }

    override fun onConfirm(buttonType: String, params: Bundle?) {
        // Expects the bundle from setupViewBuilder. If params or the key is missing, the !!
        // throws.
        callback(params?.getString("unloading_points")!!)
        dismiss()
    }

    override fun onDecline(buttonType: String, error: Bundle) =
        Toast.makeText(context, error.getString("error"), Toast.LENGTH_SHORT).show()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // item must be set here, before onCreateDialog and onViewCreated read it.
        item = arguments?.getSerializable("orders") as FMRequestDriverRelationEasy
        if (savedInstanceState != null) dismiss() // the callback is not kept across recreation
    }

    companion object {
        // Timing steps in which the dialog stays open
        private val unloadingSteps = arrayOf(
            "\u0412\u044b\u0435\u0445\u0430\u043b\u0421\u0417\u0430\u0432\u043e\u0434\u0430",
            "\u0417\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0420\u0430\u0437\u0433\u0440\u0443\u0437\u043a\u0443",
            "\u0420\u0430\u0437\u0433\u0440\u0443\u0437\u043a\u0430\u0421\u041e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u0438\u0435\u043c",
        )
        private var resumed = false
        fun isShowing(): Boolean = resumed
        /**
         * Returns without creating a dialog while one is resumed. The flag becomes true only in
         * onResume, so a dialog that is still being shown does not block a second call.
         */
        fun show(
            item: FMRequestDriverRelationEasy,
            fragmentManager: FragmentManager,
            unloadingPoint: String? = null,
            callback: (String) -> (Unit)
        ) {
            if (isShowing()) return
            val dialog = SelectUnloadingPointDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("orders", item)
                // When unloadingPoint is null the key is left out, so getCurrentPoint() returns
                // null and no button is pre-checked.
                unloadingPoint?.let { putString("current point", it) }
            }
            dialog.callback = callback
            dialog.show(fragmentManager, "show unloading points")
        }

    }
}
