package text

import java.nio.charset.Charset

/** Kotlin's Charsets holder under the name the app's code gives it: only the members it calls. */
object Encodings {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
