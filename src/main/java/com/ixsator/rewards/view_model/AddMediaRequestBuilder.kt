/*
 * Acts as a function that turns a map of picked media into one insertMedia request on the view
 * model's document service. The vin, parent, loc, dealer and button values are fixed when the
 * object is built. The service result is scheduled on the io scheduler and returned as Any, so the
 * caller must cast it back before subscribing.
 */
package com.ixsator.rewards.view_model

import com.ixsator.rewards.data_model.InsertMediaRequestModel
import java.util.HashMap
import io.reactivex.schedulers.Schedulers

 class AddMediaRequestBuilder(
    private val viewModel: DocumentUploadViewModel,
    private val vin: String,
    private val parent: String?,
    private val loc: String?,
    private val dealer: String?,
    private val btn: String
) : (HashMap<String, BookingViewModel.AddMediaModel>) -> Any {

    /**
     * Only the keys image1 to image5, audio1 to audio5 and video1 are read; any other key is
     * ignored. A missing key gives an empty path and remark. For a map holding only image1 and
     * audio2, those two slots are filled and the other nine pairs are sent as "".
     */
    override fun invoke(p1: HashMap<String, BookingViewModel.AddMediaModel>): Any {
        return viewModel.documentServiceLazy.value.insertMedia(
            InsertMediaRequestModel(
                vin = vin,
                parent = parent,
                loc = loc,
                dealer = dealer,
                BTN = btn,
                image1 = p1["image1"]?.filePath ?: "",
                img1_remark = p1["image1"]?.comment ?: "",
                image2 = p1["image2"]?.filePath ?: "",
                img2_remark = p1["image2"]?.comment ?: "",
                image3 = p1["image3"]?.filePath ?: "",
                img3_remark = p1["image3"]?.comment ?: "",
                image4= p1["image4"]?.filePath ?: "",
                img4_remark = p1["image4"]?.comment ?: "",
                image5 = p1["image5"]?.filePath ?: "",
                img5_remark = p1["image5"]?.comment ?: "",
                audio1 = p1["audio1"]?.filePath ?: "",
                audio1_remark = p1["audio1"]?.comment ?: "",
                audio2 = p1["audio2"]?.filePath ?: "",
                audio2_remark = p1["audio2"]?.comment ?: "",
                audio3 = p1["audio3"]?.filePath ?: "",
                audio3_remark = p1["audio3"]?.comment ?: "",
                audio4= p1["audio4"]?.filePath ?: "",
                audio4_remark = p1["audio4"]?.comment ?: "",
                audio5 = p1["audio5"]?.filePath ?: "",
                audio5_remark = p1["audio5"]?.comment ?: "",
                video1 = p1["video1"]?.filePath ?: "",
                video1_remark = p1["video1"]?.comment ?: ""
            )
        ).subscribeOn(Schedulers.io())
    }

}
