/*
 * Two callbacks: a reset that carries no data, and a relation update keyed by request id.
 */
package com.wellator.transport.service.gps;

import com.wellator.transport.database.model.relations.FMRequestDriverRelation;

public interface GpsCallbacks {

    void onGpsReset();

    void onRelationUpdate(String requestId, FMRequestDriverRelation relation, String relationValue);

}
