package locationrouter

import com.huawei.location.router.RouterResponse

/** Told the location router's answer to a request, or that the request completed without one. */
interface RouterCallback {
    fun onRouterResponse(routerResponse: RouterResponse)

    fun completeRequest()
}
