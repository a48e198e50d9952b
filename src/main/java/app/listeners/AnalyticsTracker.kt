/*
 * Sends analytics events to TreasureData. Each track method starts from buildCommonParams, which
 * gathers the device IP, user agent, session login and loyalty state, push token, city and last
 * known location. It then adds fields for that event, queues the event in a fixed database and
 * table, and asks for an upload at once. Session preferences come from the Koin global context, so
 * Koin must be started before this object is first used.
 */
package app.listeners

import com.ixsator.rewards.CRMApplication
import com.treasuredata.android.TreasureData
import java.net.NetworkInterface
import java.util.Collections
import java.util.HashMap
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent

object AnalyticsTracker : KoinComponent {

	/** The action keys that booking rows hand to their action callback: cancel and delete. */
	const val BOOKINGCAN_CEL = "BOOKINGCAN_CEL"
	const val UPcOMING_trash = "UPcOMING_trash"

	// The scope is resolved eagerly, the preferences lazily on first use.
	private val sessionLazy: Lazy<AppPreferences> = GlobalContext.get().let { scope ->
		lazy { scope.get(AppPreferences::class) }
	}

	fun trackEvent(category: String, label: String, action: String?) {
		val props = buildCommonParams()
		props["eventcategory"] = category
		props["eventlabel"] = label
		props["eventaction"] = action
		TreasureData.sharedInstance().addEvent("msil_src_prd", "event_mobile", props)
		TreasureData.sharedInstance().uploadEvents()
	}

	fun trackCrmNotification(
			screenName: String?, svocId: Int?, regNum: String?, screenId: String?,
			lob: String?, campaign: String?, source: String?
	) {
		val props = buildCommonParams()
		props["td_screen_name"] = screenName
		props["svoc_id"] = svocId
		// The registration number is passed through AppUtils.sha256Hex and not sent as it is; a
		// null number stays null.
		props["reg_num"] = regNum?.let { AppUtils.sha256Hex(it) }
		props["screen_id"] = screenId
		props["lob"] = lob
		props["campaign"] = campaign
		props["source"] = source
		TreasureData.sharedInstance().addEvent("msil_src_prd", "crm_reward_notification_tracking", props)
		TreasureData.sharedInstance().uploadEvents()
	}

	fun trackPageView(screenName: String?) {
		val props = buildCommonParams()
		props["td_screen_name"] = screenName
		TreasureData.sharedInstance().addEvent("msil_src_prd", "pageview_mobile", props)
		TreasureData.sharedInstance().uploadEvents()
	}

	fun getLoyaltyFlag(): String {
		// No MOBILE in the login model gives "Guest"; otherwise the result is "Loyalty" when
		// loyaltyCustomer is set and "Non Loyalty" when it is not.
		return (if (session.loginModel?.MOBILE != null) {
			if (session.loyaltyCustomer == null) "Non Loyalty"
			else if (session.loyaltyCustomer != null) "Loyalty"
			else null
		} else "Guest").toString()
	}

	val session: AppPreferences get() = sessionLazy.value

	fun buildCommonParams(): HashMap<String, Any?> {
		val props = HashMap<String, Any?>()
		var ip = ""
		try { //Loop through all the network interfaces.
			loop@ for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) { //Loop through all the IP Addresses of the network interface.
				for (inetAddress in Collections.list(intf.inetAddresses)) { //Filter out the Loopback address and IPv6 address
					if (!inetAddress.isLoopbackAddress &&
							inetAddress.hostAddress.indexOf(':') < 0
					) { //and keep the first valid IPv4 address
						ip = inetAddress.hostAddress
						break@loop
					}
				}
			}
		} catch (ex: Exception) {
		}
		// Stays the empty string when no address matched or when listing the interfaces threw,
		// because that exception is swallowed.
		props["ip_address"] = ip
		props["td_user_agent"] = System.getProperty("http.agent") ?: ""
		props["td_app_name"] = "Example Motors"
		props["svoc_id"] = session.loginModel?.SVOC_ID
		props["loyalty_flag"] = getLoyaltyFlag()
		// The push token falls back to an empty string when none has been stored.
		props["td_token"] = session.crmPreferences.getString(session.fcmTokenKey, "")
		props["td_city"] = session.cityName ?: ""
		val latLongGps = AppUtils.getLastKnownLocation(CRMApplication.instance)
		// With no last known location both coordinates are sent as 0.0, so a missing fix looks the
		// same as a real 0.0, 0.0 position.
		var lat = 0.0
		var long = 0.0
		if (latLongGps != null) {
			lat = latLongGps.latitude
			long = latLongGps.longitude
		}
		props["td_long"] = long
		props["td_lat"] = lat
		return props
	}
}
