/*
 * Declares insert, batch insert, lookup, delete and update for FMRequestDocument records tied to a
 * request.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMRequestDocument;

import java.util.List;

public abstract interface RequestDocumentDao {
    void insert(FMRequestDocument requestDocument);

    void insertAll(List<FMRequestDocument> requestDocuments);

    FMRequestDocument[] getByRequestGuid(String requestID);

    /**
     * Looks up by order id through getByRequestGuid, passing the order id as the request guid.
     */
    default FMRequestDocument[] getByOrderId(String orderId) {
        return getByRequestGuid(orderId);
    }

    void deleteByRequest(String requestID);

    void update(FMRequestDocument requestDocument);
}
