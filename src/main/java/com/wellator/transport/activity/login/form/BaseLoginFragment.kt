/*
 * Provides the shared base for the login form fragments. The LoginViewModel is taken from the host
 * activity's scope, so every form fragment in that activity works on the same instance. Subclasses
 * supply validation, error display, hint, button state and form collection. highlightField focuses
 * a field through LoginActivity, clears its selected state for the length of a blink animation,
 * then restores that state. isAnimating stops a new blink from starting while one is still
 * running.
 */
package com.wellator.transport.activity.login.form

import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.activity.login.LoginViewModel
import com.wellator.transport.fragment.BaseFragment

abstract class BaseLoginFragment : BaseFragment() {
    /**
     * Lazy cast of the host activity: it throws if the fragment is hosted by any other activity,
     * and it must first be read after the fragment is attached.
     */
    protected val loginActivity : LoginActivity by lazy {
        activity as LoginActivity
    }
    private val viewModel : LoginViewModel by lazy {
        // Scoped to the activity rather than the fragment, so sibling form fragments share one
        // view model; activity!! throws if this is read before attach or after detach.
        ViewModelProviders.of(activity!!).get(LoginViewModel::class.java)
    }
    protected val loginViewModel get() = viewModel

    /**
     * Set to true in the start action of blink step 0 and back to false at the end of step 6;
     * highlightField does nothing while it is true.
     */
    protected var isAnimating = false
    private var highlighted = false
    protected var isHighlighted : Boolean
        get() {
            return highlighted
        }
        set(value) {
            highlighted = value
        }

    abstract fun validateInput()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun showError(error: String)

    abstract fun clearError()

    protected fun highlightField(view: EditText, highlighter: View) {
        val activity = loginActivity

        // The selection state is captured before it is cleared, so that RunnableSelect can put it
        // back once the blink finishes.
        val wasSelected = view.isSelected
        val shown = activity.focusAndShowKeyboard(view)

        // The blink runs only when focusAndShowKeyboard reports success and no other blink is in
        // progress.
        if(shown && !isAnimating){
            view.isSelected = false
            animateStep(highlighter, 0, RunnableSelect(view, wasSelected))
        }
    }

    /**
     * Restores a saved isSelected value on the field when run at the end of the animation.
     */
    private class RunnableSelect(val text : EditText, val state : Boolean) : Runnable {
        override fun run() {
            text.isSelected = state
        }
    }

    // Blinks the highlighter: fades in, toggles alpha on each step, fades out at step 6
    private fun animateStep(view: View, step: Int, runnable: Runnable) {
        // Alpha sequence traced by step: 0→1, 1→0, 2→1, 3→0, 4→1, 5→0, then step 6 fades to 0 and
        // sets GONE, making seven 300 ms animations or about 2.1 s in all.
        if(step == 0){
            view.animate().alpha(1f).setDuration(300).withStartAction {
                isAnimating = true
                view.visibility = View.VISIBLE
            }.withEndAction {
                animateStep(view, step + 1, runnable)
            }
        }else if(step == 6){
            view.animate().alpha(0f).setDuration(300).withEndAction {
                view.visibility = View.GONE
                isAnimating = false
                runnable.run()
            }
        }else{
            view.animate().alpha(if(step % 2 == 0) 1f else 0f).setDuration(300).withEndAction {
                animateStep(view, step + 1, runnable)
            }
        }
    }

    abstract fun updateHint()

    abstract fun updateLoginButton()

    abstract fun collectFormData(): ArrayMap<String, Any?>
}
