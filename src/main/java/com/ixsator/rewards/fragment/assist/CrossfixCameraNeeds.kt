package com.ixsator.rewards.fragment.assist

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * The camera provider future and main-thread executor of [AssistCameraFragment] under the names
 * app.callback.SwitchRunnable reads (the fragment keeps them privately as cameraProvider and as
 * cameraController).
 */
val AssistCameraFragment.resultFuture: Lazy<ListenableFuture<ProcessCameraProvider>>
    get() = lazy { ProcessCameraProvider.getInstance(requireContext()) }

/** The fragment's main-thread executor ([AssistCameraFragment.cameraController]). */
val AssistCameraFragment.executor: Lazy<Executor>
    get() = lazyOf(cameraController)
