/*
 * Lists what a login screen offers to the code driving it: messages and error codes, the PIN code
 * bottom sheet, the biometric prompt, enabling login, and success with the resulting
 * authorisation.
 */
package com.wellator.transport.activity.login;

import androidx.fragment.app.FragmentManager;

import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.view.dialog.PinCodeDialog;

public interface LoginView {

    void hideProgress2();

    void showMessage(String message, boolean isLong);

    void showErrorCode(int errorCode);

    void showBottomSheet(PinCodeDialog.PinDialogListener listener, FragmentManager fragmentManager);

    void showBiometricPrompt();

    void onLoginSuccess(FMAuthorisation authorisation);

    void showLoginError(String errorMessage);

    void setLoginEnabled(boolean isEnabled);
}
