/*
 * Declares the data-access contract for FMRequest rows and their relation views. It is organised
 * as families of paged list queries, each paired with a synchronous or observable count query that
 * takes the same arguments, plus single-row lookups, deletes and a sync-time read. The nested
 * DefaultImpls class supplies static helpers that fill in omitted arguments. A caller passes a bit
 * mask, and each bit a helper checks swaps one parameter for a default: the current time, an
 * App.Companion value, false, an empty string or 0L. The result is then forwarded to the dao
 * method of the same name, and every helper rejects a non-null handler before forwarding.
 */
package com.wellator.transport.database.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.wellator.transport.App;
import com.wellator.transport.activity.list.MonitorLot;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.relations.FMRequestRelation;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;

import java.util.Date;

/**
 * Inherits the BaseDao members typed on FMRequest and the TimeEndedDao members; the methods below
 * add request-specific reads, counts and deletes on top of them.
 */
public interface FMRequestDao extends BaseDao<FMRequest>, TimeEndedDao {

    /**
     * Takes one FMRequest instance, separately from whatever insert members BaseDao declares.
     */
    void insertRequest(FMRequest request);

    /**
     * Synchronous counterpart of getById: returns the relation value directly instead of wrapping
     * it in LiveData, so the caller has the result when the call returns rather than through an
     * observer.
     */
    FMRequestRelation getRelationById(String id);

    /**
     * Observable lookup by the same id as getRelationById; observers receive the FMRequestRelation
     * through LiveData.
     */
    LiveData<FMRequestRelation> getById(String id);

    /**
     * Paged source of lightweight FMRequestRelationEasy rows for one account; the Integer key is
     * the page position handed to the paging library. getNearestRequests$default can fill
     * accountId and force.
     */
    DataSource.Factory<Integer, FMRequestRelationEasy> getNearestRequests(String accountId, boolean force);

    /**
     * Observable count taking the same two arguments, in the same order, as getNearestRequests.
     */
    LiveData<Integer> getNearestRequestsCountLive(String accountId, boolean force);

    /**
     * Paged MonitorLot rows filtered by account, a time value, a status array and force. The
     * default helper fills time with epoch milliseconds from new Date().getTime().
     */
    DataSource.Factory<Integer, MonitorLot> getAllLots(String accountId, long time, String[] statuses, boolean force);

    /**
     * Count counterpart of getAllLots with an identical parameter list; keep the two signatures in
     * step when either one changes.
     */
    LiveData<Integer> getAllLotsCountLive(String accountId, long time, String[] statuses, boolean force);

    /**
     * Paged MonitorLot rows for an account and time only, without the status and force filters
     * that getAllLots takes.
     */
    DataSource.Factory<Integer, MonitorLot> getMyLots(String accountId, long time);

    /**
     * Observable count with the same two arguments as getMyLots.
     */
    LiveData<Integer> getMyLotsCountLive(String accountId, long time);

    /**
     * Paged FMRequestRelation rows with eighteen filter arguments. supportedTypes is a single
     * String while statuses is an array. The from/to pairs form ranges for dLoading, deliveryDate,
     * t and w.
     */
    DataSource.Factory<Integer, FMRequestRelation> getBiddingRequests(final String accountId,
                                                                      final long time, final String supportedTypes, final String[] statuses,
                                                                      boolean freeEnable, String requestId, final long price,
                                                                      boolean loadingDateEnable, final long dLoadingFrom,
                                                                      final long dLoadingTo, final long deliveryDateFrom,
                                                                      final long deliveryDateTo, String cityTo,
                                                                      String loadingCat, final long tFrom, final long tTo,
                                                                      final long wFrom, final long wTo);

    /**
     * Synchronous int count with exactly the same eighteen parameters, in the same order, as
     * getBiddingRequests.
     */
    int getBiddingRequestsCount(final String accountId,
                                final long time, final String supportedTypes, final String[] statuses,
                                boolean freeEnable, String requestId, final long price,
                                boolean loadingDateEnable, final long dLoadingFrom,
                                final long dLoadingTo, final long deliveryDateFrom,
                                final long deliveryDateTo, String cityTo,
                                String loadingCat, final long tFrom, final long tTo,
                                final long wFrom, final long wTo);

