/*
 * Declares FMTenderBet storage: bulk and single insert, delete by an id string, and a list of all
 * bets for an id.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTenderBet;

import java.util.List;

public interface TenderBetDao {
    void insertAll(List<FMTenderBet> items);

    void insert(FMTenderBet item);

    void deleteById(String id);

    List<FMTenderBet> getAllById(String id);
}
