package app.map

/** firebase.AgcRemoteConfig under the name the quote settings read Huawei's values by. */
typealias RemoteConfigHelper = firebase.AgcRemoteConfig