    /**
     * Returns plain FMRequest rows rather than relations and is keyed by transporterId instead of
     * accountId. It is the only list here that filters on showRequestsOnCurrentCar.
     */
    DataSource.Factory<Integer, FMRequest> getItemsForTiming(final String transporterId,
                                                             final boolean showRequestsOnCurrentCar, String requestId,
                                                             String cityTo, String categoryTo,
                                                             final long dLoadingFrom, final long dLoadingTo,
                                                             final long deliveryDateFrom, final long deliveryDateTo,
                                                             String cityFrom, String categoryFrom);

    /**
     * Returns the stored sync time as a long; getMaxReplicator delegates to it.
     */
    long getLastSyncTime();

    // The last sync time is the highest replicator of the requests
    default long getMaxReplicator() {
        // Pure delegation, so an implementation that overrides getLastSyncTime changes both
        // results.
        return getLastSyncTime();
    }

    /**
     * Paged relation rows filtered by account, time, statuses, force, request id, destination city
     * and category, and two date ranges. The three members starting here share one
     * eleven-parameter list.
     */
    DataSource.Factory<Integer, FMRequestRelationEasy> getFreeRequests(String accountId, long time, String[] statuses, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo);

    /**
     * Synchronous int count over the same eleven filters as getFreeRequests.
     */
    int getFreeRequestsCount(String accountId, long time, String[] statuses, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo);

    /**
     * LiveData count with the same filters, for callers that observe the value instead of querying
     * once.
     */
    LiveData<Integer> getFreeRequestsCountLive(String accountId, long time, String[] statuses, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo);


    /**
     * Takes both accountId and userId; the default helper fills userId, not accountId, from
     * App.Companion.getAccountId(). showOurCarsOnly and the origin filters cityFrom and
     * categoryFrom extend the free-request filter set to fourteen parameters.
     */
    DataSource.Factory<Integer, FMRequestRelationEasy> getAppointedOrProgressStatusRequests(String accountId, long time, String userId, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo, final boolean showOurCarsOnly, String cityFrom, String categoryFrom);

    /**
     * Synchronous count over the same fourteen parameters as getAppointedOrProgressStatusRequests.
     */
    int getAppointedOrProgressStatusRequestsCount(String accountId, long time, String userId, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo, final boolean showOurCarsOnly, String cityFrom, String categoryFrom);

    /**
     * Observable count over the same fourteen parameters.
     */
    LiveData<Integer> getAppointedOrProgressStatusRequestsCountLive(String accountId, long time, String userId, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo, final boolean showOurCarsOnly, String cityFrom, String categoryFrom);

    /**
     * Unlike the other filtered lists this one has no time parameter; its twelve arguments start
     * with accountId and userId.
     */
    DataSource.Factory<Integer, FMRequestRelationEasy> getLastRequests(String accountId, String userId, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo, String cityFrom, String categoryFrom);

    /**
     * Synchronous count over the same twelve parameters as getLastRequests.
     */
    int getLastRequestsCount(String accountId, String userId, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo, String cityFrom, String categoryFrom);

    /**
     * Observable count over the same twelve parameters.
     */
    LiveData<Integer> getLastRequestsCountLive(String accountId, String userId, boolean force, String requestId, String cityTo, String categoryTo, final long dLoadingFrom, final long dLoadingTo, final long deliveryDateFrom, final long deliveryDateTo, String cityFrom, String categoryFrom);

    /**
     * Removes the row with the given id.
     */
    void deleteById(String id);

    /**
     * Array form of deleteById, removing several rows in one call.
     */
    void deleteByIds(String[] id);

    /**
     * Returns matching ids as a String array. The parameter order differs from getAllLots: here
     * force comes before time, so the default-mask bits differ too.
     */
    String[] getAllIds(String accountId, boolean force, long time, String[] statuses);

