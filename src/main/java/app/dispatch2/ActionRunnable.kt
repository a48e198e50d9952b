/*
 * Adapts one object to many single-method callback interfaces, so the same class can be handed to
 * activity results, camera futures, ViewPager, RxJava, file fetching and caption decoding. Only
 * run() reads type, which chooses the view model whose loading listener is switched off. Every
 * other method ignores type and casts runnableProvider to the one class it expects, so a wrong
 * provider fails with ClassCastException when that method is called. loadRuleFile is the longest
 * path: it reads a weights file into tensors, renames them through the RuleModel key mapping,
 * builds one RuleModel and then starts a rule download for each RuleTask in the provider list.
 */
package app.dispatch2

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.camera.view.PreviewView
import androidx.viewpager.widget.ViewPager
import androidx.arch.core.util.Function
import cea.CaptionDecoder
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import com.ixsator.rewards.view_model.BookingViewModel
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import data.SaveProfileImageTask
import data.Tasks
import decoder.DecodedBuffer
import events.FileFetchTask
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import androidx.concurrent.futures.CallbackToFutureAdapter
import ml.RuleFileCallback
import ml.RuleModel
import ml.RuleTask
import ml.WeightTensor
import ml.WeightsParser
import scheduling.EventUploader
import synchronization.SyncGuard
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.InsuranceViewModel
import viewmodel.ProgressViewModel
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.max
import com.bumptech.glide.Glide

/**
 * runnableProvider holds the single object each callback acts on. Its expected class depends on
 * which interface method is invoked and, for run(), on type.
 */
