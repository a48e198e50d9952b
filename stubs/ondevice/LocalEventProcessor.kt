package ondevice

/** Stand-in for the Facebook SDK's OnDeviceProcessingManager, which facebook-core 16.2.0 keeps internal: the app's code only names its class. */
class LocalEventProcessor
