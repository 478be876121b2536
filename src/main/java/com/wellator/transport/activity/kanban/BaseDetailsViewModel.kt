package com.wellator.transport.activity.kanban

// The details loaders (RequestSelection, DriverRelationFragment …) share KanbanLoader
typealias BaseDetailsViewModel<T> = KanbanLoader<T>
