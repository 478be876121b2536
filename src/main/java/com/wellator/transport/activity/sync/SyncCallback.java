/*
 * Callbacks reporting a sync run's start, its failure with a message, and its completion.
 */
package com.wellator.transport.activity.sync;

public interface SyncCallback {
    void onSyncStart();
    void onSyncError(String error);
    void onSyncComplete();
}
