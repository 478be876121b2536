/*
 * Stores geocodes one at a time and reads several back by id in a single call.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMGeocode;

public interface FMGeocodeDao {

    void insert(FMGeocode code);

    FMGeocode[] getByIds(String... ids);
}
