/*
 * Names the two booking lists. toString() gives "UPCOMING" and "COMPLETED", the text the tabs
 * store.
 */
package app.booking

/**
 * The two booking lists: MyBookingFragment's tabs (currentTab holds UPCOMING/COMPLETED.toString()),
 * the row adapters and the status styling compare against these names; SelectBookingBottomSheet's
 * source picks its list with them.
 */
enum class BookingStatus {
    UPCOMING,
    COMPLETED
}