    /**
     * Default-argument helpers: each set bit of {@code mask} replaces the matching parameter with its default.
     */
    final class DefaultImpls {
        /**
         * Bit layout: 1 accountId, 2 force, 4 time, 8 statuses; clear bits pass the caller's value
         * through. Example: mask 5 (binary 0101) takes the account id from App.Companion and the
         * current time, but keeps the given force and statuses.
         */
        public static String[] getAllIds$default(FMRequestDao dao, String accountId, boolean force, long time,
                                                 String[] statuses, int mask, Object handler) {
            // A non-null handler aborts with UnsupportedOperationException before any argument is
            // read, so only a null handler ever reaches the dao; every helper below starts with
            // the same check.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllIds");
            }
            // new Date().getTime() is read when the helper runs, so a defaulted time is the moment
            // of this call, not a fixed value.
            return dao.getAllIds((mask & 1) != 0 ? App.Companion.getAccountId() : accountId, (mask & 2) != 0 ? false : force,
                    (mask & 4) != 0 ? new Date().getTime() : time,
                    (mask & 8) != 0 ? App.Companion.getStatuses() : statuses);
        }

        /**
         * Bits follow this method's parameter order: 1 accountId, 2 time, 4 statuses, 8 force.
         * Example: mask 8 sets force to false and keeps the other three arguments as passed.
         */
        public static DataSource.Factory getAllLots$default(FMRequestDao dao, String accountId, long time,
                                                            String[] statuses, boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLots");
            }
            return dao.getAllLots((mask & 1) != 0 ? App.Companion.getAccountId() : accountId,
                    (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getStatuses() : statuses, (mask & 8) != 0 ? false : force);
        }

        /**
         * Same bit layout as getAllLots$default, so one mask value produces matching arguments for
         * the list and its live count.
         */
        public static LiveData getAllLotsCountLive$default(FMRequestDao dao, String accountId, long time,
                                                           String[] statuses, boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllLotsCountLive");
            }
            return dao.getAllLotsCountLive((mask & 1) != 0 ? App.Companion.getAccountId() : accountId,
                    (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getStatuses() : statuses, (mask & 8) != 0 ? false : force);
        }

        /**
         * Bit 1 is not consulted, so accountId passes through as given. Bits 2 to 0x2000 map in
         * order to time, userId, force, requestId, cityTo, categoryTo, the four date bounds,
         * showOurCarsOnly, cityFrom and categoryFrom.
         */
        public static DataSource.Factory getAppointedOrProgressStatusRequests$default(FMRequestDao dao,
                String accountId, long time, String userId, boolean force, String requestId, String cityTo,
                String categoryTo, long dLoadingFrom, long dLoadingTo, long deliveryDateFrom, long deliveryDateTo,
                boolean showOurCarsOnly, String cityFrom, String categoryFrom, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAppointedOrProgressStatusRequests");
            }
            // Strings default to an empty string, longs to 0L and booleans to false. The
            // deliveryDateTo, showOurCarsOnly and categoryFrom tests use == 0 with swapped
            // branches but select the same way. Example: mask 0x6 sets time to now and userId to
            // the App.Companion account id, leaving the rest untouched.
            return dao.getAppointedOrProgressStatusRequests(accountId, (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getAccountId() : userId,
                    (mask & 8) != 0 ? false : force, (mask & 0x10) != 0 ? "" : requestId,
                    (mask & 0x20) != 0 ? "" : cityTo, (mask & 0x40) != 0 ? "" : categoryTo,
                    (mask & 0x80) != 0 ? 0L : dLoadingFrom, (mask & 0x100) != 0 ? 0L : dLoadingTo,
                    (mask & 0x200) != 0 ? 0L : deliveryDateFrom, (mask & 0x400) == 0 ? deliveryDateTo : 0L,
                    (mask & 0x800) == 0 ? showOurCarsOnly : false,
                    (mask & 0x1000) != 0 ? "" : cityFrom, (mask & 0x2000) == 0 ? categoryFrom : "");
        }

