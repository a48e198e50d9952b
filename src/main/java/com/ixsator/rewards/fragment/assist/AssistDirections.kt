/*
 * Builds the NavDirections that move between the S-Assist screens. Each companion factory wraps a
 * navigation action id in the private AssistNavAction, together with an argument Bundle when the
 * target needs one, and NavController.navigate reads them back as actionId and arguments. The
 * directions classes have private constructors, so their companion factories are the only way to
 * get an action.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixsator.rewards.R
import java.io.Serializable

/**
 * The navigation actions of the S-Assist screens (Safe Args form). The assist graph's actions
 * all lead through its entry action, R.id.action_assist, except where a specific action id
 * exists; the arguments travel in the bundle under the names the target screens read.
 */
private class AssistNavAction(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

/** Actions from the assist web view screen. */
class AssistWebviewFragmentDirections private constructor() {
    /**
     * None of these three actions carries arguments, so each AssistNavAction gets its own fresh,
     * empty Bundle from the default parameter.
     */
    companion object {
        /** Back to the assist home screen. */
        fun movetoHome(): NavDirections = AssistNavAction(R.id.action_assist)

        /** To the owner's manual pages. */
        fun actionAssistWebviewFragmentToPagerFragment(): NavDirections =
            AssistNavAction(R.id.action_assist_owner_manual_content)

        /** To the owner's manual index. */
        fun actionAssistWebviewFragmentToAssistIndex(): NavDirections =
            AssistNavAction(R.id.action_assist_owner_manual)
    }
}

/** Actions from the assist home screen. */
class AssistFragmentDirections private constructor() {
    /**
     * The flag goes in even when it is null, so the web view always finds a "flag" key, holding
     * null in that case.
     */
    companion object {
        /** Back to the assist home screen. */
        fun actionAssistFragmentToAssist(): NavDirections = AssistNavAction(R.id.action_assist)

        /** To the offline web view, with an optional "flag" telling which content it shows. */
        fun actionAssistFragmentToAssistWebViewFragment(flag: String?): NavDirections =
            AssistNavAction(R.id.action_assist_offline_webview, Bundle().apply { putString("flag", flag) })
    }
}

/** Actions from the view history screen. */
class AssistViewHistoryFragmentDirections private constructor() {
    companion object {
        /** To the search result screen for a previous search: its text and its result data. */
        fun actionAssistViewHistoryToAssistSearchResult(searchText: String, data: Any?): NavDirections =
            AssistNavAction(R.id.action_assist_search, Bundle().apply {
                // "search_text" and "data" are the keys under which the search result screen reads
                // its arguments.
                putString("search_text", searchText)
                // A value that is Parcelable is stored as Parcelable even if it is also
                // Serializable. A value that is neither, including null, is not written at all, so
                // the target then finds no "data" key. For example, a Serializable list goes
                // through putSerializable, while a plain object that implements neither interface
                // is dropped silently.
                when (data) {
                    is Parcelable -> putParcelable("data", data)
                    is Serializable -> putSerializable("data", data)
                }
            })
    }
}

/** Actions from the search result screen. */
class AssistSearchResultFragmentDirections private constructor() {
    companion object {
        /** To the dealer (location) choice for the searched part. */
        fun actionAssistSearchResultToAssistChooseLocation(): NavDirections =
            AssistNavAction(R.id.action_assist_more_info)
    }
}
