/*
 * When invoked with a SharedPreferences editor, serializes ownerManualData to JSON through Gson
 * using the type from typeSource and puts it under key, leaving commit or apply to the caller.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.OwnerManualData

class SaveOwnerManualAction(
    val key: String,
    val ownerManualData: OwnerManualData,
    val typeSource: AppPreferences,
) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        val value = Gson().toJson(ownerManualData, typeSource.ownerManualDataType)
        editor.putString(key, value)
    }
}
