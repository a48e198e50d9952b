package com.salesforce.marketingcloud

/** Stand-in for the Salesforce MarketingCloudSdk's InitializationStatus, which no registry serves here: only the members this app's code calls. */
class InitializationStatus(val isUsable: Boolean)
