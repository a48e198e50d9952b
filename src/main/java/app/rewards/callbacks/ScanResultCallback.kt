/*
 * Reads a scan response down to its scan result string and passes it to the required callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.ScanResponse

class ScanResultCallback(private val callback: (String) -> Unit) : (ScanResponse) -> Unit {
    override fun invoke(res: ScanResponse) {
        callback(res.result.d.o_lasc_scan_result)
    }
}
