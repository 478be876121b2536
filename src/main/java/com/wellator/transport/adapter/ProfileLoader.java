/*
 * Background task that MenuAdapter hands to Anko's doAsync. It reads the current user contact from
 * the local database and writes its full name and account name into the shared menu profile cache.
 * It then posts a nested callback to the UI thread, which runs the onReady function the loader was
 * built with.
 */
package com.wellator.transport.adapter;

import com.wellator.transport.App;
import com.wellator.transport.database.dao.ContactDao;
import com.wellator.transport.database.model.FMContact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/** Loads the profile names into the menu cache and then runs the callback on the UI thread. */
final class ProfileLoader extends Lambda<Unit> implements Function1<AnkoAsyncContext<MenuAdapter>, Unit> {
    ProfileLoader(Function0<Unit> onReady) {
        // Kotlin lambda arity: this function takes one argument, the async context.
        super(1);
        this.onReady = onReady;
    }

    final Function0<Unit> onReady;

    @Override
    public Unit invoke(AnkoAsyncContext<MenuAdapter> context) {
        ContactDao contactDao = App.Companion.getDatabase().contactDao();
        // Blocking database read, done here on the doAsync worker thread rather than on the UI
        // thread.
        FMContact contact = ContactDao.ContactDaoDefaults.getCurrentUser(contactDao, null, 1, null);
        MenuAdapter.profileCache.setFullName(contact.getFullname());
        MenuAdapter.profileCache.setAccountName(contact.getAccountName());

        // Wrapper so onReady runs through uiThread, which passes in the adapter from the async
        // context; the adapter argument itself is not used.
        final class ContactRefreshCallback extends Lambda<Unit> implements Function1<MenuAdapter, Unit> {
            ContactRefreshCallback() {
                super(1);
            }

            @Override
            public Unit invoke(MenuAdapter adapter) {
                runCallback(adapter);
                return Unit.INSTANCE;
            }

            public final void runCallback(MenuAdapter adapter) {
                ProfileLoader.this.onReady.invoke();
            }
        }
        AsyncKt.uiThread(context, new ContactRefreshCallback());
        return Unit.INSTANCE;
    }
}
