package com.wellator.transport.activity.employee

// The presence list of one person type (newInstance(type), selectItemById, getSectionType)
typealias EmployeeFragment = com.wellator.transport.activity.guest.PresenceListFragment
