package appevents

import org.json.JSONObject

/** Stand-in for the Facebook SDK's AppEvent, which facebook-core 16.2.0 keeps internal: only the members this app's code calls. */
class TrackedEvent(@JvmField val jsonObject: JSONObject)
