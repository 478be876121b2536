/*
 * Data access for language rows, adding a query that returns every stored language.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMLanguage;

import java.util.List;

public interface FMLanguageDao extends BaseDao<FMLanguage> {

    List<FMLanguage> findAll();
}
