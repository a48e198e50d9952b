package app.forcedsend

/** Stand-in for Google datatransport's ForcedSender job, which no registry serves here: only the members this app's code calls. */
class ForcedSendJob(@JvmField val transport: Any?)
