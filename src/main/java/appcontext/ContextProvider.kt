package appcontext

/** The application's context holder, under the name some screens use. */
typealias ContextProvider = AppContextHolder
