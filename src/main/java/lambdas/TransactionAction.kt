package lambdas

/** The same dispatch class as WorldClockFunctionMapper: mode 9 clears the Realm. */
typealias TransactionAction = app.handlers.WorldClockFunctionMapper
