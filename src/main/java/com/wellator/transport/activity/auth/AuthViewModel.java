/*
 * Decides whether the user's in-memory authorisation settings and contact visibility flags can be
 * accepted, by comparing them with the copies stored in the database. The in-memory values sit in
 * the contact and auth fields, filled by loadCurrentState or the setters. Database reads run on a
 * background thread through Anko's doAsync, and the results come back on the UI thread through
 * Kotlin function callbacks. verifyAccess first compares the contact flags; if they differ, it
 * sends the contact to the server and stores it before going on to checkAccess. checkAccess either
 * saves the credentials at once or asks the SheetCallback to check the user's password. auth must
 * be set before any check runs, because getAuth throws when it is null.
 */
package com.wellator.transport.activity.auth;

import androidx.lifecycle.ViewModel;

import com.wellator.transport.App;
import com.wellator.transport.database.dao.AuthorisationDao;
import com.wellator.transport.database.dao.ContactDao;
import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.FMContact;
import com.wellator.transport.utils.ApiHelper;
import com.wellator.transport.utils.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/** Authorisation view model, handles verification of auth fields. */
public final class AuthViewModel extends ViewModel {

    /**
     * A null contact means the contact is skipped: checkSettingsMatch reports a match, and
     * verifyAuthorisation and verifyAccess go straight to the credential checks.
     */
    private FMContact contact;
    /**
     * Every check in this class reads this field through getAuth, which throws while it is still
     * null.
     */
    public FMAuthorisation auth;

    /** Checks if the stored credentials match the current ones; a value of 2 or an empty pin matches anything. */
    private void checkCredentialsMatch(Function1<? super Boolean, Unit> callback) {
        runAsync(new Function2<FMContact, FMAuthorisation, Unit>() {
            @Override
            public Unit invoke(FMContact contact, FMAuthorisation auth) {
                // Here auth is the stored copy and getAuth() the in-memory one, and all three
                // clauses must hold. Example: stored pin code mode 1 against in-memory 2 passes,
                // and an in-memory pin of "" passes against a stored "1234".
                callback.invoke(
                    ((auth.getUseFingerprintCode() == getAuth().getUseFingerprintCode()
                    || getAuth().getUseFingerprintCode() == 2)
                    && (auth.getUsePinCode() == getAuth().getUsePinCode()
                    || getAuth().getUsePinCode() == 2)
                    && (Intrinsics.areEqual(auth.getPin(), getAuth().getPin())
                    || getAuth().getPin().length() == 0)));
                return Unit.INSTANCE;
            }
        });
    }

    /** Compares the stored contact's visibility settings with the current contact's. */
    private void checkSettingsMatch(Function1<? super Boolean, Unit> callback) {
        // With no contact there is nothing to compare, so the callback gets true at once, on the
        // caller's thread, with no database read.
        if (this.contact != null) {
            runAsync(new Function2<FMContact, FMAuthorisation, Unit>() {
                @Override
                public Unit invoke(FMContact contact, FMAuthorisation auth) {
                    // The contact parameter is the stored one and hides the field. Only the four
                    // show flags are compared.
                    callback.invoke(
                    (contact.isShowFreeRequests() == AuthViewModel.this.getContact().isShowFreeRequests()
                    && contact.isShowAppliedRequests() == AuthViewModel.this.getContact().isShowAppliedRequests()
                    && contact.isShowAuctions() == AuthViewModel.this.getContact().isShowAuctions()
                    && contact.isShowInProgressRequests() == AuthViewModel.this.getContact().isShowInProgressRequests()));
                    return Unit.INSTANCE;
                }
            });
        } else {
            callback.invoke(true);
        }
    }