        /**
         * Identical bit layout to getAppointedOrProgressStatusRequests$default; returns the
         * forwarded int count unchanged.
         */
        public static int getAppointedOrProgressStatusRequestsCount$default(FMRequestDao dao, String accountId,
                long time, String userId, boolean force, String requestId, String cityTo, String categoryTo,
                long dLoadingFrom, long dLoadingTo, long deliveryDateFrom, long deliveryDateTo,
                boolean showOurCarsOnly, String cityFrom, String categoryFrom, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAppointedOrProgressStatusRequestsCount");
            }
            return dao.getAppointedOrProgressStatusRequestsCount(accountId,
                    (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getAccountId() : userId, (mask & 8) != 0 ? false : force,
                    (mask & 0x10) != 0 ? "" : requestId,
                    (mask & 0x20) != 0 ? "" : cityTo, (mask & 0x40) != 0 ? "" : categoryTo,
                    (mask & 0x80) != 0 ? 0L : dLoadingFrom, (mask & 0x100) != 0 ? 0L : dLoadingTo,
                    (mask & 0x200) != 0 ? 0L : deliveryDateFrom, (mask & 0x400) == 0 ? deliveryDateTo : 0L,
                    (mask & 0x800) == 0 ? showOurCarsOnly : false,
                    (mask & 0x1000) != 0 ? "" : cityFrom, (mask & 0x2000) == 0 ? categoryFrom : "");
        }

        /**
         * Same layout again, returning the dao's LiveData as is.
         */
        public static LiveData getAppointedOrProgressStatusRequestsCountLive$default(FMRequestDao dao,
                String accountId, long time, String userId, boolean force, String requestId, String cityTo,
                String categoryTo, long dLoadingFrom, long dLoadingTo, long deliveryDateFrom, long deliveryDateTo,
                boolean showOurCarsOnly, String cityFrom, String categoryFrom, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAppointedOrProgressStatusRequestsCountLive");
            }
            return dao.getAppointedOrProgressStatusRequestsCountLive(accountId,
                    (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getAccountId() : userId,
                    (mask & 8) != 0 ? false : force, (mask & 0x10) != 0 ? "" : requestId,
                    (mask & 0x20) != 0 ? "" : cityTo, (mask & 0x40) != 0 ? "" : categoryTo,
                    (mask & 0x80) != 0 ? 0L : dLoadingFrom, (mask & 0x100) != 0 ? 0L : dLoadingTo,
                    (mask & 0x200) != 0 ? 0L : deliveryDateFrom, (mask & 0x400) == 0 ? deliveryDateTo : 0L,
                    (mask & 0x800) == 0 ? showOurCarsOnly : false,
                    (mask & 0x1000) != 0 ? "" : cityFrom, (mask & 0x2000) == 0 ? categoryFrom : "");
        }

        /**
         * Only bits 2, 4, 8 and 0x10 are checked, for time, supportedTypes, statuses and
         * freeEnable. accountId and the thirteen arguments after freeEnable pass through whatever
         * the mask holds.
         */
        public static DataSource.Factory getBiddingRequests$default(FMRequestDao dao, String accountId, long time,
                String supportedTypes, String[] statuses, boolean freeEnable, String requestId, long price,
                boolean loadingDateEnable, long dLoadingFrom, long dLoadingTo, long deliveryDateFrom,
                long deliveryDateTo, String cityTo, String loadingCat, long tFrom, long tTo, long wFrom, long wTo,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBiddingRequests");
            }
            // Example: mask 0xC fills supportedTypes from App.Companion.getSupportedTypes() and
            // statuses from App.Companion.getStatuses(), while time and freeEnable stay as passed.
            return dao.getBiddingRequests(accountId, (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getSupportedTypes() : supportedTypes,
                    (mask & 8) != 0 ? App.Companion.getStatuses() : statuses, (mask & 0x10) != 0 ? false : freeEnable,
                    requestId, price, loadingDateEnable, dLoadingFrom, dLoadingTo, deliveryDateFrom, deliveryDateTo,
                    cityTo, loadingCat, tFrom, tTo, wFrom, wTo);
        }

