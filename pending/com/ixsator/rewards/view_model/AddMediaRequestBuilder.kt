package com.ixsator.rewards.view_model

import com.ixsator.rewards.data_model.InsertMediaRequestModel
import java.util.HashMap
import io.reactivex.schedulers.Schedulers

 class AddMediaRequestBuilder(
    private val viewModel: DocumentUploadViewModel,
    private val bookingID: String,
    private val srno: String,
    private val media_type: String,
    private val appointment_date: String,
    private val appointment_time: String
) : (HashMap<String, BookingViewModel.AddMediaModel>) -> Any {

    override fun invoke(p1: HashMap<String, BookingViewModel.AddMediaModel>): Any {
        return viewModel.documentServiceLazy.value.insertMedia(
            InsertMediaRequestModel(
                BookingID = bookingID,
                SRNO = srno,
                media_type = media_type,
                appointment_date = appointment_date,
                appointment_time = appointment_time,
                image1 = p1["image1"]?.filePath ?: "",
                image1Comment = p1["image1"]?.comment ?: "",
                image2 = p1["image2"]?.filePath ?: "",
                image2Comment = p1["image2"]?.comment ?: "",
                image3 = p1["image3"]?.filePath ?: "",
                image3Comment= p1["image3"]?.comment ?: "",
                image4= p1["image4"]?.filePath ?: "",
                image4Comment= p1["image4"]?.comment ?: "",
                image5 = p1["image5"]?.filePath ?: "",
                image5Comment= p1["image5"]?.comment ?: "",
                audio1 = p1["audio1"]?.filePath ?: "",
                audio1Comment = p1["audio1"]?.comment ?: "",
                audio2 = p1["audio2"]?.filePath ?: "",
                audio2Comment = p1["audio2"]?.comment ?: "",
                audio3 = p1["audio3"]?.filePath ?: "",
                audio3Comment= p1["audio3"]?.comment ?: "",
                audio4= p1["audio4"]?.filePath ?: "",
                audio4Comment= p1["audio4"]?.comment ?: "",
                audio5 = p1["audio5"]?.filePath ?: "",
                audio5Comment= p1["audio5"]?.comment ?: "",
                video1 = p1["video1"]?.filePath ?: "",
                video1Comment= p1["video1"]?.comment ?: ""
            )
        ).subscribeOn(Schedulers.io())
    }

}
