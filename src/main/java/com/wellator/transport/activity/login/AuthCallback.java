/*
 * Receives biometric login outcomes from BiometricLoginViewModel on the main thread, each with the
 * authorisation given to startAuthentication.
 */
package com.wellator.transport.activity.login;

import com.wellator.transport.database.model.FMAuthorisation;

public interface AuthCallback {

    void onAuthError(FMAuthorisation authorisation);

    void onAuthSuccess(FMAuthorisation authorisation);

    void onAuthFailed(FMAuthorisation authorisation);
}
