package com.salesforce.marketingcloud.sfmcsdk

/** Stand-in for the Salesforce SDK's ready-callback wrapper (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
class WhenReadyHandler(@JvmField val listener: SFMCSdkReadyListener) {
    companion object {
        /** Hands the ready [sdk] to [handler]'s listener. */
        @JvmStatic
        fun a(handler: WhenReadyHandler, sdk: SFMCSdk) {
            handler.listener.ready(sdk)
        }
    }
}
