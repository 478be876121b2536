package com.wellator.transport.activity.orders

// The timing request list model that TimingViewModelFactory creates (observeRequests)
typealias TimingViewModel = RequestViewModel
