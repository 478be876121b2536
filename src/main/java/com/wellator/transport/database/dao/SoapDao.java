/*
 * Declares storage for FMSoap entries kept per user, with methods to list, count, insert and
 * delete them. Its Defaults helper fills an omitted userId from App.Companion.getUserId() when
 * that argument's bit is set in a mask.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMSoap;

public interface SoapDao {
    FMSoap[] getAllRequestsForCurrentUser(String userId);

    int getCountOfRequestByIdAndCode(
            String requestID, String code, String userId);

    long insert(FMSoap fmSoap);

    void deleteAllRequestsForCurrentUser(String userId);

    void removeById(Long guid);

    // Fills in default arguments for the bits set in the mask.
    final class Defaults {
        /**
         * Bit 1 stands for userId, the only argument. Mask 1 uses the current user id, and mask 0
         * uses the passed value. Any non-null handler throws.
         */
        public static FMSoap[] getAllRequestsForCurrentUser(SoapDao thiz, String userId, int mask,
                                                            Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllRequestsForCurrentUser");
            }
            return thiz.getAllRequestsForCurrentUser((mask & 1) != 0 ? App.Companion.getUserId() : userId);
        }

        /**
         * Bit 4 stands for userId, the third argument; requestID and code have no defaults. Mask 4
         * substitutes the current user id. Any non-null handler throws.
         */
        public static int getCountOfRequestByIdAndCode(SoapDao thiz, String requestID, String code,
                                                       String userId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCountOfRequestByIdAndCode");
            }
            return thiz.getCountOfRequestByIdAndCode(requestID, code, (mask & 4) != 0 ? App.Companion.getUserId() : userId);
        }

        /**
         * Bit 1 replaces userId with the current user id before the delete runs. Any non-null
         * handler throws.
         */
        public static void deleteAllRequestsForCurrentUser(SoapDao thiz, String userId, int mask,
                                                           Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteAllRequestsForCurrentUser");
            }
            thiz.deleteAllRequestsForCurrentUser((mask & 1) != 0 ? App.Companion.getUserId() : userId);
        }
    }
}
