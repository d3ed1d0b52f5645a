package remoteconfig

/** firebase.FirebaseRemoteConfigHelper under the name the theme screen reads Firebase's values by. */
typealias GoogleRemoteConfig = firebase.FirebaseRemoteConfigHelper
