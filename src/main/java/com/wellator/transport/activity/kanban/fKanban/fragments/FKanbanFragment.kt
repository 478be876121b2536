package com.wellator.transport.activity.kanban.fKanban.fragments

// The factory kanban pager (applyCarNumber)
typealias FKanbanFragment = com.wellator.transport.activity.kanban.fKanban.menu.KanbanPagerFragment
