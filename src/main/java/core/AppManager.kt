package core

/** appcontext.AppContextProvider (the open activities and the permissions screens ask for) under the name part of the code uses. */
typealias AppManager = appcontext.AppContextProvider
