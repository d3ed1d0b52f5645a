package com.dradanor.orunningplus.function.googleDrive

/** The record blocks chosen by kind (kinds 2 to 4 narrow a query to one id), under the name the profile screen uses. */
typealias IdQuery = RealmBlockAction