        /**
         * Same four checked bits as getBiddingRequests$default, so a shared mask keeps the list
         * and its count on equal arguments.
         */
        public static int getBiddingRequestsCount$default(FMRequestDao dao, String accountId, long time,
                String supportedTypes, String[] statuses, boolean freeEnable, String requestId, long price,
                boolean loadingDateEnable, long dLoadingFrom, long dLoadingTo, long deliveryDateFrom,
                long deliveryDateTo, String cityTo, String loadingCat, long tFrom, long tTo, long wFrom, long wTo,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBiddingRequestsCount");
            }
            return dao.getBiddingRequestsCount(accountId, (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getSupportedTypes() : supportedTypes,
                    (mask & 8) != 0 ? App.Companion.getStatuses() : statuses, (mask & 0x10) != 0 ? false : freeEnable,
                    requestId, price, loadingDateEnable, dLoadingFrom, dLoadingTo, deliveryDateFrom, deliveryDateTo,
                    cityTo, loadingCat, tFrom, tTo, wFrom, wTo);
        }

        /**
         * Checks bits 2 (time), 4 (statuses) and 8 (force). accountId and the seven filters from
         * requestId onward are forwarded exactly as given.
         */
        public static DataSource.Factory getFreeRequests$default(FMRequestDao dao, String accountId, long time,
                String[] statuses, boolean force, String requestId, String cityTo, String categoryTo,
                long dLoadingFrom, long dLoadingTo, long deliveryDateFrom, long deliveryDateTo, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFreeRequests");
            }
            // Example: mask 0xE sets time to now, statuses from App.Companion.getStatuses() and
            // force to false.
            return dao.getFreeRequests(accountId, (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getStatuses() : statuses,
                    (mask & 8) != 0 ? false : force, requestId, cityTo, categoryTo, dLoadingFrom, dLoadingTo,
                    deliveryDateFrom, deliveryDateTo);
        }

