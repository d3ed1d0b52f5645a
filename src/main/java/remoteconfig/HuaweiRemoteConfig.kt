package remoteconfig

/** firebase.AgcRemoteConfig under the name the theme screen reads Huawei's values by. */
typealias HuaweiRemoteConfig = firebase.AgcRemoteConfig