class ActionRunnable(
    val type: Int,
    val runnableProvider: Any?
) : ActivityResultCallback<Any?>,
    DecodedBuffer.Owner<DecodedBuffer>,
    Function<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    FileFetchTask.Callback
    ,
     SyncGuard.CriticalBlock<Any?>,
     ViewPager.PageTransformer,
     Action,
     Consumer<Any?>
{

    override fun run() {
        // Types 8, 9, 10 and 12 each have their own view model. Any other value, such as 11, falls
        // to the else branch and is treated as an InsuranceViewModel. Every branch passes false to
        // the listener and does nothing when none is set.
        when (type) {
            8 ->{
                val viewModel = runnableProvider as ProgressViewModel
                val callback = viewModel.loadingListener
                if (callback != null) {
                    callback(false)
                }
            }

            9 -> {
                val viewModel = runnableProvider as BookingViewModel
                val callback = viewModel.loadingListener
                if (callback != null) {
                    callback(false)
                }
            }
            10->{
                val viewModel = runnableProvider as DealerParkingViewModel
                val callback = viewModel.loadingListener
                if (callback != null) {
                    callback(false)
                }
            }

            12->{
                val viewModel = runnableProvider as FuelViewModel
                val callback = viewModel.loadingListener
                if (callback != null){
                    callback(false)
                }
            }

            else -> {
                val viewModel = runnableProvider as InsuranceViewModel
                val callback = viewModel.loadingListener
                if (callback != null) {
                    callback(false)
                }
            }
        }
    }

    override fun accept(obj: Any?) {
        // The emitted value is ignored; each emission only turns off the dashboard loading
        // listener.
        val viewModel = runnableProvider as DashboardViewModel
        val callback = viewModel.loadingListener
        if (callback != null) {
            callback(false)
        }
    }

    override fun apply(obj: Any?): Any? {
        // The input is ignored and null is always returned; the call is made only for its effect
        // on the provider.
        val observer = runnableProvider as androidx.camera.view.f
        observer.a(PreviewView.StreamState.STREAMING)
        return null
    }

    override fun onActivityResult(obj: Any?) {
        val fragment = runnableProvider as EditProfileFragment
        // A null result leaves everything untouched. Otherwise a SaveProfileImageTask is launched
        // with the URI string, the image is shown, and the dashboard image listener receives the
        // URI, in that order.
        val uri = obj as Uri?
        if (uri != null) {
            val profileViewModel = fragment.profileViewModel()
            val path = uri.toString()
            val repository = profileViewModel.repository
            Tasks.launch(repository.scope, SaveProfileImageTask(repository, path))
            val binding = fragment.binding
            // With no binding the image load is skipped, but the save task has already been
            // launched and the dashboard listener below is still notified.
            if (binding != null) {
                Glide.with(fragment.requireContext())
                    .load(uri)
                    .into(binding.profileImage)
            }
            val dashboardViewModel = fragment.dashViewModelLazy.value as DashboardViewModel
            dashboardViewModel.imageListener?.invoke(uri)
        }
    }

    override fun execute(): Any? {
        // Only triggers the uploader's scheduler; execute always returns null.
        val viewModel = runnableProvider as EventUploader
        val sharedPref = viewModel.scheduler
        sharedPref.schedule()
        return null
    }

    override fun transformPage(v: View, position: Float) {
        // Pages within one width scale and fade by the same 1 - |position| term but with different
        // floors. Position 0.2 gives scale 0.8 and alpha 0.8, position 0.5 gives scale 0.65 (the
        // floor) and alpha 0.5, and position ±1 gives scale 0.65 and alpha 0.3. Pages farther out
        // only get alpha 0 and keep whatever scale they last had.
        val alphaFactor: Float = when {
            position < -1.0f -> 0.0f // Fully off to the left
            position <= 1.0f -> { // Within one page in either direction

                // Adjust scale: Adjacent pages (position = ±1) should be scaled down
                val scaleFactor = max(0.65f, 1.0f - abs(position)) // Scaling effect
                v.scaleX = scaleFactor
                v.scaleY = scaleFactor

                // Adjust alpha: Fade out adjacent pages smoothly
                // For center, alpha will be 1; for adjacent pages, alpha will decrease
                max(0.3f, 1.0f - abs(position)) // Alpha effect
            }
            else -> 0.0f // Fully off to the right
        }

        // Apply the alpha transformation: center (position 0) fully visible, fading at edges
        v.alpha = alphaFactor
    }


    override fun release(outputBuffer: DecodedBuffer) {
        // The buffer is cleared before it goes back into freeBuffers so a reused buffer starts
        // empty. The cast requires every released buffer to be a CaptionBuffer.
        val viewModel = runnableProvider as CaptionDecoder
        val buffer = outputBuffer as CaptionDecoder.CaptionBuffer
        buffer.clear()
        val list = viewModel.freeBuffers
        list.add(buffer)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val d0 = runnableProvider as CameraImpl
        // The completer is passed to a CompleterRunnable on the camera executor rather than
        // completed here.
        d0.executor.execute(
            CompleterRunnable(1, d0, completer)
        )
        // getAndIncrement returns the value before incrementing, so the first call labels itself
        // request 0 and leaves the counter at 1. The returned string is the resolver's tag for
        // this future.
        val incrementAndGet = d0.releaseRequestId.getAndIncrement()
        return "Release[request=$incrementAndGet]"
    }

    override fun loadRuleFile(file: File?) {
        // The provider is the list of RuleTask objects that each get a download once the model is
        // built. It is cast to List<RuleTask> only at the end.
        val callbacks = runnableProvider as List<*>
        // File layout: a little-endian header length, a JSON header of tensor shapes, then the float data
        var ruleMap: HashMap<String, WeightTensor>? = null
        // When WeightsParser is flagged as crashing, parsing is skipped, ruleMap stays null and no
        // download starts.
        if (!CrashShieldHandler.isObjectCrashing(WeightsParser::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is taken as the file length and the whole file is read into one
                // array, so every later offset indexes into bytes.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    // Example: header bytes 10 00 00 00 give jsonLength 16, so the JSON text spans
                    // bytes 4 to 19 and the first tensor starts at offset 20.
                    val jsonLength = header.int
                    var offset = jsonLength + 4
                    // A file shorter than the header plus the JSON yields no tensors at all.
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Sorting fixes the read order: tensor data is consumed in alphabetical
                        // key order, so the file must store the blocks in that order, e.g. key "a"
                        // before "b" whatever the JSON order.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val tensors = HashMap<String, WeightTensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = json.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            // count is the product of the dimensions. For example, shape [3, 4]
                            // gives 12 floats and 48 bytes, and an empty shape gives count 1.
                            var count = 1
                            for (i in shape.indices) {
                                shape[i] = shapeArray.getInt(i)
                                count *= shape[i]
                            }
                            val size = count * 4
                            val end = offset + size
                            // One tensor running past the end discards every tensor parsed so far,
                            // not just the last one.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, size)
                            // The order must be set before asFloatBuffer, which takes the byte
                            // order the buffer has at that moment.
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = WeightTensor(shape)
                            data.asFloatBuffer().get(tensor.data, 0, count)
                            tensors[key] = tensor
                            // offset advances by each tensor's size, so the blocks sit back to
                            // back after the JSON.
                            offset = end
                        }
                        if (complete) {
                            ruleMap = tensors
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // An Exception from reading or parsing is dropped and leaves ruleMap null; only
                // other Throwables reach this report.
                CrashShieldHandler.handleThrowable(e, WeightsParser::class.java)
            }
        }

        // Second stage: rename the parsed tensors. ruleMap1 stays null unless every name can be
        // resolved.
        var ruleMap1: HashMap<String, WeightTensor>? = null
        val parsedMap = ruleMap
        if (parsedMap != null) {
            val ruleMapTmp = HashMap<String, WeightTensor>()
            // A null mapping, from a flagged RuleModel or a failed lookup, stops the loop on its
            // first entry. An empty parsed map never enters the loop, so it passes through as an
            // empty ruleMap1 even then.
            val keyMapping = if (!CrashShieldHandler.isObjectCrashing(RuleModel::class.java)) {
                try {
                    RuleModel.keyMapping
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, RuleModel::class.java)
                    null
                }
            } else {
                null
            }
            var shouldInit = true
            for ((str, value) in parsedMap) {
                var key = str
                if (keyMapping == null) {
                    shouldInit = false
                    break
                }
                if (keyMapping.containsKey(str)) {
                    // Weight names are renamed through the model's key mapping
                    val mapped = keyMapping[str] as String?
                    if (mapped == null) {
                        // A name listed in the mapping with a null target aborts the whole rename.
                        // Names not listed keep their own name.
                        shouldInit = false
                        break
                    }
                    key = mapped
                }
                // If two names end up as the same key, the one that comes later in HashMap
                // iteration order replaces the earlier one.
                ruleMapTmp[key] = value
            }
            if (shouldInit) {
                ruleMap1 = ruleMapTmp
            }
        }

        var ruleEngine: RuleModel? = null
        if (ruleMap1 != null) {
            try {
                // A constructor exception leaves ruleEngine null, and then no task is downloaded.
                ruleEngine = RuleModel(ruleMap1)
            } catch (e: Exception) {
                ruleEngine = null
            }
        }
        if (ruleEngine != null) {
            @Suppress("UNCHECKED_CAST")
            for (resultType in callbacks as List<RuleTask>) {
                // The download name joins use case and version, e.g. useCase "SCORE" with
                // versionId 2 gives "SCORE_2_rule".
                val endIndex = "${resultType.useCase}_${resultType.versionId}_rule"
                val callback = RuleFileCallback(
                    resultType,
                    ruleEngine
                )
                // Every task gets its own RuleFileCallback, but all of them share the one
                // ruleEngine built above.
                RuleTask.Loader.download(
                    resultType.ruleUri,
                    endIndex,
                    callback
                )
            }
        }
    }
}
