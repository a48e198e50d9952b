/*
 * Prints an upload response, which must be a HashMap, to standard output.
 */
package com.ixsator.rewards.view_model

import java.util.HashMap

object ImageUploadLogger :(Any?) -> Unit {
    override fun invoke(p1: Any?) {
           println("image Upload response = ${p1 as HashMap<*, *>}")
}

}
