/*
 * Role codes returned by FMLoginElement.getRole and stored on FMAuthorisation, where -1 means no
 * role could be inferred.
 */
package com.wellator.transport.database.model.only_xml;

public final class FMLoginElementKt {

    public static final int DRIVER_ROLE = 2;

    public static final int FACTORY_ROLE = 3;

    public static final int TRANSPORTER_ROLE = 1;

    public static final int UNKNOWN_ROLE = -1;
}
