/*
 * Binds one kanban item's data into card views and runs a press-and-hold confirmation for the
 * card's buttons. Subclasses supply the layout, icon, texts, counts, timer duration and bet hints,
 * and the base class writes them into the views it is given. On a press, the touch listener
 * validates, then runAfterLayout sizes a bubble from rippleSizeView and animateBetSelection grows
 * it for two seconds. Only a completed grow fires the confirm callback; the bubble then shrinks
 * for a bet or fades otherwise. All buttons bound by one binder share bubbleAnimator, maxScale,
 * isTipShown and isAnimating, so overlapping presses on the same card share one bubble state.
 */
package com.wellator.transport.activity.bidding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMDangerClass
import com.wellator.transport.database.model.FMInterestedDriver
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.AnalogTimer
import com.wellator.transport.view.CostsColumnView
import com.wellator.transport.view.FieldTitleBtnView
import com.wellator.transport.view.ShippingPointView
import com.wellator.transport.view.dialog.DangerClassesDialog
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * rippleSizeView is measured on every press to size the bubble, and item is the only data source
 * for the init methods.
 */
abstract class KanbanItemBinder<T : FMBaseKanbanItem>(
    private val item: T,
    private val context: Context,
    private val rippleSizeView: View
) {

    /**
     * Non-null from when a grow animation is set up until a dismiss or scale-down clears it;
     * dismissBubble treats null as nothing to cancel.
     */
    private var bubbleAnimator: ViewPropertyAnimator? = null
    /**
     * Full diagonal of rippleSizeView in pixels, recomputed on every press and divided by 100 to
     * get the bubble's target scale.
     */
    private var maxScale = 0f
    /**
     * Blocks a second tip animation from starting while one is still sliding in or out.
     */
    private var isTipShown = false
    /**
     * Set only when the grow finishes, so dismissBubble can tell a completed hold from an early
     * release.
     */
    private var isAnimating = false

    private fun dismissBubble(
        bubbleView: View,
        tipView: View?
    ) {
        // Returns quietly when no grow is tracked, for example after animateScaleDown has already
        // nulled it.
        val animator = bubbleAnimator ?: return
        // Cancelling means the grow's end action never runs, so a release before two seconds never
        // reaches the confirm callback.
        animator.cancel()
        bubbleAnimator = null
        bubbleView.animate().setDuration(500).alpha(0f).withEndAction {
            bubbleView.visibility = View.GONE
            // Resets alpha and scale at the end of the fade so the next press starts from the same
            // look.
            bubbleView.alpha = 0.5f
            bubbleView.scaleX = 1f
            bubbleView.scaleY = 1f
        }.start()
        // Only an early release (grow not finished) shows the hint: the tip view if given,
        // otherwise a long toast.
        if (!isAnimating) {
            if (isTipShown) return
            if (tipView != null) {
                isTipShown = true
                // Slides the tip by 1.5 times its height while fading it in, then after 200 ms
                // slides it back and fades it out. isTipShown is cleared only at that final step.
                tipView.animate().setDuration(500)
                    .translationY((tipView.height * 1.5).toFloat()).alpha(1f).withEndAction {
                        tipView.animate().setDuration(500).translationY(0F).alpha(0f)
                            .setStartDelay(200).withEndAction { isTipShown = false }.start()
                    }.start()
            } else {
                Toast.makeText(context, R.string.sign_press, Toast.LENGTH_LONG).show()
            }
        }
        // Cleared after every dismiss, so the next press again needs a full grow to count as held.
        isAnimating = false
    }

    private fun animateBetSelection(
        buttonType: String,
        bubbleView: View,
        tipView: View?,
        smoothCallback: () -> Unit,
        callback: () -> Unit
    ) {
        // The bubble starts at scale 0 and grows only after the posted size measurement, so
        // maxScale is current when the grow is built.
        runAfterLayout {
            bubbleView.visibility = View.VISIBLE
            bubbleView.scaleX = 0F
            bubbleView.scaleY = 0F
            bubbleAnimator =
                bubbleView.animate().setDuration(2000).scaleY(maxScale / 100f).scaleX(maxScale / 100f)
                    .withEndAction {
                        // Order matters: isAnimating is set before the callback and dismiss, so
                        // the dismiss below skips the early-release tip.
                        isAnimating = true
                        callback.invoke()
                        // A placed bet shrinks slowly through animateScaleDown. Any other button
                        // type fades at once through dismissBubble.
                        if (buttonType == "buttonPlaceBet") animateScaleDown(
                            bubbleView,
                            smoothCallback
                        ) else dismissBubble(bubbleView, tipView)
                    }
            bubbleAnimator?.start()
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun getIconResId(): Int

    private fun animateScaleDown(bubbleView: View, smoothCallback: () -> Unit) {
        // Drops the tracked animator so a later ACTION_UP finds nothing to cancel and does not
        // fade the bubble mid-shrink.
        bubbleAnimator?.cancel()
        bubbleAnimator = null
        isAnimating = false
        // A 15-second shrink; when it ends, ViewHider receives the bubble and the smoothCallback.
        bubbleView.animate().setDuration(15000).scaleY(0f).scaleX(0f).withEndAction(ViewHider(bubbleView, smoothCallback)).start()
    }

    // -1: no bet entered, 0: bet too small, -2: number too large
    private fun validateBet(betView: FieldTitleBtnView): ValidationResult {
        val betValue = betView.getValue()
        // Maps the sentinel values from getValue to errors. For -1 it also calls onTap on the
        // field.
        var bidValidationError = when (betValue) {
                -1 -> {
                    betView.onTap()
                    "Введите ставку"
                }
                0 -> "Слишком маленькая ставка"
                -2 -> "Слишком большое число"
                else -> ""
        }
        // With no sentinel error, the subclass hint for the value decides: the bet is valid only
        // if getBetHint returns an empty string.
        if (bidValidationError.isEmpty()) bidValidationError = getBetHint(betValue)
        return ValidationResult(bidValidationError, bidValidationError.isEmpty())
    }

    // Once the ripple view is laid out, the bubble's max scale is derived from its half-diagonal
    private fun runAfterLayout(action: () -> Unit) {
        // Posting defers the measurement to the view's message queue. Example: a 400×300 view
        // gives h=150, w=200, sqrt(22500+40000)=250, so maxScale=500 and the target scale is 5.
        // Odd sizes lose half a pixel to integer division.
        rippleSizeView.post {
            val h: Int = rippleSizeView.height / 2
            val w: Int = rippleSizeView.width / 2
            maxScale = (sqrt(h.toDouble().pow(2.0) + w.toDouble().pow(2.0)) * 2).toFloat()
            action.invoke()
        }
    }

    fun initCargoInfo(textView: TextView) {
        // Only non-tender items that are request relations get cargo text; otherwise the view is
        // left untouched.
        if (!item.isTender && item is FMBaseRequestRelation) {
            val relation = item as FMBaseRequestRelation
            textView.text = "${relation.cargoValue} м3, ${relation.cargoWeight} кг. "
            if (relation.cargosList.isEmpty()) return
            // Appends each cargo type, with a comma between and a period after the last. Example:
            // types A and B give "… кг. A, B.".
            repeat(relation.cargosList.size) { i ->
                textView.append(relation.cargosList[i].type.toString())
                textView.append(if (i == relation.cargosList.lastIndex) "." else ", ")
            }
        }
    }

    abstract fun bindCosts(costsView: CostsColumnView)

    fun initDangerClasses(container: LinearLayout, dangerClasses: Array<FMDangerClass>) {
        // Keeps the first child and removes views added by an earlier bind, so rebinding does not
        // duplicate badges.
        container.removeViews(1, container.childCount - 1)
        if (dangerClasses.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        dangerClasses.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.view_danger_class, null, false)
            val classNumber = view.findViewById<TextView>(ViewIds.textNumber)
            classNumber.text = it.classNumber
            val classPicture = view.findViewById<ImageView>(ViewIds.ivDangerClassImage)
            classPicture.setImageBitmap(it.picture)
            container.addView(view)
        }
        container.visibility = View.VISIBLE
        // Opens the dialog only if none is already showing and a current activity with a fragment
        // manager exists.
        container.setOnClickListener {
            if (!DangerClassesDialog.isShowing())
                App.utils.currentActivity?.supportFragmentManager?.let { fm ->
                    DangerClassesDialog.show(dangerClasses, fm)
                }
        }
    }

    /**
     * Returns View.GONE when there is no price text, and otherwise 0, which equals View.VISIBLE.
     */
    fun initPriceInfo(textView: TextView): Int {
        val priceText = getPriceText()
        if (priceText.isEmpty()) {
            textView.visibility = View.GONE
            return View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = priceText
        }
        return 0
    }

    fun initDriversCount(view: TextView, drivers: List<FMInterestedDriver>, status: FMRequestStatus) {
        // The count shows only for a non-empty driver list and a status code from 1 to 3
        // inclusive.
        val showDriversCount = !drivers.isEmpty() && status.code in 1..3
        view.visibility = if (showDriversCount) View.VISIBLE else View.GONE
        if (!showDriversCount) return
        view.text = drivers.size.toString()
    }

    fun initParticipantsCount(textView: TextView) {
        textView.visibility = View.VISIBLE
        textView.text = "${Translations.translate("ORDER_MONITOR_BIDDING_TENDER_COUNT_PARTICIPANTS", "Количество участников")}: ${getTenderCount()}"
    }

    @JvmOverloads
    protected fun getKanbanButtonLongClickListener(
        buttonBackground: Int,
        buttonType: String,
        bubbleView: View,
        tipView: View?,
        callback: ButtonCallback,
        getParams: () -> Bundle? = { null },
        validate: () -> ValidationResult = { ValidationResult("", true) },
        smoothCallback: () -> Unit = { }
    ): View.OnTouchListener {
        // Returning true consumes every event, so the view's own click handling never sees these
        // touches.
        return View.OnTouchListener { _, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    val validationResult = validate.invoke()
                    // The retryable flag is the validity flag here: true starts the grow, and
                    // false sends the error text to onDecline under the key "error".
                    if (validationResult.retryable) {
                        TransportUtils.setBackgroundTint(bubbleView, buttonBackground)
                        // Params are read only when the grow completes, so they reflect the
                        // field's value at confirm time.
                        animateBetSelection(buttonType, bubbleView, tipView, smoothCallback) {
                            val buttonParams = getParams.invoke()
                            callback.onConfirm(buttonType, buttonParams)
                        }
                    } else {
                        val error = Bundle()
                        error.putString("error", validationResult.error)
                        callback.onDecline(buttonType, error)
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    dismissBubble(bubbleView, tipView)
                }
            }
            true
        }
    }

    fun initUnloadingPoints(shippingPointView: ShippingPointView) {
        shippingPointView.setMultiplePoints(item.getUnloadingPoints())
    }

    fun initSubtitle(textView: TextView) {
        textView.text = getBetDetails()
        textView.visibility = View.VISIBLE
    }

    abstract fun getBetDetails(): String

    protected abstract fun getTransportText(): String

    protected abstract fun getMinBetText(): String

    protected abstract fun getMaxBetText(): String

    protected abstract fun getPriceText(): String

    protected abstract fun getTenderCount(): Int

    protected abstract fun getTimerDuration(): Long

    protected abstract fun getBetHint(value: Int): String

    protected fun getCostVatText(): String {
        // Picks a translation key and its fallback text by whether the item's prices exclude VAT.
        val value = if (item.isAllPricesNoNDS) "ORDER_DETAIL_BIDDING_COST_WITHOUS_VAT" to "без НДС"
                    else "ORDER_DETAIL_BIDDING_COST_VAT" to "c НДС"
        return Translations.translate(value.first, value.second)
    }

    fun initTentInfo(tentView: TextView? = null): String {
        val sb = StringBuilder()
        sb.append("${Translations.translate("ORDER_DETAIL_TENT", "Растентовка")}: ")
        val tents = item.tentText
        val tentsFallback = item.tentFallbackText
        // tentText and tentFallbackText are paired by index, so the fallback list must be at least
        // as long. No tents leave just the label and ": ".
        repeat(tents.size) {
            sb.append(Translations.translate(tents[it], tentsFallback[it]))
            if (it != tents.lastIndex) sb.append(", ")
        }
        tentView?.text = sb
        return sb.toString()
    }

    fun initNumber(textView: TextView) {
        textView.text = item.number
    }

    fun initTransportInfo(textView: TextView, showTent: Boolean = true) {
        textView.text = getTransportText()
        // Calls initTentInfo without a view, so only its returned string is used here.
        if (showTent) textView.append(", ${initTentInfo()}")
    }

    fun initBetButton(
        betView: FieldTitleBtnView,
        bubbleView: View,
        tipView: View?,
        callback: ButtonCallback
    ) {
        betView.visibility = View.VISIBLE
        betView.setHeader(getMinBetText())
        betView.setHint(getCostVatText())
        betView.setAcceptText(getMaxBetText())
        betView.setOnTouchListener(getKanbanButtonLongClickListener(
            ContextCompat.getColor(betView.context, R.color.green),
            "buttonPlaceBet",
            bubbleView,
            tipView,
            object : ButtonCallback {
                override fun onConfirm(buttonType: String, buttonParams: Bundle?) {
                    // Disables the field once a bet is confirmed. The smoothCallback below clears
                    // and re-enables it after the slow shrink.
                    betView.isEnabled = false
                    callback.onConfirm(buttonType, buttonParams)
                }

                override fun onDecline(buttonType: String, error: Bundle?) {
                    callback.onDecline(buttonType, error)
                }
            },
            { Bundle().also { bundle ->
                bundle.putInt("bet", betView.getValue())
            } },
            { validateBet(betView) },
            {
                betView.clearField()
                betView.isEnabled = true
            }
        ))
    }

    fun bindTimer(timer: AnalogTimer, callback: (() -> Unit)? = null) {
        // Stopping first makes a rebind restart the countdown from the full duration.
        timer.stop()
        timer.start(getTimerDuration(), callback)
        timer.visibility = View.VISIBLE
    }

    /**
     * Exposes the protected listener factory to Java callers through a static method. Null lambdas
     * are replaced with the same defaults as the Kotlin signature, and mask and marker are
     * ignored.
     */
    companion object {
        // Java binders (DriverRequestBubbleButton) reach the touch listener through its default-argument
        // bridge; the defaulted arguments (mask 0x20/0x40/0x80) come as null
        @JvmStatic
        fun `createTouchListener$default`(binder: KanbanItemBinder<*>, buttonBackground: Int, buttonType: String,
                                          bubbleView: View, tipView: View?, callback: ButtonCallback,
                                          getParams: (() -> Bundle?)?, validate: (() -> ValidationResult)?,
                                          smoothCallback: (() -> Unit)?, mask: Int, marker: Any?): View.OnTouchListener =
            binder.getKanbanButtonLongClickListener(buttonBackground, buttonType, bubbleView, tipView, callback,
                getParams ?: { null }, validate ?: { ValidationResult("", true) }, smoothCallback ?: { })
    }
}
