package com.wellator.transport.activity.employee.details

// The tabbed factory details base (setProgressVisible)
typealias BaseFactoryDetailsFragment = com.wellator.transport.activity.details.BaseDetailsFragment
