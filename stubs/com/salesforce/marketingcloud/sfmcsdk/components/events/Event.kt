package com.salesforce.marketingcloud.sfmcsdk.components.events

/** Stand-in for the Salesforce SDK's tracked Event, which no registry serves here: only the members this app's code calls. */
class Event(@JvmField val name: String)
