/*
 * Keeps a long last-replicator value for each combination of user, catalogue and role. It carries
 * no XML annotations.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

public final class FMLastReplicators implements Serializable {

    private Long guid;
    private String userID = "";
    private String catalog = "";
    /**
     * Before any setter runs, role is -1, lastReplicator is 0 and guid is null.
     */
    private int role = -1;
    private long lastReplicator;

    public final Long getGuid() {return guid;}
    public final void setGuid(Long value) {guid=value;}

    public final String getUserID() {return userID;}
    public final void setUserID(String value) {userID=value;}

    public final String getCatalog() { return catalog;}
    public final void setCatalog(String value) {catalog=value;}

    public final int getRole() { return role;}
    public final void setRole(int value) {role=value;}

    public final long getLastReplicator() {return lastReplicator;}
    public final void setLastReplicator(long value) {this.lastReplicator=value;}
}
