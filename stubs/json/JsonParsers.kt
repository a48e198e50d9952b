package json

import android.util.JsonReader
import android.util.JsonToken

/** Stand-in for a library's JSON value parsers, which no registry serves here: only the members this app's code calls. */
object JsonParsers {
    /** Reads one value from a reader. */
    fun interface Parser {
        fun create(reader: JsonReader?): Any?
    }

    /** Reads the next value: a string, number, boolean, null, list or map. */
    @JvmStatic
    fun parse(reader: JsonReader?): Any? {
        if (reader == null) return null
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(parse(reader))
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedHashMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) map[reader.nextName()] = parse(reader)
                reader.endObject()
                map
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> reader.nextDouble()
            else -> reader.nextString()
        }
    }
}
