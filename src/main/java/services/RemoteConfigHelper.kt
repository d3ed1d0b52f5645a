package services

/** firebase.FirebaseRemoteConfigHelper under the package part of the code names. */
typealias RemoteConfigHelper = firebase.FirebaseRemoteConfigHelper
