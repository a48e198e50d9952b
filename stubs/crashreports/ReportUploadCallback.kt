package crashreports

import com.facebook.GraphRequest
import com.facebook.GraphResponse

/** Stand-in for the Facebook SDK's crash-report upload callback, which no registry serves here: only the members this app's code calls. */
class ReportUploadCallback(private val kind: Int, private val report: CrashReport) : GraphRequest.Callback {
    /**
     * Empty here; the SDK's callback deletes the report after a successful upload.
     */
    override fun onCompleted(response: GraphResponse) {}
}
