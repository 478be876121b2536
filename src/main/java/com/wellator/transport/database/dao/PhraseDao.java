/*
 * Declares phrase storage with a lookup by guid that returns an array.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMPhrase;

public interface PhraseDao extends BaseDao<FMPhrase> {

    FMPhrase[] getByGuid(String guid);

}
