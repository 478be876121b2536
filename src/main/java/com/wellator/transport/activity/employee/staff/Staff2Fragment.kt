package com.wellator.transport.activity.employee.staff

// The staff pass list (newInstance(pass), selectItem, setSearchText)
typealias Staff2Fragment = com.wellator.transport.activity.passes.PassListFragment
