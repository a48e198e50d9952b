/*
 * Holds a normalised time of day and orders, compares and hashes it by seconds since midnight. Two
 * instances with the same hour, minute and second are therefore equal and share a hash.
 */
package com.ixsator.rewards.views

/**
 * A time of day (hour 0-23, minute, second) as the parking time picker handles it: the radial
 * picker shows and edits one, and [ParkingTimeDialog] compares them to keep a time in range.
 */
class Timepoint @JvmOverloads constructor(hour: Int, minute: Int = 0, second: Int = 0) : Comparable<Timepoint> {

    /**
     * Values out of range wrap instead of failing: hour 25 becomes 1, hour -1 becomes 23, and
     * minute 75 becomes 15 without carrying into the hour.
     */
    val hour: Int = ((hour % 24) + 24) % 24
    val minute: Int = ((minute % 60) + 60) % 60
    val second: Int = ((second % 60) + 60) % 60

    val isAm: Boolean get() = hour < 12
    val isPm: Boolean get() = !isAm

    /** Seconds since midnight. */
    fun toSeconds(): Int = hour * 3600 + minute * 60 + second

    /** The same time moved to the other half of the day (AM to PM or back). */
    fun toggledAmPm(): Timepoint = Timepoint(if (isAm) hour + 12 else hour - 12, minute, second)

    /**
     * Both operands lie between 0 and 86399, so the difference cannot overflow.
     */
    override fun compareTo(other: Timepoint): Int = toSeconds() - other.toSeconds()

    override fun equals(other: Any?): Boolean = other is Timepoint && other.toSeconds() == toSeconds()

    override fun hashCode(): Int = toSeconds()

    override fun toString(): String = String.format("%02d:%02d:%02d", hour, minute, second)
}
