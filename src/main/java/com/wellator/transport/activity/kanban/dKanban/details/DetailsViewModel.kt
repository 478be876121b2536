package com.wellator.transport.activity.kanban.dKanban.details

// The driver relation loader with savedState
typealias DetailsViewModel = DriverRelationFragment
