/*
 * Empty catalog record type that adds only its fixed key and a factory for new instances to
 * FMBase.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

public final class FMTransportCategoryCat
        extends FMBase implements Serializable {
    @Override
    public String getKey() {
        return "Каталог_ВидыТС";
    }

    @Override
    public FMBase getInstance() {
        return new FMTransportCategoryCat();
    }
}
