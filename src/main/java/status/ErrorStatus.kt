package status

/**
 * The outcome code a loading handler reports to its screen: 90 data found, 91 nothing found (or
 * a failed reply), 92 a reply without a result. Screens switch on [code].
 */
data class ErrorStatus(val code: Int)
