/*
 * Holds the application, its optional process lifecycle manager and the app component.
 */
package startup

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.MyProcessLifecycleManager
import di.AppComponent

class AppContext(val application: OSportApplication, val lifecycleManager: MyProcessLifecycleManager?) {

    /**
     * Must be assigned before it is read.
     */
    lateinit var appComponent: AppComponent

}
