/*
 * Declares a BaseDao for FMTransportCategoryCat with no extra methods.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTransportCategoryCat;

public interface FMTransportCategoryDao extends BaseDao<FMTransportCategoryCat> {


}
