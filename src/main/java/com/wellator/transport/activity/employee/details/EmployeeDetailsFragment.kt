package com.wellator.transport.activity.employee.details

// The presence details screen (newInstance(presenceID, personType, date, carNumber), detailsObjID)
typealias EmployeeDetailsFragment = com.wellator.transport.activity.details.PresenceDetailsFragment
