/*
 * Declares lookups, deletion and a paged, filtered listing for appeal records, plus a static
 * helper that fills in default arguments for the listing before passing the call to the given dao.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMAppeal;
import com.wellator.transport.database.model.relations.FMAppealRelation;

/**
 * Dao for table appeal
 * */
public interface AppealDao extends BaseDao<FMAppeal> {
    FMAppealRelation getRelation(String guid);

    void deleteByGuid(String guid);

    androidx.paging.DataSource.Factory<Integer, FMAppealRelation> getLive(String search, String filter, String[] statusesFilter, String[] typesFilter, long startDate, long endDate, String userId, int statusesFilterSize, int typesFilterSize);

    final class AppealDaoDefaults {
        // Bits of mask mark the arguments that take their default value.
        public static androidx.paging.DataSource.Factory<Integer, FMAppealRelation> getLive(AppealDao dao, String search, String filter, String[] statusesFilter, String[] typesFilter, long startDate, long endDate, String userId
                , int statusesFilterSize, int typesFilterSize, int mask, Object superCall
        ) {
            // A non-null superCall is refused at once, before any default is worked out.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLive");
            }
            String idFrom;
            // Bit 0x40 marks userId as defaulted. When the role is 2 the account id is used in its
            // place, otherwise the user id.
            if ((mask & 0x40) != 0) {
                idFrom = App.Companion.getRole() == 2 ? App.Companion.getAccountId() : App.Companion.getUserId();
            } else {
                idFrom = userId;
            }
            // Bits 0x80 and 0x100 replace the two sizes with the lengths of the filter arrays. An
            // array passed with its bit set must therefore not be null; for example, three
            // statuses give a size of 3.
            return dao.getLive(search, filter, statusesFilter, typesFilter, startDate, endDate, idFrom,
                    (mask & 0x80) != 0 ? statusesFilter.length : statusesFilterSize,
                    (mask & 0x100) != 0 ? typesFilter.length : typesFilterSize);
        }
    }
}
