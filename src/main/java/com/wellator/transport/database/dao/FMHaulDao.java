/*
 * Declares the queries for FMHaul records and the helpers that fill in omitted arguments before
 * calling them. The three status queries share one twelve-parameter filter and return it as a
 * count, a LiveData count or a paging data source factory. The kanban default methods hand their
 * eight filter values to the FMHaulDaoDefaults bridges. The bridges replace the last four
 * parameters with computed values and then call the abstract query on the same DAO instance. Those
 * computed values come from the clock and the current account id at call time.
 */
package com.wellator.transport.database.dao;

import androidx.lifecycle.LiveData;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMHaul;
import com.wellator.transport.database.model.relations.FMHaulRelation;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public interface FMHaulDao extends BaseDao<FMHaul> {

    /**
     * Counts the hauls that match the shared filter. getByStatus and observeCountByStatus take the
     * same parameters in the same order, so a change to one signature must be matched in the
     * others and in the bridge methods.
     */
    int countByStatus(
            String pickup,
            String onlyCompanyGuid,
            long afterDate,
            long beforeDate,
            String status1,
            String status2,
            String status3,
            String status4,
            long beforeDateAttach,
            long periodInMillisAttach,
            boolean onlyHidden,
            String userGuid
    );

    /**
     * Looks up one haul with its relations by pass number within a company; the bridge can supply
     * the current account id for onlyCompanyGuid.
     */
    FMHaulRelation findByPassNumber(String passNumber, String onlyCompanyGuid);

    /**
     * Returns haul ids filtered by the hidden flag and company, and both arguments have bridge
     * defaults.
     */
    String[] getAllIds(boolean onlyHidden, String onlyCompanyGuid);

    /**
     * Exposes the haul with the given guid as LiveData, so an observer receives values over time
     * rather than a single result.
     */
    LiveData<FMHaulRelation> observeByGuid(String guid);

    FMHaul findByGuid(String id);

    /**
     * Paged form of the same filter as countByStatus, for lists that load hauls in pages.
     */
    androidx.paging.DataSource.Factory<Integer, FMHaulRelation> getByStatus(
            String pickup,
            String onlyCompanyGuid,
            long afterDate,
            long beforeDate,
            String status1,
            String status2,
            String status3,
            String status4,
            long beforeDateAttach,
            long periodInMillisAttach,
            boolean onlyHidden,
            String userGuid
    );

    LiveData<Integer> observeCountByStatus(
            String pickup,
            String onlyCompanyGuid,
            long afterDate,
            long beforeDate,
            String status1,
            String status2,
            String status3,
            String status4,
            long beforeDateAttach,
            long periodInMillisAttach,
            boolean onlyHidden,
            String userGuid
    );

    // The kanban's calls pass the filter fields; the time window, test flag and factory take their defaults
    default androidx.paging.DataSource.Factory<Integer, FMHaulRelation> getHaulsByStatus(String status, String search, long startLoadingTime, long endLoadingTime, String carrier, String transport, String driver, String passNumber) {
        // Mask 0xF00 is 0x100|0x200|0x400|0x800, so the 0L, 0L, false and null passed here are all
        // discarded. beforeDateAttach becomes now, the period becomes three days, onlyHidden
        // becomes false and userGuid becomes the account id. The eight arguments fill the first
        // eight query parameters in order, from pickup through status4.
        return FMHaulDaoDefaults.getByStatus(this, status, search, startLoadingTime, endLoadingTime, carrier, transport, driver, passNumber, 0L, 0L, false, null, 0xF00, null);
    }

    default LiveData<Integer> observeHaulCountByStatus(String status, String search, long startLoadingTime, long endLoadingTime, String carrier, String transport, String driver, String passNumber) {
        // Same argument mapping and 0xF00 mask as getHaulsByStatus, returning a LiveData count
        // instead of pages.
        return FMHaulDaoDefaults.observeCountByStatus(this, status, search, startLoadingTime, endLoadingTime, carrier, transport, driver, passNumber, 0L, 0L, false, null, 0xF00, null);
    }

    default int getHaulCountByStatus(String status, String search, long startLoadingTime, long endLoadingTime, String carrier, String transport, String driver, String passNumber) {
        // Blocking count with the same mapping and mask; the result reflects the clock at the
        // moment of this call.
        return FMHaulDaoDefaults.countByStatus(this, status, search, startLoadingTime, endLoadingTime, carrier, transport, driver, passNumber, 0L, 0L, false, null, 0xF00, null);
    }

    // Default-argument bridges: each set bit in i marks an omitted argument.
    final class FMHaulDaoDefaults {
        /**
         * Bit k of i stands for parameter k, counting from zero after the DAO, so value 2 marks
         * onlyCompanyGuid; passNumber has no default. A non-null o is rejected before any query
         * runs.
         */
        public static FMHaulRelation findByPassNumber(FMHaulDao fmHaulDao, String passNumber, String onlyCompanyGuid, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findByPassNumber");
            }
            // With i = 2, any onlyCompanyGuid passed in, null included, is replaced by
            // App.Companion.getAccountId(); with i = 0 the caller's value goes through unchanged.
            if ((i & 2) != 0) {
                onlyCompanyGuid = App.Companion.getAccountId();
            }
            return fmHaulDao.findByPassNumber(passNumber, onlyCompanyGuid);
        }

        /**
         * Value 1 marks onlyHidden and value 2 marks onlyCompanyGuid, so i = 3 runs the query with
         * onlyHidden false and the current account id.
         */
        public static String[] getAllIds(FMHaulDao fmHaulDao, boolean onlyHidden, String onlyCompanyGuid, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllIds");
            }
            if ((i & 1) != 0) {
                onlyHidden = false;
            }
            if ((i & 2) != 0) {
                onlyCompanyGuid = App.Companion.getAccountId();
            }
            return fmHaulDao.getAllIds(onlyHidden, onlyCompanyGuid);
        }

        /**
         * The masks 0x100 to 0x800 are bits 8 to 11, matching the ninth to twelfth filter
         * parameters; the first eight have no defaults and pass straight through. Bits combine, so
         * i = 0x300 defaults only the time window and keeps the caller's onlyHidden and userGuid.
         */
        public static androidx.paging.DataSource.Factory getByStatus(FMHaulDao fmHaulDao, String pickup, String onlyCompanyGuid, long afterDate, long beforeDate, String status1, String status2, String status3, String status4, long beforeDateAttach, long periodInMillisAttach, boolean onlyHidden, String userGuid, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByStatus");
            }
            if ((i & 0x100) != 0) {
                // The window end is read from the clock on each call, so two calls give different
                // cut-offs.
                beforeDateAttach = new Date().getTime();
            }
            if ((i & 0x200) != 0) {
                // Three days is 3 × 86,400,000 = 259,200,000 milliseconds.
                periodInMillisAttach = TimeUnit.DAYS.toMillis(3);
            }
            if ((i & 0x400) != 0) {
                onlyHidden = false;
            }
            if ((i & 0x800) != 0) {
                // The account id is read from App at call time, so a call made after an account
                // switch uses the new id.
                userGuid = App.Companion.getAccountId();
            }
            return fmHaulDao.getByStatus(pickup, onlyCompanyGuid, afterDate, beforeDate, status1, status2, status3, status4, beforeDateAttach, periodInMillisAttach, onlyHidden, userGuid);
        }

        /**
         * Applies the same bit rules as getByStatus before running the blocking count.
         */
        public static int countByStatus(FMHaulDao fmHaulDao, String pickup, String onlyCompanyGuid, long afterDate, long beforeDate, String status1, String status2, String status3, String status4, long beforeDateAttach, long periodInMillisAttach, boolean onlyHidden, String userGuid, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCountByStatus");
            }
            if ((i & 0x100) != 0) {
                beforeDateAttach = new Date().getTime();
            }
            if ((i & 0x200) != 0) {
                periodInMillisAttach = TimeUnit.DAYS.toMillis(3);
            }
            if ((i & 0x400) != 0) {
                onlyHidden = false;
            }
            if ((i & 0x800) != 0) {
                userGuid = App.Companion.getAccountId();
            }
            return fmHaulDao.countByStatus(pickup, onlyCompanyGuid, afterDate, beforeDate, status1, status2, status3, status4, beforeDateAttach, periodInMillisAttach, onlyHidden, userGuid);
        }

        /**
         * Same bit rules again before returning the LiveData count; the defaults are fixed by this
         * call and are not computed again when the LiveData later emits.
         */
        public static LiveData observeCountByStatus(FMHaulDao fmHaulDao, String pickup, String onlyCompanyGuid, long afterDate, long beforeDate, String status1, String status2, String status3, String status4, long beforeDateAttach, long periodInMillisAttach, boolean onlyHidden, String userGuid, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCountByStatusLive");
            }
            if ((i & 0x100) != 0) {
                beforeDateAttach = new Date().getTime();
            }
            if ((i & 0x200) != 0) {
                periodInMillisAttach = TimeUnit.DAYS.toMillis(3);
            }
            if ((i & 0x400) != 0) {
                onlyHidden = false;
            }
            if ((i & 0x800) != 0) {
                userGuid = App.Companion.getAccountId();
            }
            return fmHaulDao.observeCountByStatus(pickup, onlyCompanyGuid, afterDate, beforeDate, status1, status2, status3, status4, beforeDateAttach, periodInMillisAttach, onlyHidden, userGuid);
        }
    }
}
