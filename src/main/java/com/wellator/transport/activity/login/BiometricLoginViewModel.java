/*
 * Runs biometric login through the AndroidX BiometricPrompt and reports the outcome to an
 * AuthCallback listener. startAuthentication stores the authorisation to report, shows a prompt on
 * the current activity and sets authInProgress. The prompt's callbacks run on a single-thread
 * executor and are moved to the main thread by runWithContext before reaching the listener. Error
 * and success clear authInProgress, while a failed attempt leaves it set. An outcome that arrives
 * with no listener is dropped, so setListener should come before startAuthentication; reset and
 * onCleared remove the listener.
 */
package com.wellator.transport.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.AndroidViewModel;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.database.model.FMAuthorisation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BiometricLoginViewModel extends AndroidViewModel {

    private AuthCallback listener;

    /**
     * While set, a second startAuthentication shows nothing, and cancelAuthentication acts only
     * while it is set.
     */
    private boolean authInProgress;
    private FMAuthorisation authorisation;

    private final Lazy biometricManager = LazyKt.lazy(() -> {
        BiometricManager biometricManager = BiometricManager.from(getApplication());
        Intrinsics.checkNotNullExpressionValue(biometricManager, "BiometricManager.from(getApplication())");
        return biometricManager;
    });

    /**
     * BiometricPrompt delivers its callbacks on this executor, off the main thread.
     */
    private final Executor authExecutor = Executors.newSingleThreadExecutor();

    /**
     * Each invoke builds a new BiometricPrompt for the activity that App currently holds;
     * checkNotNull throws if there is none.
     */
    private final Function0<BiometricPrompt> biometricPrompt = () -> {
        AppCompatActivity activity = App.Companion.getActivityHolder().getActivity();
        Intrinsics.checkNotNull(activity);
        return new BiometricPrompt(activity, authExecutor, getAuthCallback());
    };

    /**
     * The callbacks know which login they belong to only through the stored authorisation field.
     */
    private final BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
            Intrinsics.checkNotNullParameter(errString, "errString");
            runWithContext(() -> {
                AuthCallback callback = listener;
                if (callback != null) {
                    callback.onAuthError(authorisation);
                }
                // Errors include the user pressing the negative button or cancelling, and all of
                // them end the attempt.
                authInProgress = false;
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onAuthenticationFailed() {
            // A failed attempt means the biometric was read but not recognised; the prompt stays
            // open, so authInProgress stays set.
            runWithContext(() -> {
                AuthCallback callback = listener;
                if (callback != null) {
                    callback.onAuthFailed(authorisation);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            runWithContext(() -> {
                AuthCallback callback = listener;
                if (callback != null) {
                    callback.onAuthSuccess(authorisation);
                }
                authInProgress = false;
                return Unit.INSTANCE;
            });
        }
    };

    public BiometricLoginViewModel(@NonNull Application application) {
        super(application);
    }

    private BiometricManager getBiometricManager() {
        return (BiometricManager) biometricManager.getValue();
    }

    private BiometricPrompt getBiometricPrompt() {
        return biometricPrompt.invoke();
    }

    private BiometricPrompt.AuthenticationCallback getAuthCallback() {
        return authCallback;
    }

    private void runWithContext(Function0<Unit> action) {
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication<App>()");
        // The Application is passed as the Context that Anko's runOnUiThread needs to post the
        // action to the main thread.
        org.jetbrains.anko.AsyncKt.runOnUiThread(application, new BiometricCallbackWrapper(action));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing the listener keeps a late callback from reaching a screen that outlived this
        // view model.
        listener = null;
    }

    public void setListener(AuthCallback binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.listener = binder;
    }

    public void cancelAuthentication() {
        // The flag is cleared before cancelling, so a following startAuthentication can show a
        // prompt again.
        if (authInProgress) {
            authInProgress = false;
            getBiometricPrompt().cancelAuthentication();
        }
    }

    public boolean isBiometricAvailable() {
        // Any other result from canAuthenticate, such as no hardware or nothing enrolled, gives
        // false.
        return getBiometricManager().canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public void startAuthentication(FMAuthorisation authorisation) {
        // The authorisation is stored even when a prompt is already open, so the running attempt
        // reports this latest one.
        this.authorisation = authorisation;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication<App>()");
        App app = (App) application;
        if (!authInProgress) {
            // The negative button is required when device credentials are not allowed; pressing it
            // ends in onAuthenticationError.
            final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(app.getString(R.string.text_fingerprint))
                    .setDescription(app.getString(R.string.text_fingerprint_descript))
                    .setNegativeButtonText(app.getString(R.string.sign_continue_without_fingerprint))
                    .build();
            Intrinsics.checkNotNullExpressionValue(promptInfo, "BiometricPrompt.PromptIn…\n                .build()");
            getBiometricPrompt().authenticate(promptInfo);
            // The flag is set only after authenticate has been called.
            authInProgress = true;
        }
    }

    public void reset() {
        // The listener is cleared before cancelling, so no outcome of this attempt reaches the old
        // listener.
        this.listener = null;
        cancelAuthentication();
    }
}
