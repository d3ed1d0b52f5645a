package app.utils

/** permission.PermissionRequester under the name the watch settings rows ask for a runtime permission. */
typealias PermissionRequest = permission.PermissionRequester
