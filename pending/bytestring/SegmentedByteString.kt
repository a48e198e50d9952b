/*
 * Presents a byte string whose content lives in several arrays, located through the two halves of
 * directory. Text forms, case conversion and serialization first copy everything into one array
 * with toByteArray and delegate to a plain ByteString. hashCode, digest, equals, startsWith,
 * rangeEquals, write and get instead walk the segments in order. Each walk keeps s as the logical
 * position and derives, per segment, its logical start (the previous cumulative end, or 0), its
 * length and where its bytes begin in its own array; walks that begin at an offset take their
 * first segment index from a_2.x.
 */
package bytestring

import androidx.databinding.a_2
import java.security.MessageDigest

/**
 * Byte string backed by several arrays. The first half of [directory] holds each segment's
 * cumulative end offset; the second half holds where that segment's data starts in its array.
 */
class SegmentedByteString(
    @Transient @JvmField val segments: Array<ByteArray>,
    @Transient @JvmField val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

    /**
     * Every call allocates a full contiguous copy before encoding; toHex, toAsciiUppercase and
     * toString do the same.
     */
    override fun toBase64(): String = ByteString(toByteArray()).toBase64()

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            // Equal only to a ByteString of the same size whose every byte matches, checked
            // through startsWith over the whole length; the hash is not compared first.
            other is ByteString && other.size == size && startsWith(other, size) -> true
            else -> false
        }
    }

    override fun toHex(): String = ByteString(toByteArray()).toHex()

    override fun toAsciiUppercase(): ByteString = ByteString(toByteArray()).toAsciiUppercase()

    override fun hashCode(): Int {
        // Zero marks "not yet computed", so content whose hash really is 0 is recomputed on every
        // call.
        if (cachedHashCode != 0) return cachedHashCode

        // Folds every byte in order as result = 31 * result + byte, starting from 1; for bytes [1,
        // 2] that is 31 * (31 + 1) + 2 = 994, whatever the segment split.
        var result = 1
        var s = 0
        val segments = segments
        for (i in segments.indices) {
            val segment = segments[i]
            val segmentPos = directory[segments.size + i]
            val segmentLimit = directory[i]
            // Segment i holds directory[i] - s bytes, where s is the previous segment's cumulative
            // end, starting at directory[segments.size + i] in its own array.
            for (j in segmentPos until segmentPos + (segmentLimit - s)) {
                result = 31 * result + segment[j]
            }
            s = segmentLimit
        }

        cachedHashCode = result
        return result
    }

    override fun toString(): String = ByteString(toByteArray()).toString()

    /**
     * Appends the first byteCount bytes to buffer as Segments that reference the existing arrays,
     * marked shared and not owned.
     */
    override fun write(buffer: Buffer, byteCount: Int) {
        var s = 0

        // Index of the segment holding the first byte.
        var x = a_2.x(this, 0)
        while (s < byteCount) {
            val segmentOffset = if (x == 0) 0 else directory[x - 1]
            val segmentSize = directory[x] - segmentOffset
            val segmentPos = directory[segments.size + x]

            // Takes bytes up to the end of this segment or up to byteCount, whichever comes first;
            // with directory [3, 5, …] and byteCount 4 the first pass takes 3 bytes and the second
            // takes min(4, 5) - 3 = 1.
            val count = minOf(byteCount, segmentSize + segmentOffset) - s
            val offsetInData = s - segmentOffset + segmentPos
            val seg = Segment(
                data = segments[x],
                pos = offsetInData,
                limit = offsetInData + count,
                shared = true,
                owner = false
            )

            // An empty buffer gets the segment as a one-element circular list; otherwise it is
            // pushed after the tail (head.prev), which keeps the bytes in order.
            if (buffer.head == null) {
                seg.prev = seg
                seg.next = seg

                buffer.head = seg
            } else {
                buffer.head!!.prev!!.push(seg)
            }

            s += count
            x++
        }

        // The buffer's size is raised by the number of bytes written.
        buffer.size += byteCount
    }

    /**
     * Copies each segment's slice into one new array of size bytes; resultPos and s advance
     * together.
     */
    fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        var resultPos = 0
        var s = 0
        for (i in segments.indices) {
            val index = segments.size + i
            val segment = segments[i]
            val segmentPos = directory[index]
            val segmentLimit = directory[i]
            val byteCount = segmentLimit - s

            segment.copyInto(
                destination = result,
                destinationOffset = resultPos,
                startIndex = segmentPos,
                endIndex = segmentPos + byteCount
            )

            resultPos += byteCount
            s = segmentLimit
        }

        return result
    }

    private fun writeReplace(): Any? = ByteString(toByteArray())

    /**
     * Feeds each segment slice into the digest in order, with no flattening copy; an unknown
     * algorithm name makes getInstance throw NoSuchAlgorithmException.
     */
    override fun digest(algorithm: String): ByteString {
        val digestInstance = MessageDigest.getInstance(algorithm)
        var s = 0
        for (i in segments.indices) {
            val segmentPos = directory[segments.size + i]
            val segmentLimit = directory[i]
            digestInstance.update(segments[i], segmentPos, segmentLimit - s)
            s = segmentLimit
        }
        return ByteString(digestInstance.digest())
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        var otherOffset = otherOffset
        // An out-of-range request on either side returns false rather than throwing.
        if (offset < 0 || offset > size - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }

        // s walks the logical positions of this string while otherOffset advances by the same
        // count in other.
        var s = offset
        var x = a_2.x(this, offset)
        while (s < offset + byteCount) {
            val segmentOffset = if (x == 0) 0 else directory[x - 1]
            val segmentSize = directory[x] - segmentOffset
            val segmentPos = directory[segments.size + x]

            val offsetInSegment = s - segmentOffset
            val offsetInData = segmentPos + offsetInSegment
            // Takes bytes until the range end or the segment end; for offset 2, byteCount 3 and
            // directory [3, 5, …] that is 1 byte from segment 0, then 2 from segment 1.
            val count = minOf(offset + byteCount, segmentOffset + segmentSize) - s

            if (!a_2.g(offsetInData, otherOffset, count, segments[x], other)) {
                return false
            }

            otherOffset += count
            s += count
            x++
        }

        return true
    }

    /**
     * Compares this string's first byteCount bytes with other from index 0, one segment at a time,
     * so other's own bounds are left to other.rangeEquals; asking for more than size returns
     * false.
     */
    override fun startsWith(
        other: ByteString,
        byteCount: Int
    ): Boolean {
        var otherOffset = 0
        if (size - byteCount < 0) return false

        var s = 0
        var x = a_2.x(this, 0)
        while (s < byteCount) {
            val segmentOffset = if (x == 0) 0 else directory[x - 1]
            val segmentSize = directory[x] - segmentOffset
            val segmentPos = directory[segments.size + x]

            val offsetInSegment = s - segmentOffset
            val offsetInData = segmentPos + offsetInSegment
            val count = minOf(byteCount, segmentOffset + segmentSize) - s

            if (!other.rangeEquals(otherOffset, segments[x], offsetInData, count)) {
                return false
            }

            otherOffset += count
            s += count
            x++
        }

        return true
    }

    /**
     * The last cumulative end offset is the total length.
     */
    override val size: Int
        get() = directory[segments.size - 1]

    /**
     * Returns a new array on every call.
     */
    override fun toByteArrayCopy(): ByteArray {
        return toByteArray()
    }

    override fun get(index: Int): Byte {
        a_2.h((directory[segments.size - 1]).toLong(), index.toLong(), 1L)
        val segment = a_2.x(this, index)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        // With directory [3, 5, 10, 0] and index 4 landing in segment 1, segmentOffset is 3 and
        // the byte read is segments[1][4 - 3 + 0].
        return segments[segment][index - segmentOffset + segmentPos]
    }
}