    /** Loads the stored contact and credentials in the background, then runs the action on the UI thread. */
    private void runAsync(Function2<? super FMContact, ? super FMAuthorisation, Unit> action) {
        AsyncKt.doAsync(this, null, it -> {
            // Both rows are read off the UI thread, and the two local variables carry them into
            // the UI-thread block.
            final FMContact contact = ContactDao.ContactDaoDefaults.getCurrentUser(App.Companion.getDatabase().contactDao(), null, 1, null);
            final FMAuthorisation auth = AuthorisationDao.AuthorisationDaoDefaults.getCurrentCredentials$default(App.Companion.getDatabase().authorisationDao(), null, 1, null);
            // Hands the results to the UI thread, so action may touch views or sheet callbacks.
            AsyncKt.uiThread(it, new Function1<AuthViewModel, Unit>() {
                @Override
                public Unit invoke(AuthViewModel viewModel) {
                    action.invoke(contact, auth);
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** Checks access; asks for the password if the credentials were changed. */
    private void checkAccess(SheetCallback callback) {
        checkCredentialsMatch(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean result) {
                // A false result means at least one credential clause failed, so saving needs the
                // password first.
                if (!result) {
                    // credentials were changed - ask for password
                    callback.validate(new Function2<String, Function1<? super Boolean, ? extends Unit>, Unit>() {
                        @Override
                        public Unit invoke(String password, Function1<? super Boolean, ? extends Unit> resultCallback) {
                            // Intrinsics.areEqual is a null-tolerant equals. resultCallback gets
                            // the outcome either way; on a mismatch neither saveAuthorisation nor
                            // reset runs.
                            boolean passwordMatches = Intrinsics.areEqual(AuthViewModel.this.getAuth().getPassword(), password);
                            resultCallback.invoke(passwordMatches);
                            if (passwordMatches) {
                                // user password was correct - save new settings
                                saveAuthorisation();
                                // saveAuthorisation only schedules the write, so reset runs before
                                // the database update has finished.
                                callback.reset();
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // user credentials were not changed - proceed with usual work
                    callback.reset();
                    // The order does not matter for the data: the write is scheduled in the
                    // background either way.
                    saveAuthorisation();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** Writes a current auth state to db. */
    private void saveAuthorisation() {
        // No result or completion callback is given, so callers cannot wait for the update.
        AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<AuthViewModel>, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext<AuthViewModel> receiver) {
                App.Companion.getDatabase().authorisationDao().update(AuthViewModel.this.getAuth());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Writes the in-memory contact back through contactDao().update on a background thread. Its
     * only caller is the onComplete handler in verifyAccess, after the server accepted the
     * contact.
     */
    private void deleteContact() {
        AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<AuthViewModel>, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext<AuthViewModel> receiver) {
                App.Companion.getDatabase().contactDao().update(AuthViewModel.this.getContact());
                return Unit.INSTANCE;
            }
        });
    }

    /** Verifies if the stored settings and auth credentials match the current ones. */
    public final void verifyAuthorisation(Function1<? super Boolean, Unit> callback) {
        // With a contact set, all seven fields must match exactly. The value-2 and empty-pin rules
        // of checkCredentialsMatch apply only when contact is null.
        if (contact != null) {
            runAsync(new Function2<FMContact, FMAuthorisation, Unit>() {
                @Override
                public Unit invoke(FMContact contact, FMAuthorisation auth) {
                    callback.invoke(
                            (contact.isShowFreeRequests() == AuthViewModel.this.getContact().isShowFreeRequests()
                                    && contact.isShowAppliedRequests() == AuthViewModel.this.getContact().isShowAppliedRequests()
                                    && contact.isShowAuctions() == AuthViewModel.this.getContact().isShowAuctions()
                                    && contact.isShowInProgressRequests() == AuthViewModel.this.getContact().isShowInProgressRequests()
                                    && auth.getUseFingerprintCode() == AuthViewModel.this.getAuth().getUseFingerprintCode()
                                    && auth.getUsePinCode() == AuthViewModel.this.getAuth().getUsePinCode()
                                    && Intrinsics.areEqual(auth.getPin(), AuthViewModel.this.getAuth().getPin())));
                    return Unit.INSTANCE;
                }
            });
        } else {
            checkCredentialsMatch(callback);
        }
    }

    /** Loads the stored contact and credentials, then calls back on the UI thread. */
    public final void loadCurrentState(Function0<Unit> callback) {
        AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<AuthViewModel>, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext<AuthViewModel> receiver) {
                // Both fields are replaced on the background thread, so callers should read them
                // only once callback runs.
                AuthViewModel.this.setContact(ContactDao.ContactDaoDefaults.getCurrentUser(App.Companion.getDatabase().contactDao(), null, 1, null));
                AuthViewModel.this.setAuth(AuthorisationDao.AuthorisationDaoDefaults.getCurrentCredentials$default(App.Companion.getDatabase().authorisationDao(), null, 1, null));
                // The callback is made on the UI thread after both reads are done.
                AsyncKt.uiThread(receiver, new Function1<AuthViewModel, Unit>() {
                    @Override
                    public Unit invoke(AuthViewModel it) {
                        callback.invoke();
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public final FMAuthorisation getAuth() {
        // Kotlin's uninitialised-property check: the call throws, naming currentAuth, instead of
        // returning null.
        if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAuth");
        }

        return auth;
    }

    public final FMContact getContact() {
        return contact;
    }

    public final void setAuth(FMAuthorisation auth) {
        this.auth = auth;
    }

    public final void setContact(FMContact contact) {
        this.contact = contact;
    }

    /** Checks access; if the contact's settings changed, sends the contact first. */
    public final void verifyAccess(SheetCallback callback) {
        // Without a contact only the credentials decide, as in verifyAuthorisation.
        if (this.contact == null) {
            checkAccess(callback);
        } else checkSettingsMatch(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean result) {
                if (result) {
                    checkAccess(callback);
                } else ApiHelper.Companion.sendContact(getContact()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onComplete() {
                        // Only after the server accepts the contact is it written locally and the
                        // credential check run.
                        deleteContact();
                        checkAccess(callback);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a network or server failure nothing is saved and the sheet is
                        // dismissed, so the credential check never runs.
                        callback.dismiss();
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
