/*
 * Stores a transport request: the related objects are saved first, then the request row is
 * inserted, then the request is read back with its relations by guid. isPullParsed reports true
 * for this type, and getKey returns a fixed literal key.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.App;
import com.wellator.transport.database.dao.FMRequestDriverDao;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;

import java.io.Serializable;
import java.util.Objects;

public class FMRequestDriver extends FMRequest implements Serializable {
    @Override
    public FMBase fetchAsync() {
        saveRelationObjectsAsync();

        FMRequestDriverDao dao = App.Companion.getDatabase().requestDriverDao();
        dao.insert(this);

        // The read-back uses the guid of the row just inserted. If nothing is found,
        // requireNonNull throws a NullPointerException instead of returning null.
        FMRequestDriverRelation relation = dao.getById(getGuid());
        Objects.requireNonNull(relation);
        return relation;
    }

    @Override
    public boolean isPullParsed() {
        return true;
    }

    @Override
    public FMBase getInstance() {
        return new FMRequestDriver();
    }

    @Override
    public String getKey() {
        return "ЗаявкаНаТранспорт";
    }
}
