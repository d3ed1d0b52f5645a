package com.dradanor.orunningplus.manager

/** The health records store under the name the KeepFit callbacks use. */
typealias SportRecordQuery = HealthDataStore
