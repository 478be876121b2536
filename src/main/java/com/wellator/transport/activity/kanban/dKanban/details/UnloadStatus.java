/*
 * Four fixed unloading states, with no fields or behaviour.
 */
package com.wellator.transport.activity.kanban.dKanban.details;

public enum UnloadStatus {
    START,
    UNLOAD_WITHOUT_FEEDBACK,
    UNLOAD_WITH_DISPUTE,
    NO_UNLOAD
}
