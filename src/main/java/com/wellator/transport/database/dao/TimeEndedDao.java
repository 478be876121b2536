package com.wellator.transport.database.dao;

// Kanban DAOs that hide the items whose time has ended (request and driver-request kanbans share it).
public interface TimeEndedDao {
    void markTimeEnded(String[] guids);

    default void setTimeEnded(String... guids) {
        markTimeEnded(guids);
    }
}
