package app.callback

/** Stand-in for CameraX's YUV-to-JPEG capture pipeline, which no registry serves here: only the members this app's code calls. */
class CapturePipeline(@JvmField val reader: ImageReaderWrapper?)
