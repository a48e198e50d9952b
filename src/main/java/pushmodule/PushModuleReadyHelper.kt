/*
 * Passes a ready module to a push-ready listener after casting it to the push module type, so a
 * module of any other type fails the cast.
 */
package pushmodule

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object PushModuleReadyHelper {
    @JvmStatic
    fun dispatchReady(listener: PushModuleReadyListener, module: ModuleInterface) {
            listener.ready(module as PushModuleInterface)

    }
}
