/*
 * Declares tender queries: a lookup by guid, a live tender by guid, and a filtered, paged list
 * with a matching count that share one long parameter list. markTimeEnded and setTimeEnded both
 * forward their guids to delete, the second taking varargs. The static helpers fill the first four
 * query arguments with defaults chosen by mask bits, then call getTendersFactory or countTenders.
 * They throw when their final argument is non-null.
 */
package com.wellator.transport.database.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMTender;
import com.wellator.transport.database.model.relations.FMTenderRelation;

import java.util.Date;

public abstract interface TenderDao
        extends BaseDao<FMTender>
{

    public abstract void delete(String[] guids);

    // The tenders whose time has ended are hidden
    default void markTimeEnded(String[] guids) {
        delete(guids);
    }

    /**
     * Varargs form of markTimeEnded. Calling it with no guids passes an empty array to delete.
     */
    default void setTimeEnded(String... guids) {
        delete(guids);
    }

    public abstract FMTenderRelation findTender(String guid);

    public abstract LiveData<FMTenderRelation> getTenderLiveData(String tenderGuid);

    /**
     * Takes the same arguments in the same order as countTenders, so a page and its count can be
     * requested with identical values.
     */
    public abstract DataSource.Factory<Integer, FMTenderRelation> getTendersFactory(long date, String company
            , String[] logins
            , boolean hide
            , String search
            , long minOwnCost
            , boolean onlyActive
            , long maxOwnCost, long minBidAmount, long maxBidAmount, long bidAmountLimit
            , String statuses
            , String categories
            , long minCount, long maxCount
            , long hiddenLimit, long tenderLimit);

    public abstract int countTenders(long date, String company
            , String[] logins
            , boolean hide
            , String search
            , long minOwnCost
            , boolean onlyActive
            , long maxOwnCost, long minBidAmount, long maxBidAmount, long bidAmountLimit
            , String statuses
            , String categories
            , long minCount, long maxCount
            , long hiddenLimit, long tenderLimit);

    public static final class TenderDaoDefaults
    {
        /**
         * Mask bits map to the leading arguments: 1 is date, 2 is company, 4 is logins and 8 is
         * hide. Every later argument is passed through as given. For example, mask 5 replaces date
         * with the current time and logins with App.Companion.getLogins(), and keeps the given
         * company and hide.
         */
        public static DataSource.Factory getTenders$default(TenderDao tenderDao
                , long date, String company, String[] logins, boolean hide, String search, long minOwnCost, boolean onlyActive, long maxOwnCost, long minBidAmount, long maxBidAmount, long bidAmountLimit
                , String statuses, String categories, long minCount, long maxCount, long hiddenLimit, long tenderLimit, int mask, Object object)
        {
            long dateValue = date;
            String companyValue = company;
            String[] loginsValue = logins;
            boolean hideValue = hide;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTenders");
            }
            if ((mask & 1) != 0) {
                // The default date is the current time in milliseconds, read at call time.
                dateValue = new Date().getTime();
            }
            if ((mask & 2) != 0) {
                companyValue = App.Companion.getCompany();
            }
            if ((mask & 4) != 0) {
                loginsValue = App.Companion.getLogins();
            }
            if ((mask & 8) != 0) {
                // The default for hide is false.
                hideValue = false;
            }
            return tenderDao.getTendersFactory(dateValue, companyValue, loginsValue, hideValue, search, minOwnCost, onlyActive, maxOwnCost, minBidAmount, maxBidAmount, bidAmountLimit, statuses, categories
                    , minCount, maxCount, hiddenLimit, tenderLimit);
        }

        /**
         * Uses the same mask rules as getTenders$default, but forwards to countTenders.
         */
        public static int getTendersCount$default(TenderDao tenderDao
                , long date, String company, String[] logins, boolean hide, String search, long minOwnCost, boolean onlyActive, long maxOwnCost, long minBidAmount, long maxBidAmount, long bidAmountLimit
                , String statuses, String categories, long minCount, long maxCount, long hiddenLimit, long tenderLimit, int mask, Object object)
        {
            long dateValue = date;
            String companyValue = company;
            String[] loginsValue = logins;
            boolean hideValue = hide;
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTendersCount");
            }
            if ((mask & 1) != 0) {
                dateValue = new Date().getTime();
            }
            if ((mask & 2) != 0) {
                companyValue = App.Companion.getCompany();
            }
            if ((mask & 4) != 0) {
                loginsValue = App.Companion.getLogins();
            }
            if ((mask & 8) != 0) {
                hideValue = false;
            }
            return tenderDao.countTenders(dateValue, companyValue, loginsValue, hideValue, search, minOwnCost, onlyActive, maxOwnCost, minBidAmount, maxBidAmount, bidAmountLimit, statuses, categories
                    , minCount, maxCount, hiddenLimit, tenderLimit);
        }
    }
}
