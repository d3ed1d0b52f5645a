package com.dradanor.orunningplus.utils

/** The numbered lazy values (LazyValueFactory), under the name the unit, clock, sleep and AI code import. */
typealias ServiceFactory = LazyValueFactory