        /**
         * Same layout as getFreeRequests$default, returning the dao's int count.
         */
        public static int getFreeRequestsCount$default(FMRequestDao dao, String accountId, long time,
                String[] statuses, boolean force, String requestId, String cityTo, String categoryTo,
                long dLoadingFrom, long dLoadingTo, long deliveryDateFrom, long deliveryDateTo, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFreeRequestsCount");
            }
            return dao.getFreeRequestsCount(accountId, (mask & 2) != 0 ? new Date().getTime() : time,
                    (mask & 4) != 0 ? App.Companion.getStatuses() : statuses,
                    (mask & 8) != 0 ? false : force, requestId, cityTo, categoryTo, dLoadingFrom, dLoadingTo,
                    deliveryDateFrom, deliveryDateTo);
        }

        /**
         * Bit 1 fills transporterId from App.Companion.getAccountId() and bit 2 sets
         * showRequestsOnCurrentCar to false; the other nine arguments pass through.
         */
        public static DataSource.Factory getItemsForTiming$default(FMRequestDao dao, String transporterId,
                boolean showRequestsOnCurrentCar, String requestId, String cityTo, String categoryTo,
                long dLoadingFrom, long dLoadingTo, long deliveryDateFrom, long deliveryDateTo, String cityFrom,
                String categoryFrom, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getItemsForTiming");
            }
            return dao.getItemsForTiming((mask & 1) != 0 ? App.Companion.getAccountId() : transporterId,
                    (mask & 2) != 0 ? false : showRequestsOnCurrentCar, requestId, cityTo, categoryTo, dLoadingFrom,
                    dLoadingTo, deliveryDateFrom, deliveryDateTo, cityFrom, categoryFrom);
        }

        /**
         * Bit 2 fills userId from App.Companion.getAccountId() and bit 4 sets force to false;
         * accountId and all filters are forwarded unchanged. Example: mask 6 applies both
         * defaults.
         */
        public static DataSource.Factory getLastRequests$default(FMRequestDao dao, String accountId, String userId,
                boolean force, String requestId, String cityTo, String categoryTo, long dLoadingFrom,
                long dLoadingTo, long deliveryDateFrom, long deliveryDateTo, String cityFrom, String categoryFrom,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLastRequests");
            }
            return dao.getLastRequests(accountId, (mask & 2) != 0 ? App.Companion.getAccountId() : userId,
                    (mask & 4) != 0 ? false : force, requestId, cityTo, categoryTo, dLoadingFrom, dLoadingTo,
                    deliveryDateFrom, deliveryDateTo, cityFrom, categoryFrom);
        }

        /**
         * Same two-bit layout as getLastRequests$default, returning the int count.
         */
        public static int getLastRequestsCount$default(FMRequestDao dao, String accountId, String userId,
                boolean force, String requestId, String cityTo, String categoryTo, long dLoadingFrom,
                long dLoadingTo, long deliveryDateFrom, long deliveryDateTo, String cityFrom, String categoryFrom,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLastRequestsCount");
            }
            return dao.getLastRequestsCount(accountId, (mask & 2) != 0 ? App.Companion.getAccountId() : userId,
                    (mask & 4) != 0 ? false : force, requestId, cityTo, categoryTo, dLoadingFrom, dLoadingTo,
                    deliveryDateFrom, deliveryDateTo, cityFrom, categoryFrom);
        }

        /**
         * Same two-bit layout, returning the dao's LiveData.
         */
        public static LiveData getLastRequestsCountLive$default(FMRequestDao dao, String accountId, String userId,
                boolean force, String requestId, String cityTo, String categoryTo, long dLoadingFrom,
                long dLoadingTo, long deliveryDateFrom, long deliveryDateTo, String cityFrom, String categoryFrom,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLastRequestsCountLive");
            }
            return dao.getLastRequestsCountLive(accountId, (mask & 2) != 0 ? App.Companion.getAccountId() : userId,
                    (mask & 4) != 0 ? false : force, requestId, cityTo, categoryTo, dLoadingFrom, dLoadingTo,
                    deliveryDateFrom, deliveryDateTo, cityFrom, categoryFrom);
        }

        /**
         * Bit 1 selects the App.Companion account id and bit 2 the current time; mask 3 defaults
         * both and mask 0 forwards the caller's values.
         */
        public static DataSource.Factory getMyLots$default(FMRequestDao dao, String accountId, long time, int mask,
                                                           Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyLots");
            }
            return dao.getMyLots((mask & 1) != 0 ? App.Companion.getAccountId() : accountId,
                    (mask & 2) != 0 ? new Date().getTime() : time);
        }

        /**
         * Same layout as getMyLots$default, so list and live count can share one mask.
         */
        public static LiveData getMyLotsCountLive$default(FMRequestDao dao, String accountId, long time, int mask,
                                                          Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyLotsCountLive");
            }
            return dao.getMyLotsCountLive((mask & 1) != 0 ? App.Companion.getAccountId() : accountId,
                    (mask & 2) != 0 ? new Date().getTime() : time);
        }

        /**
         * Bit 1 selects the App.Companion account id and bit 2 sets force to false; there is no
         * time argument to default here.
         */
        public static DataSource.Factory getNearestRequests$default(FMRequestDao dao, String accountId,
                                                                    boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNearestRequests");
            }
            return dao.getNearestRequests((mask & 1) != 0 ? App.Companion.getAccountId() : accountId,
                    (mask & 2) != 0 ? false : force);
        }

        /**
         * Same layout as getNearestRequests$default for the observable count.
         */
        public static LiveData getNearestRequestsCountLive$default(FMRequestDao dao, String accountId,
                                                                   boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNearestRequestsCountLive");
            }
            return dao.getNearestRequestsCountLive((mask & 1) != 0 ? App.Companion.getAccountId() : accountId,
                    (mask & 2) != 0 ? false : force);
        }
    }
}
