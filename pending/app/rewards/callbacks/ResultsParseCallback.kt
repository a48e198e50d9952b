package app.rewards.callbacks

import org.json.JSONObject
import yj.h0_2

class ResultsParseCallback(
    private val parser: RoadSupportViewModel,
    private val resultsCallback: ResultsSource?,
) : (h0_2?) -> Unit {
    override fun invoke(body: h0_2?) {
        try {
            // A null body returns silently; parse failures below are only logged.
            val response = body?.string() ?: return
            val addressArray = JSONObject(response).getJSONArray("results")
            // state is assigned before the callback fires, so the callback sees the updated state.
            parser.state = parser.extractState(addressArray)
            parser.extractLocality(addressArray)
            resultsCallback?.invoke(parser.extractFormattedAddress(addressArray))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
