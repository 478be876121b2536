/*
 * Adds to the base dao a query for the document types meant to be shown.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDocumentType;

public interface DocumentTypeDao extends BaseDao<FMDocumentType> {
    FMDocumentType[] getVisible();
}
