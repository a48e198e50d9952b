/*
 * Uploads the chosen images, audio and video to storage, then returns a map of the attachments
 * that were uploaded. Each image is first copied to the cache, then decoded at a reduced
 * power-of-two size, turned upright using its EXIF orientation and re-encoded as PNG in memory.
 * Audio and video are read through the content resolver. An item is only uploaded when
 * viewModel.aws supplies android_azure_key. Map keys are the media type plus its one-based list
 * position, for example "image1" or "video2". Each value holds the generated attachment name, the
 * item's comment and a type tag.
 */
package app.rewards.callbacks

import android.app.Application

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import app.storage.AzureUploader
import com.ixsator.rewards.data_model.AwsCredentialsResponse
import com.ixsator.rewards.view_model.BookingViewModel
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Callable

class MediaUploadTask(
    private val mediaList: ArrayList<BookingViewModel.AddMediaModel>,
    private val viewModel: DocumentUploadViewModel,
    private val mediaAudioList: ArrayList<BookingViewModel.AddMediaModel>,
    private val mediaVideoList: ArrayList<BookingViewModel.AddMediaModel>,
    private val svoc: String,
    private val vin: String,
    private val bookingId: String
) : Callable<HashMap<String, BookingViewModel.AddMediaModel>> {
    override fun call(): HashMap<String, BookingViewModel.AddMediaModel> {


        // Initialize the success results map for all media types
        val successResults = HashMap<String, BookingViewModel.AddMediaModel>()
        val count = mediaList.size
        val application = viewModel.getApplication<Application>()
        //  Image handling

        for (i in 0 until count) {
            val selectedImageUri = Uri.parse(mediaList[i].filePath)

            val compressFormat = Bitmap.CompressFormat.JPEG
            val filePath: String = application.cacheDir.path + File.separator

            // The image is decoded from this cached copy, not from the original URI.
            val imgFile = viewModel.copyUriToCache(selectedImageUri)

            val bmOptions = BitmapFactory.Options() //DECODE IMAGE WITHOUT MAKING IT TOO BIG

            // This first pass reads only outWidth and outHeight and allocates no pixels.
            bmOptions.inJustDecodeBounds = true

            BitmapFactory.decodeFile(imgFile.absolutePath, bmOptions)



            val photoHeight = bmOptions.outHeight

            val photoWidth = bmOptions.outWidth



            var scaleFactor = 1

            // Example: for a 4000x3000 photo, the halves are 2000 and 1500. The loop doubles the
            // factor to 2, then to 4, and stops when 2000/4=500 drops below 816. The image then
            // decodes at about 1000x750. The height limit is checked against raw height before any
            // EXIF rotation.
            if (photoHeight > 816 || photoWidth > 612) {

                val halfHeight = photoHeight / 2
                val halfWidth = photoWidth / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both

                // height and width larger than the requested image resolution

                while (halfHeight / scaleFactor >= 816
                    && halfWidth / scaleFactor >= 612
                ) {
                    scaleFactor *= 2
                }

            }

            // inSampleSize divides each dimension by this factor. A factor of 1 decodes at full
            // size.
            bmOptions.inSampleSize = scaleFactor

            bmOptions.inJustDecodeBounds = false
            val bmp = BitmapFactory.decodeFile(imgFile.absolutePath, bmOptions)
            val exif = ExifInterface(imgFile.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            val matrix = Matrix()
            // Any orientation other than these three rotations, including flips and undefined,
            // leaves the matrix as identity, so the bitmap is only copied.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                }

                else -> {
                }
            }
            // With filtering on, the copy is smoothed as the matrix rotates it. For a 90 or 270
            // rotation, the width and height are swapped.
            var resultBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)


            val bmpFile = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 has no effect. Encoding into memory
            // lets the exact byte length be known for the upload.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, bmpFile)
            val inputStream = ByteArrayInputStream(bmpFile.toByteArray())

            // The credentials are read again for every item, so if viewModel.aws changes during
            // the run, later items use the new value.
            val aws: AwsCredentialsResponse.AwsCredentialsBody? = viewModel.aws
            var attachName: String? = null
            val azureKey = aws?.android_azure_key
            // Upload the image when a storage key is available
            if (azureKey != null) {
                attachName = "image_" + System.currentTimeMillis()
                // For a ByteArrayInputStream, available() returns the full remaining length, which
                // here is the whole PNG.
                AzureUploader.uploadFile(svoc, vin, bookingId, attachName, inputStream, inputStream.available(), azureKey)

            }
            // Add the result to the success results map if the attachment was uploaded
            attachName?.let {
                // Nothing in the image loop catches exceptions, so a failure on any image ends
                // call() with that exception.
                val key = "image" + (i + 1)
                successResults[key] = BookingViewModel.AddMediaModel(it, mediaList[i].comment, "IMAGE")
            }
        }

        // Audio


        for (i in 0 until mediaAudioList.size) {
            try {
                val uri = Uri.parse("file://" + mediaAudioList[i].filePath)
                val audioInputStream = application.contentResolver.openInputStream(uri)
                val aws: AwsCredentialsResponse.AwsCredentialsBody? = viewModel.aws
                val azureKey = aws?.android_azure_key
                val attachName = if (azureKey != null) {
                    val title = "audio" + System.currentTimeMillis()
                    // The size passed is what available() reports on the content resolver's
                    // stream.
                    AzureUploader.uploadFile(svoc, vin, bookingId, title, audioInputStream!!, audioInputStream.available(), azureKey)
                    title
                } else {
                    null
                }

                // Add the result to the success results map if the attachment was uploaded
                attachName?.let {
                        // Keys keep the item's list position, so a skipped or failed item leaves a
                        // gap, for example audio1 followed by audio3.
                        val key = "audio" + (i + 1)
                        successResults[key] = BookingViewModel.AddMediaModel(it, mediaAudioList[i].comment, "AUDIO")
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Video

        for (i in 0 until mediaVideoList.size) {
            try {
                val uri = Uri.parse(mediaVideoList[i].filePath)
                val videoInputStream = application.contentResolver.openInputStream(uri)
                val aws: AwsCredentialsResponse.AwsCredentialsBody? = viewModel.aws
                val azureKey = aws?.android_azure_key
                val attachName = if (azureKey != null) {
                    val title = "video" + System.currentTimeMillis()
                    // The whole video is read into memory and the stream is then closed, so the
                    // byte count passed to the upload is exact.
                    val videoBytes = videoInputStream!!.use { it.readBytes() }
                    AzureUploader.uploadFile(svoc, vin, bookingId, title, ByteArrayInputStream(videoBytes), videoBytes.size, azureKey)
                    title
                } else {
                    null
                }

                // Add the result to the success results map if the attachment was uploaded
                attachName?.let {
                        val key = "video" + (i + 1)
                        successResults[key] = BookingViewModel.AddMediaModel(it, mediaVideoList[i].comment, "VIDEO")
                    }
            } catch (e: Exception) {
                // A failure only skips this video item, and no key is added for it.
                e.printStackTrace()
            }
        }
        return successResults
    }
}
