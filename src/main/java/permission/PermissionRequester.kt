package permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Runtime permission requests as the screens write them: with (or init) a screen, the permissions,
 * then request with the callback. Hands on to PermissionX.
 */
object PermissionRequester {

    @JvmStatic
    fun with(activity: FragmentActivity): Request = Request(PermissionX.init(activity))

    @JvmStatic
    fun with(fragment: Fragment): Request = Request(PermissionX.init(fragment))

    @JvmStatic
    fun init(activity: FragmentActivity): Request = with(activity)

    class Request(private val mediator: PermissionMediator) {
        fun permission(permissions: List<String>): PermissionBuilder = mediator.permissions(permissions)

        fun permissions(permissions: List<String>): PermissionBuilder = mediator.permissions(permissions)
    }
}
