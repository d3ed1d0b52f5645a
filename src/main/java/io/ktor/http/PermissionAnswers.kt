@file:JvmName("PermissionAnswers")

package io.ktor.http

import com.permissionx.guolindev.callback.RequestCallback

/**
 * The permission answer built as r0_2(screen, kind) (the watch settings' camera row, kind 20): the
 * app's kind-switched answer, MultiTypeHandler, with that screen and kind.
 */
fun r0_2(target: Any?, kind: Int): RequestCallback = app.dispatch3.MultiTypeHandler(target, kind)
