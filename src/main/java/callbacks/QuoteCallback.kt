package callbacks

/** The small callbacks chosen by kind (kind 3 takes today's quote), under the name MainActivity uses. */
typealias QuoteCallback = app.callbacks.ActionDispatcher
