/*
 * Parses the body's JSON results array through RoadSupportViewModel: it stores the extracted
 * state, runs extractLocality, then passes the formatted address to the optional callback.
 */
package app.rewards.callbacks

import org.json.JSONObject
import okhttp3.ResponseBody

class ResultsParseCallback(
    private val parser: RoadSupportViewModel,
    private val resultsCallback: ((String) -> Unit)?,
) : (ResponseBody?) -> Unit {
    override fun invoke(body: ResponseBody?) {
        try {
            // A null body returns early; JSON errors are caught and only logged.
            val response = body?.string() ?: return
            val addressArray = JSONObject(response).getJSONArray("results")
            parser.state = parser.extractState(addressArray)
            parser.extractLocality(addressArray)
            resultsCallback?.invoke(parser.extractFormattedAddress(addressArray))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
