package app.storage

import android.content.Context
import android.os.StrictMode
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.ixsator.rewards.data_model.AwsCredentialsResponse
import java.io.File
import java.security.Security

 /**
  * Downloads a zipped offline-content folder from S3 into app storage, then hands it to ZipExtractor.unzip with
  * its target folder.
  */
 object S3Downloader {

    fun fetchOfflineContent(context: Context, folder: String, file: String, credentialsObj:AwsCredentialsResponse.AwsCredentialsBody?, callback: ((Int, String?) -> Unit)?) {


        // Replaces the calling thread's StrictMode policy with one that permits all disk and
        // network work. The change stays in place on that thread after this call returns.
        val policy =  StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // A null credentials object throws here, before any client is built, and the exception
        // reaches the caller.
        val accessKey: String = credentialsObj!!.ACCESS_KEY_PROD
        val secretKey: String = credentialsObj.SECRET_KEY_PROD
        val bucketName: String = credentialsObj.AWS_BUCKET_NAME_PROD

        val awsCredentials: BasicAWSCredentials = BasicAWSCredentials(accessKey, secretKey)
        val amazonS3Client: AmazonS3Client = AmazonS3Client(awsCredentials, RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()))
        // Sets the JVM-wide DNS cache lifetime to 60 seconds, which affects every later lookup in
        // the process.
        Security.setProperty("networkaddress.cache.ttl", "60")

        amazonS3Client.setEndpoint("https://s3-ap-south-1.amazonaws.com/")
        val builder = TransferUtility.builder()
        builder.context(context.applicationContext)
        builder.s3Client(amazonS3Client)
        val transferUtility: TransferUtility = builder.build()

        // For folder f and file a, the local zip is filesDir/MSRapp/offlinecontent/f/a/a.zip and
        // the bucket key is android/f/a.zip.
        val path = "/MSRapp/offlinecontent/$folder${File.separator}$file${File.separator}$file.zip"

        val downloadPath = File(context.filesDir,path)


        val observer = transferUtility.download(
            bucketName,
             "android/$folder/$file.zip",
      downloadPath
        )


        observer.setTransferListener( object :  TransferListener{
            // Errors report code 6 with no message.
            override fun onError(id: Int, ex: java.lang.Exception) {
               ex.printStackTrace()
                ex.message
                callback?.invoke(6, null)
            }

            override fun onStateChanged(id: Int, state: TransferState) {

                if (TransferState.COMPLETED == state) {
                    val  path1 = "/MSRapp/offlinecontent/$folder${File.separator}$file${File.separator}$file.zip"

                    val  downloadPathSource = File(context.filesDir,path1)

                    val path2 = "/MSRapp/offlinecontent/$folder${File.separator}"
                    val downloadPathTarget = File(context.filesDir,path2)


                    // Unzip runs inside the listener callback, before code 1 is sent, and extracts
                    // at the folder level, one directory above the zip's own a/ directory.
                    ZipExtractor.unzip(downloadPathSource.path,downloadPathTarget.path )


                    // Success sends the literal text url rather than a location, so callers can
                    // rely only on code 1.
                    callback?.invoke(1, "url")
                }else if (TransferState.FAILED == state) {
                    callback?.invoke(2, null)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }
        })


    }

    }
