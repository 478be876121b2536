package com.wellator.transport.activity.kanban.dKanban.details

// Same enum as UnloadStatus (START, UNLOAD_WITHOUT_FEEDBACK, UNLOAD_WITH_DISPUTE, NO_UNLOAD)
typealias Stage = UnloadStatus
