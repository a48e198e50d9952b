package app.callback

/** CameraX's UseCase stand-in (core.CameraUseCase), under the other name the shrunk app gives it. */
typealias CameraUseCase = core.CameraUseCase
