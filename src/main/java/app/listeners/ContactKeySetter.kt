/*
 * When the push module is ready, sets the given svoc id as the contact key on its registration
 * manager and commits that edit at once.
 */
package app.listeners

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class ContactKeySetter(private val svocId: String) : PushModuleReadyListener {

	override fun ready(mi: PushModuleInterface) {
		mi.registrationManager.edit()
			.setContactKey(svocId)
			.commit();
	}
}
