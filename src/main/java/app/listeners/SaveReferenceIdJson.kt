/*
 * Puts the reference-id model, serialised by Gson with the stored type, under the reference-id key
 * as unencrypted JSON, without applying the edit.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.MOSReferenceIDModel

class SaveReferenceIdJson(
    private val prefs: AppPreferences,
    private val model: MOSReferenceIDModel?
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(prefs.mosReferenceIdKey, Gson().toJson(model, prefs.mosReferenceIdType))
    }
}
