package scope

/** PermissionX's scope of a permission request that is explained to the user. */
typealias PermissionScope = com.permissionx.guolindev.request.ExplainScope
