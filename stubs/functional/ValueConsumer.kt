package functional

/** Stand-in for CameraX's Consumer (as the shrunk app names it here), which no registry serves here: the same consumer as util.ValueConsumer. */
typealias ValueConsumer = util.ValueConsumer<Any?>
