package com.salesforce.marketingcloud.sfmcsdk.modules

/** Stand-in for the Salesforce SDK's ModuleReadyListener, which no registry serves here: only the members this app's code calls. */
fun interface ModuleReadyListener {
    fun ready(module: ModuleInterface)
}
