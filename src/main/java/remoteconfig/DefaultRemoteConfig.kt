package remoteconfig

/** firebase.FirebaseRemoteConfigHelper under the name the firmware screen reads Firebase's values by. */
typealias DefaultRemoteConfig = firebase.FirebaseRemoteConfigHelper
