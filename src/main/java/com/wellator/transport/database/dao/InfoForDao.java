/*
 * Declares deleting FMInfoFor records by a guid string and bulk-inserting a list of them.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMInfoFor;

import java.util.List;

public interface InfoForDao {
    void deleteByGuid(String str);

    void insertAll(List<FMInfoFor> list);
}
