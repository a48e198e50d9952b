/*
 * Runs once the vehicle dashboard refresh after adding a car finishes. It closes the search
 * screen, then starts an offline content download for the added car's model and variant codes. The
 * download starts only when stored cloud credentials exist, and any failure is printed and
 * swallowed.
 */
package com.ixsator.rewards.fragment.mycar

import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.storage.S3Downloader

class AddCarCompletion(
    private val model: VehicleDetailsResultModel,
    private val fragment: MyCarSearchFragment
) : () -> Unit {

    override fun invoke() {

        // The codes are read from the model before leaving the screen, so the download uses the
        // car that was just added.
        val modelCd = model.p_Model_cd
        val varCd = model.p_Var_cd

        fragment.activity?.onBackPressedDispatcher?.onBackPressed()

        try {

            val awsCredentials = fragment.repository.awsCredentials

            // With no credentials the download is skipped without any message, and its result is
            // ignored through NoOpCallback.
            awsCredentials?.let {
                S3Downloader.fetchOfflineContent(
                    fragment.requireContext(),
                    modelCd,
                    varCd,
                    it,
                    NoOpCallback
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }
    }
}
