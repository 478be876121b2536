/*
 * Declares lookups of passes by number and company and by pass guid, on top of BaseDao. Static
 * helpers supply a default company. In each helper only mask bit 2, the company slot, has any
 * effect: it replaces company with App.Companion.getAccountId(), and number is always passed
 * through unchanged. A non-null final argument throws instead of querying.
 */
package com.wellator.transport.database.dao;

import androidx.lifecycle.LiveData;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.relations.FMPassRelation;

import java.util.List;

public abstract interface PassDao
        extends BaseDao<FMPass>
{

    public abstract FMPass findByPassNumber(String number, String company);

    public abstract LiveData<List<FMPassRelation>> getAll(String number, String company);

    public abstract LiveData<FMPassRelation> findPassRelation(String passGuid);

    public static final class PassDaoDefaults
    {
        /**
         * For example, mask 2 queries with the account id in place of the given company, while
         * mask 0 or 1 keeps the given company.
         */
        public static FMPass findByPassNumber$default(PassDao passDao, String number, String company, int mask, Object object)
        {
            String companyValue = company;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findByPassNumber");
            }
            if ((mask & 2) != 0) {
                companyValue = App.Companion.getAccountId();
            }
            return passDao.findByPassNumber(number, companyValue);
        }

        /**
         * Returns the raw LiveData type, which is the same LiveData of pass relations that getAll
         * produces.
         */
        public static LiveData getAll$default(PassDao passDao, String number, String company, int mask, Object object)
        {
            String companyValue = company;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            }
            if ((mask & 2) != 0) {
                companyValue = App.Companion.getAccountId();
            }
            return passDao.getAll(number, companyValue);
        }
    }
}
