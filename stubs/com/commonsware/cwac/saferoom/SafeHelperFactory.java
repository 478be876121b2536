// Stand-in for CWAC SafeRoom (com.commonsware.cwac:saferoom.x, not served). SQLCipher's native code runs
// only on Android, so this factory hands on to androidx's framework SQLite: the database opens unencrypted.
package com.commonsware.cwac.saferoom;

import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    /** The passphrase and the SQL run after keying (e.g. PRAGMA cipher_compatibility) are SQLCipher's; unused here. */
    public static SafeHelperFactory fromUser(Editable editor, String postKeySql) {
        return new SafeHelperFactory();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
