package com.wellator.transport.database.dao;

import androidx.paging.DataSource;

import com.wellator.transport.database.model.FMAppealMessage;
import com.wellator.transport.database.model.relations.FMAppealMessageRelation;

/**
 * Messages are stored per request id; the default methods below pass the appeal id straight
 * through as that request id.
 */
public interface FMAppealMessageDao extends BaseDao<FMAppealMessage> {
    void deleteByRequestId(String requestId);

    DataSource.Factory<Integer, FMAppealMessageRelation> createPagingFactory(String requestId);

    FMAppealMessageRelation findRelation(String appealGuid);

    int countByRequest(String requestId);

    // The chat screens ask for an appeal's messages and for their count (the numbering offset) under these names
    default DataSource.Factory<Integer, FMAppealMessageRelation> getMessages(String appealId) {
        return createPagingFactory(appealId);
    }

    /**
     * The position is the plain message count for the appeal.
     */
    default int getAppealPosition(String appealId) {
        return countByRequest(appealId);
    }
}
