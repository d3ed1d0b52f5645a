package app.map

/** firebase.FirebaseRemoteConfigHelper under the name the quote settings read Firebase's values by. */
typealias DefaultConfigHelper = firebase.FirebaseRemoteConfigHelper
