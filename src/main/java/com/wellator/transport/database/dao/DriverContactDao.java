/*
 * Declares operations to bulk-insert FMDriverContact rows and to delete one row by its guid.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDriverContact;

import java.util.ArrayList;

public interface DriverContactDao {
    void insertAll(ArrayList<FMDriverContact> items);

    void deleteByGuid(String guid);
}
