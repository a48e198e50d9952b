package ml

/** Stand-in for the Facebook SDK's model weights parser, which facebook-core 16.2.0 keeps internal: the app's code only names its class. */
class WeightsParser
