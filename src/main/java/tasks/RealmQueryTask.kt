package tasks

/** The same dispatch class as WorldClockFunctionMapper: modes 10 to 12 query, 13 clears the Realm. */
typealias RealmQueryTask = app.handlers.WorldClockFunctionMapper
