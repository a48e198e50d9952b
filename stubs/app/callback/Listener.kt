package app.callback

import androidx.camera.core.impl.q0_2

/** Stand-in for CameraX's SafeCloseImageReaderProxy (the reader handed to its own listener), which no registry serves here: only the members this app's code calls. */
class Listener : q0_2
