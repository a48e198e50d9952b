package appevents

/** Stand-in for a Facebook SDK app-events class (name as the app gives it), which no registry serves here: the app's code only names its class. */
class EventReporter
