package com.wellator.transport.activity.documents

// The order's files screen (newInstance(orderGuid)) is the documents list in appeal2
typealias FilesFragment = com.wellator.transport.activity.appeal2.AppealsFragment
