package services

/** firebase.AgcRemoteConfig under the package part of the code names. */
typealias AgcRemoteConfig = firebase.AgcRemoteConfig
