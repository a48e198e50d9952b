package app.dispatch2

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener

/** The dispatchers' names for the renderers' input-format callbacks. */
@Suppress("DEPRECATION")
fun AudioRendererEventListener.onInputFormatChanged(format: Format?) = onAudioInputFormatChanged(format!!)

@Suppress("DEPRECATION")
fun VideoRendererEventListener.onInputFormatChanged(format: Format?) = onVideoInputFormatChanged(format!!)

/** The view models report loading under several names; the dispatchers read each as loadingListener. */
val com.ixsator.rewards.view_model.BookingViewModel.loadingListener: ((Boolean) -> Unit)?
    get() = onLoadingChanged

val app.rewards.callbacks.DealerParkingViewModel.loadingListener: ((Boolean) -> Unit)?
    get() = loadingCallback

internal val app.rewards.callbacks.FuelViewModel.loadingListener: ((Boolean) -> Unit)?
    get() = onResult

val app.rewards.callbacks.DashboardViewModel.loadingListener: ((Boolean) -> Unit)?
    get() = onLoadingChanged

/** The model's Java-style names (getModel_Code and so on) as the dispatchers read them. */
val com.ixsator.rewards.data_model.EnquiryVariantListModelData.model_Code: String
    get() = Model_Code

val com.ixsator.rewards.data_model.EnquiryVariantListModelData.variant_Code: String
    get() = Variant_Code

val com.ixsator.rewards.data_model.EnquiryVariantListModelData.channel: String
    get() = Channel
