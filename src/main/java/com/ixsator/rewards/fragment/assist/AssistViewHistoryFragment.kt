/*
 * Loads the user's previous assist search and forwards it to the search result screen. Once the
 * view exists, and only if an auth token is stored, getPreviewById is called with the token,
 * mobile number and device id. On success it navigates with the record's SEARCHTEXT as the title
 * and the whole record as "data", which makes the result screen fetch that entry's answers.
 * Without a token no request is made and only the back button works.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.RecyclerBinding2
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PreviewsSerachRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.AssistViewModel

class AssistViewHistoryFragment : Fragment() {

    internal var binding: RecyclerBinding2? = null


    /**
     * Activity-scoped, so it is the same AssistViewModel instance the result screen reads.
     */
    internal val historyViewModel by sharedViewModel<AssistViewModel>()
    internal val userSession : AppPreferences by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null token skips the request entirely; a missing mobile number is sent as an empty
        // string.
        userSession.xaneAuth?.let {
            // Navigation happens in onSuccess, so it is skipped if the user has already left this
            // screen by then.
            historyViewModel.getPreviewById(
                request = PreviewsSerachRequest(
                    X_ZOPE_AUTHTKT = it,
                    USERID = historyViewModel.vehicleListProvider()?.MOBILE ?: "",
                    DEVICEID = AppUtils.getDeviceId(context),
                    OS = "3",
                    INVOCATIONMODE = "1"), onSuccess = { assistData ->
                if (!isAdded || this@AssistViewHistoryFragment.view == null) return@getPreviewById

                findNavController().navigate(
                    AssistViewHistoryFragmentDirections.actionAssistViewHistoryToAssistSearchResult(
                        searchText = assistData.SEARCHTEXT ?: "",
                        data = assistData
                    )
                )
            }
            )
        }

        // Pops back to whatever screen opened the history.
        binding?.buttonBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
