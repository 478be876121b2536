package com.wellator.transport.activity.filter

// DrawerActivity's name for the screens that own a filter panel
typealias IFilterable = FilterScreen
