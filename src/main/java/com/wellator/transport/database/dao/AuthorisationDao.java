/*
 * Declares the queries over stored authorisation records and their relations. Static helpers fill
 * in default arguments before calling the interface. Each helper takes a bit mask in which a set
 * bit replaces the matching argument with a default: 0 for the accepted flag and the alternative
 * auth type, 2 for the driver-account auth type, or App.Companion.getCompany() for company. A
 * non-null final argument makes every helper throw before any query runs.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.relations.FMAuthRelation;

public abstract interface AuthorisationDao
{
    public abstract FMAuthorisation getAuthorisation(String guid, String user);

    public abstract long insert(FMAuthorisation authorisation);

    public abstract void update(FMAuthorisation authorisation);

    public abstract FMAuthorisation getCurrentCredentials(String company);

    public abstract FMAuthRelation[] getAuthRelations(String user);

    public abstract FMAuthRelation[] getItemsWithFingerprintAuth(int is_accepted);

    public abstract FMAuthRelation[] getDriversAccounts(int auth_type, String company);

    public abstract int getFingerprintAvailableCount(int is_accepted);

    public abstract int getAlternativeAuthAvailableCount(int auth_type);

    /**
     * Holds one helper per method that has defaults. Callers pass explicit values together with a
     * mask naming which of them to ignore.
     */
    public static final class AuthorisationDaoDefaults
    {
        /**
         * Bit 1 of the mask stands for isAccepted. For example, mask 1 with isAccepted 5 queries
         * with 0, while mask 0 passes the 5 through.
         */
        public static int getFingerprintAvailableCount$default(AuthorisationDao authorisationDao, int isAccepted, int mask, Object object)
        {
            int value = isAccepted;
            // Any non-null object aborts the call here, before the query runs.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFingerprintAvailableCount");
            }
            if ((mask & 1) != 0) {
                value = 0;
            }
            return authorisationDao.getFingerprintAvailableCount(value);
        }

        /**
         * With bit 1 set, company is read from App.Companion.getCompany() at call time rather than
         * taken from the argument.
         */
        public static FMAuthorisation getCurrentCredentials$default(AuthorisationDao authorisationDao, String company, int mask, Object object)
        {
            String companyValue = company;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentCredentials");
            }
            if ((mask & 1) != 0) {
                companyValue = App.Companion.getCompany();
            }
            return authorisationDao.getCurrentCredentials(companyValue);
        }

        /**
         * There are two defaults here: bit 1 sets authType to 2, and bit 2 sets company from
         * App.Companion.getCompany(). Mask 3 replaces both, and mask 2 keeps the given authType.
         */
        public static FMAuthRelation[] getDriversAccounts$default(AuthorisationDao authorisationDao, int authType, String company, int mask, Object object)
        {
            int authTypeValue = authType;
            String companyValue = company;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriversAccounts");
            }
            if ((mask & 1) != 0) {
                authTypeValue = 2;
            }
            if ((mask & 2) != 0) {
                companyValue = App.Companion.getCompany();
            }
            return authorisationDao.getDriversAccounts(authTypeValue, companyValue);
        }

        /**
         * Bit 1 replaces authType with 0 before the count is taken.
         */
        public static int getAlternativeAuthAvailableCount$default(AuthorisationDao authorisationDao, int authType, int mask, Object object)
        {
            int value = authType;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternativeAuthAvailableCount");
            }
            if ((mask & 1) != 0) {
                value = 0;
            }
            return authorisationDao.getAlternativeAuthAvailableCount(value);
        }

        /**
         * Follows the same rule as getFingerprintAvailableCount$default: bit 1 forces isAccepted
         * to 0.
         */
        public static FMAuthRelation[] getItemsWithFingerprintAuth$default(AuthorisationDao authorisationDao, int isAccepted, int mask, Object object)
        {
            int value = isAccepted;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getItemsWithFingerprintAuth");
            }
            if ((mask & 1) != 0) {
                value = 0;
            }
            return authorisationDao.getItemsWithFingerprintAuth(value);
        }
    }
}
