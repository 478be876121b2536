/*
 * Declares account lookup on top of the shared insert-based storage, plus a helper that fills
 * lookup arguments from the app's current user and account.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMFactoryAccount;

public interface FactoryAccountDao extends BaseDao<FMFactoryAccount> {

    FMFactoryAccount getCurrentAccount(String companyGuid, String factoryID);

    final class FactoryAccountDaoDefaults {
        // Fills in the arguments whose bit is set in the mask with the app's current values
        public static FMFactoryAccount getCurrentAccount(FactoryAccountDao factoryAccountDao, String companyGuid, String factoryID, int mask, Object handler) {
            // A non-null handler always throws before any lookup is made.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentAccount");
            }
            // For example, mask 3 replaces both arguments, while mask 2 keeps the given
            // companyGuid and replaces only factoryID.
            if ((mask & 1) != 0) {
                companyGuid = App.Companion.getUserId();
            }
            if ((mask & 2) != 0) {
                factoryID = App.Companion.getAccountId();
            }
            return factoryAccountDao.getCurrentAccount(companyGuid, factoryID);
        }
    }
}
