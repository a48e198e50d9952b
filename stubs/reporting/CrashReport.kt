/** Stand-in for the Facebook SDK's crash-shield report (InstrumentData) as this app's code names it: only the members this app's code calls. */
package reporting

import com.facebook.internal.instrument.InstrumentData

class CrashReport(val error: Throwable?, val source: Source) {

    /** Where the report comes from. */
    enum class Source { FensaTix }

    /** Stores the report with facebook-core's instrument data, to be sent on a later launch. */
    fun send() {
        InstrumentData.Builder.build(error, InstrumentData.Type.CrashShield).save()
    }
}
