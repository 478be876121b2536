/*
 * Settings screen that loads an authorisation record and a contact record through a
 * fragment-scoped view model, binds them to checkboxes and writes each user change straight back
 * into those objects. The pin and fingerprint boxes are linked: fingerprint needs pin, unchecking
 * pin also unchecks fingerprint, and turning fingerprint on starts biometric authentication whose
 * outcome returns through the AuthCallback methods. A GPS permission section is shown only for
 * role value 2 when fine location is not granted. Every view is reached through findCachedView,
 * whose cache is emptied in onDestroyView. Saving hands this fragment to verifyAccess as its
 * callback.
 */
package com.wellator.transport.activity.auth;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.BaseActivity;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.activity.login.AuthCallback;
import com.wellator.transport.activity.login.BiometricLoginViewModel;
import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.FMContact;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.permission.PermissionViewModel;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;
import com.wellator.transport.view.dialog.GpsInfoDialog;
import com.wellator.transport.view.dialog.PasswordConfirmDialog;
import com.wellator.transport.view.dialog.PinCodeDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class SettingsFragment extends BaseFragment implements
        AuthCallback,
        SheetCallback {

    /**
     * Created on first getValue by the instance initializer at the bottom; both view models are
     * scoped to this fragment.
     */
    private final Lazy settingsViewModel;
    private final Lazy biometricViewModel;
    /**
     * Kept so the PinCodeDialog listener and onAuthFailed can reach the dialog that is currently
     * open.
     */
    private PinCodeDialog pinDialog;
    private PasswordConfirmDialog passwordDialog;
    /**
     * Maps a view id to the view found for it in the current view hierarchy; built lazily by
     * findCachedView.
     */
    private HashMap viewCache;

    private BiometricLoginViewModel getBiometricViewModel() {
        return (BiometricLoginViewModel) biometricViewModel.getValue();
    }

    private boolean isGpsPermissionRequired() {
        // True only when the role equals 2 and fine location has not been granted; any other role
        // never shows the GPS section.
        return App.Companion.getRole() == 2 &&
                !getMainViewModel().hasPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    private AuthViewModel getSettingsViewModel() {
        return (AuthViewModel) settingsViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being destroyed; if they stayed, a recreated
        // view would be bound through stale references.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so biometric results reach this fragment's onAuthSuccess,
        // onAuthFailed and onAuthError.
        getBiometricViewModel().setListener(this);
        // Re-evaluated here as well, so the GPS section hides once location was granted in the
        // system settings while the fragment was paused.
        configureGpsSection();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLocalizedTexts();
        showSettingsToolbar();
        // The callback checks getView first because the view may already be destroyed when it
        // runs, and findCachedView would then return null.
        getSettingsViewModel().loadCurrentState(() -> {
            if (getView() == null) {
                return Unit.INSTANCE;
            }
            // Authorisation views are bound at once; contact views and the GPS section follow 65
            // ms later on the current thread's looper, again skipped if the view is gone.
            initAuthorisationViews();
            (new Handler()).postDelayed(() -> {
                if (getView() == null) {
                    return;
                }
                initContactViews();
                configureGpsSection();
            }, 65L);
            return Unit.INSTANCE;
        });
        ((Button) findCachedView(ViewIds.btnSave)).setOnClickListener(v -> getSettingsViewModel().verifyAccess(this));
    }

    @Override
    public void reset() {
        // Shows a fixed short toast; the Russian text is used as is, not passed through
        // Translations.
        Toast.makeText(getContext(), "Настройки сохранены", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismiss() {
        Toast.makeText(getContext(), "Ошибка сохранения", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionGranted(int action, Object extra) {
        // Hides the GPS section once the requested permission is reported as granted.
        View groupGpsSettings = findCachedView(ViewIds.groupGpsSettings);
        groupGpsSettings.setVisibility(View.GONE);
    }

    @Override
    public void validate(Function2<? super String, ? super Function1<? super Boolean, Unit>, Unit> listener) {
        PasswordConfirmDialog.Companion companion = PasswordConfirmDialog.Companion;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // The dialog is stored before the user types, so the verification callback below can close
        // it or mark it later.
        this.passwordDialog = companion.show(fragmentManager, password -> {
            listener.invoke(password, (Function1<Boolean, Unit>) (verified -> {
                // A true result dismisses the dialog; false keeps it open and calls
                // highlightIfEmpty so the user can retry.
                if (verified) {
                    PasswordConfirmDialog dialog = SettingsFragment.this.passwordDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                } else {
                    PasswordConfirmDialog dialog = SettingsFragment.this.passwordDialog;
                    if (dialog != null) {
                        dialog.highlightIfEmpty();
                    }
                }
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAuthSuccess(FMAuthorisation authorisation) {
        if (authorisation != null) {
            // 0 is the value initAuthorisationViews reads as fingerprint on, so a successful
            // enrolment keeps the checkbox state consistent with the record.
            authorisation.setUseFingerprintCode(0);
        }
    }

    @Override
    public void onAuthFailed(FMAuthorisation authorisation) {
        // Failure leaves the checkbox as is and only shows an error in the pin dialog, if one is
        // open.
        PinCodeDialog dialog = this.pinDialog;
        if (dialog != null) {
            String error = this.getString(R.string.text_fingerprint_error_auth);
            dialog.showError(error);
        }
    }

    @Override
    public void onAuthError(FMAuthorisation authorisation) {
        CheckBox checkFingerprint = (CheckBox) findCachedView(ViewIds.checkFingerprint);
        // Unchecking fires the fingerprint listener, which calls clearFingerprint; the code is
        // then set to 2, which reads as off on the next bind.
        checkFingerprint.setChecked(false);
        if (authorisation != null) {
            authorisation.setUseFingerprintCode(2);
        }
    }

    @Override
    public void confirmDiscardChanges(Function0<Unit> callback) {
        // When verifyAuthorisation reports false, the callback is handed to a confirmation dialog
        // instead of running at once; when true it runs immediately.
        getSettingsViewModel().verifyAuthorisation((Function1<Boolean, Unit>) (result -> {
            if (!result) {
                getBaseActivity().showConfirmation(R.string.message_not_save, -1, true, () -> {
                    callback.invoke();
                    return Unit.INSTANCE;
                });
            } else {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }));
    }

    private void initAuthorisationViews() {
        final FMAuthorisation authorisation = getSettingsViewModel().getAuth();
        CheckBox pinCheckbox = (CheckBox) findCachedView(ViewIds.checkPin);
        // States are set before any listener is attached, so this initial binding does not open
        // the pin dialog or start authentication.
        pinCheckbox.setChecked(authorisation.getUsePinCode() == 0);
        final boolean biometricAvailable = getBiometricViewModel().isBiometricAvailable();
        CheckBox fingerprintCheckbox = (CheckBox) findCachedView(ViewIds.checkFingerprint);
        fingerprintCheckbox.setEnabled(biometricAvailable);
        CheckBox fingerprintCheckboxLabel = (CheckBox) findCachedView(ViewIds.checkFingerprint);
        // Checked only if the device supports biometrics and the record's code is 0; e.g. code 0
        // on a device without biometrics shows unchecked and disabled.
        fingerprintCheckboxLabel.setChecked(biometricAvailable && authorisation.getUseFingerprintCode() == 0);
        ((CheckBox)this.findCachedView(ViewIds.checkPin)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showPinDialog(authorisation);
            } else {
                // Turning pin off clears the stored pin, and unchecking an enabled fingerprint box
                // fires its listener, which clears the fingerprint too.
                authorisation.clearPin();

                CheckBox fingerprintCheckbox1 = (CheckBox)this.findCachedView(ViewIds.checkFingerprint);
                if (fingerprintCheckbox1.isEnabled()) {
                    CheckBox fingerprintCheckbox2 = (CheckBox)this.findCachedView(ViewIds.checkFingerprint);
                    fingerprintCheckbox2.setChecked(false);
                }
            }
        });
        ((CheckBox)this.findCachedView(ViewIds.checkFingerprint)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                CheckBox checkPin = (CheckBox)this.findCachedView(ViewIds.checkPin);
                if (checkPin.isChecked()) {
                    // Enrolment runs only while pin is on; the result arrives through the
                    // AuthCallback methods registered in onResume.
                    getBiometricViewModel().startAuthentication(authorisation);
                } else {
                    CheckBox checkFingerprint = (CheckBox)this.findCachedView(ViewIds.checkFingerprint);
                    // Reverting the box fires this listener again with false, which calls
                    // clearFingerprint.
                    checkFingerprint.setChecked(false);
                    Toast.makeText(this.getContext(), "Используется совместно с pin-кодом", Toast.LENGTH_SHORT).show();
                }
            } else {
                authorisation.clearFingerprint();
            }
        });
        ((TextView)this.findCachedView(ViewIds.authorisationLink)).setOnClickListener( (v) -> showPinDialog(authorisation));
        ((TextView)this.findCachedView(ViewIds.fingerprintLabel)).setOnClickListener( (v) -> {
            CheckBox checkFingerprint = (CheckBox)this.findCachedView(ViewIds.checkFingerprint);
            if (checkFingerprint.isEnabled()) {
                ((CheckBox)this.findCachedView(ViewIds.checkFingerprint)).performClick();
            } else {
                Toast.makeText(this.getContext(), "Ваше устройство не поддерживает данную функцию", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initContactViews() {
        final FMContact contact = getSettingsViewModel().getContact();
        // With no contact the whole group is hidden and no listeners are attached.
        if (contact == null) {
            Group groupContactSettings = (Group) findCachedView(ViewIds.groupContactSettings);
            groupContactSettings.setVisibility(View.GONE);
        } else {
            Group groupContactSettings = (Group) findCachedView(ViewIds.groupContactSettings);
            groupContactSettings.setVisibility(View.VISIBLE);
            CheckBox checkFree = (CheckBox) findCachedView(ViewIds.checkFree);
            // States are copied from the contact before the listeners are set, so the initial
            // values are not written back.
            checkFree.setChecked(contact.isShowFreeRequests());
            CheckBox checkAppointed = (CheckBox) findCachedView(ViewIds.checkAppointed);
            checkAppointed.setChecked(contact.isShowAppliedRequests());
            CheckBox checkInProgress = (CheckBox) findCachedView(ViewIds.checkInProgress);
            checkInProgress.setChecked(contact.isShowInProgressRequests());
            CheckBox checkBiddings = (CheckBox) findCachedView(ViewIds.checkBiddings);
            checkBiddings.setChecked(contact.isShowAuctions());
            ((CheckBox) findCachedView(ViewIds.checkFree)).setOnCheckedChangeListener((buttonView, isChecked) -> contact.setShowFreeRequests(isChecked));
            ((CheckBox) findCachedView(ViewIds.checkAppointed)).setOnCheckedChangeListener((buttonView, isChecked) -> contact.setShowAppliedRequests(isChecked));
            ((CheckBox) findCachedView(ViewIds.checkInProgress)).setOnCheckedChangeListener((buttonView, isChecked) -> contact.setShowInProgressRequests(isChecked));
            ((CheckBox) findCachedView(ViewIds.checkBiddings)).setOnCheckedChangeListener((buttonView, isChecked) -> contact.setShowAuctions(isChecked));
        }
    }

    private void showSettingsToolbar() {
        // Title comes from Translations with a fallback text; the other arguments are passed as
        // given.
        getBaseActivity().updateActionBar(
                new ActionBarParams(Translations.Companion.translate("SETTINGS_GLOBAL_SETTINGS", "Общие настройки"),
                        0, null, null, 0, false, 62, null),
                true);
    }

    private void setLocalizedTexts() {
        TextView documentTitle = (TextView) findCachedView(ViewIds.documentTitle);
        // Each call gives Translations a key and a fallback text; several entries share the same
        // key and differ only in their fallback.
        documentTitle.setText(Translations.Companion.translate("missingKey", "Участие"));
        TextView documentDescription = (TextView) findCachedView(ViewIds.documentDescription);
        documentDescription.setText(Translations.Companion.translate("missingKey", "Из каких колонок канбана показывать заявки для водителей"));
        CheckBox checkFree = (CheckBox) findCachedView(ViewIds.checkFree);
        checkFree.setText(Translations.Companion.translate("ORDER_STATISTIC_FREE", "Свободные"));
        CheckBox checkAppointed = (CheckBox) findCachedView(ViewIds.checkAppointed);
        checkAppointed.setText(Translations.Companion.translate("ORDER_STATISTIC_ASSIGNED", "Назначенные"));
        CheckBox checkInProgress = (CheckBox) findCachedView(ViewIds.checkInProgress);
        checkInProgress.setText(Translations.Companion.translate("missingKey", "Обрабатывается"));
        CheckBox checkBiddings = (CheckBox) findCachedView(ViewIds.checkBiddings);
        checkBiddings.setText(Translations.Companion.translate("missingKey", "Аукционы"));
        Button btnGpsPermission = (Button) findCachedView(ViewIds.btnGpsPermission);
        btnGpsPermission.setText(Translations.Companion.translate("missingKey", "Разрешить отслеживать местоположение"));
        TextView permissionTitle = (TextView) findCachedView(ViewIds.permissionTitle);
        permissionTitle.setText(Translations.Companion.translate("missingKey", "Системные разрешения"));
    }

    private void showPinDialog(FMAuthorisation authorisation) {
        // Guards against opening a second pin dialog while PinCodeDialog reports one showing.
        if (!PinCodeDialog.Companion.isDialogShowing()) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            this.pinDialog = PinCodeDialog.Companion.showPinDialog(fragmentManager, false, new PinCodeDialog.PinDialogListener() {
                @Override
                public void onResult(boolean result, Object extra) {
                    // If the dialog closes with the pin still empty, e.g. the user checked pin and
                    // then cancelled, the box is reverted, which also clears the pin and
                    // fingerprint.
                    if (authorisation.getPin().length() == 0) {
                        CheckBox checkPin = (CheckBox)SettingsFragment.this.findCachedView(ViewIds.checkPin);
                        checkPin.setChecked(false);
                    }
                }

                @Override
                public void onPinSubmitted(String pin) {
                    // The pin is stored in the record first; setChecked(true) then fires the pin
                    // listener only if the box was unchecked, since checkbox listeners run on a
                    // state change only.
                    authorisation.usePin(pin);
                    CheckBox checkPin = (CheckBox) SettingsFragment.this.findCachedView(ViewIds.checkPin);
                    checkPin.setChecked(true);
                    PinCodeDialog pinDialog1 = SettingsFragment.this.pinDialog;
                    if (pinDialog1 != null) {
                        pinDialog1.onBiometricResult(null);
                    }
                }
            });
        }
    }

    private void configureGpsSection() {
        // Visibility is refreshed on every call, but click listeners are attached only while
        // permission is still required.
        boolean permissionRequired = isGpsPermissionRequired();

        Group groupGpsSettings = (Group)this.findCachedView(ViewIds.groupGpsSettings);
        groupGpsSettings.setVisibility(permissionRequired ? View.VISIBLE : View.GONE);
        if (permissionRequired) {
            ((Button)this.findCachedView(ViewIds.btnGpsPermission)).setOnClickListener( (v) -> {
                // Request code 235 is used by both the button and the info dialog.
                getMainViewModel().requestLocationPermission(235, null);
            });
            ((TextView)this.findCachedView(ViewIds.gpsInfoLink)).setOnClickListener(v -> {
                GpsInfoDialog.Factory factory = GpsInfoDialog.Factory;
                FragmentManager fragmentManager = this.getChildFragmentManager();
                // The dialog's confirm callback sends the same location permission request as the
                // button.
                factory.show(fragmentManager, () -> {
                    getMainViewModel().requestLocationPermission(235, null);
                    return Unit.INSTANCE;
                });
            });
        }
    }

    // Looks views up once per id and keeps them until the cache is cleared.
    public View findCachedView(int viewId) {
        // Created on first use rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        // A null entry, whether absent or cached as null, triggers a fresh lookup each time.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Without a root view nothing is cached and null is returned, so callers running
                // after onDestroyView get null.
                return null;
            }
            view = rootView.findViewById(viewId);
            // The int id is boxed as the key; the view stays cached until clearViewCache.
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    {
        // ViewModelProviders.of(this) ties the instance to this fragment, so it survives
        // configuration changes while the fragment does.
        this.settingsViewModel = LazyKt.lazy(() -> {
            ViewModel viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
            return (AuthViewModel)viewModel;
        });
        this.biometricViewModel = LazyKt.lazy(() -> {
            ViewModel viewModel = ViewModelProviders.of(this).get(BiometricLoginViewModel.class);
            return (BiometricLoginViewModel)viewModel;
        });
    }
}
