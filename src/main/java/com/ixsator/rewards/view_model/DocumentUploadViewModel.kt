/*
 * Backs the document vault and media screens: it uploads, updates, deletes, fetches and downloads
 * vault documents through services resolved lazily from Koin, and it copies picked content Uris
 * into the app cache. Each network call is an Rx chain that works on the io scheduler and delivers
 * on the main thread. It reports progress through the caller's DashboardViewModel onLoadingChanged
 * and is added to one CompositeDisposable, which onCleared disposes. Results reach callers through
 * onSuccess and onError lambdas, and fetched vault data is also published to ixdeNexLiveData.
 * Screen state shared between fragments, such as the vault selections and the save flags, is kept
 * in plain mutable fields.
 */
package com.ixsator.rewards.view_model

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.rewards.callbacks.DashboardViewModel
import com.ixsator.rewards.data_model.DeleteDocumentRequest
import com.ixsator.rewards.data_model.IxdeNexResponseModel
import com.ixsator.rewards.data_model.GetIxdeNexModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.DocumentServiceRequest
import com.ixsator.rewards.retrofit.FileUploadRequest
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.ixsator.rewards.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import com.ixsator.rewards.data_model.HSRPCVaultModel
import com.ixsator.rewards.data_model.ImagesVault
import com.ixsator.rewards.data_model.InsuranceVaultModel
import com.ixsator.rewards.data_model.InvoiceVaultModel
import com.ixsator.rewards.data_model.RCVaultModel
import com.ixsator.rewards.data_model.UpdateDocVaultRequest
import com.ixsator.rewards.data_model.UploadDocVaultRequest
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent

class DocumentUploadViewModel(private val application: Application) : AndroidViewModel(application),
    KoinComponent {

    /**
     * Holds the latest successful fetchVaultDocument result; it is set just before that call's
     * onSuccess runs.
     */
    val ixdeNexLiveData = MutableLiveData<IxdeNexResponseModel?>()
    var vehicleDetails: VehicleDetailsResultModel? = null
    var fileBytes: ByteArray? = null

    val uploadFailedMessage = "Uploading Failed"
    private val deleteFailedMessage = "Delete Failed"

    val crmDocsPath = "/CRM_DOCS/"

    // The DI root scope is taken right away; the instance itself is resolved on first use
    private val repositoryLazy: Lazy<AppPreferences> =
        getKoin().let { scope -> lazy { scope.get<AppPreferences>(AppPreferences::class) } }
    /**
     * Reads the stored login model from AppPreferences on first access and then keeps that same
     * value.
     */
    private val primaryServiceLazy = lazy { repositoryLazy.value.loginModel }
    /**
     * Unlike the lazy fields, this lambda reads vehicleDetailsList from preferences again on every
     * call.
     */
    val secondaryService = {
        repositoryLazy.value.vehicleDetailsList
    }
    val documentServiceLazy: Lazy<DocumentServiceRequest> =
        getKoin().let { scope -> lazy { scope.get<DocumentServiceRequest>(DocumentServiceRequest::class) } }
    private val fileUploadLazy: Lazy<FileUploadRequest> =
        getKoin().let { scope -> lazy { scope.get<FileUploadRequest>(FileUploadRequest::class) } }

    /**
     * Becomes true after an upload or update answers with code 200; this class never sets it back
     * to false.
     */
    var uploadInProgress = false
    /**
     * Every subscription made here is added to this container, so onCleared can cancel them all
     * together.
     */
    private val disposables = CompositeDisposable()

    var documentPrefix: String = "NRM"

    private val tertiaryServiceLazy = lazy { repositoryLazy.value.awsCredentials }

    /** The stored AWS credentials the media uploads sign with. */
    val aws get() = tertiaryServiceLazy.value

    /** Deletes a vault document (the delete confirmation's branch calls it under this name). */
    fun deleteDocument(
        dashViewModel: DashboardViewModel,
        deleteDocumentRequest: DeleteDocumentRequest?,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) = deleteDocument2(dashViewModel, deleteDocumentRequest, onSuccess, onError)

    /**
     * This method never turns the loading indicator on, and it turns it off only in the error
     * branch. A code-200 reply is matched on its exact message text, and only two messages are
     * acted on.
     */
    @SuppressLint("CheckResult")
    fun deleteDocument2(
        dashViewModel: DashboardViewModel,
        deleteDocumentRequest: DeleteDocumentRequest?,
        onSuccess: (() -> Unit)? ,
        onError: ((String) -> Unit)?
    ) {

        fileUploadLazy.value.deleteDocument(deleteDocumentRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doOnError {}
            .subscribe({
                // Any code other than 200, and any other message text under 200, ends without
                // calling either callback.
                when (it.code) {
                    200 -> {
                        when (it.messaage) {
                            "Image deleted successfully!" -> {
                                onSuccess?.invoke()
                            }

                            "Image not found" -> onError?.invoke("Image not found")
                        }
                    }
                }
            }, { throwable ->
                AppUtils.showToast(application,deleteFailedMessage)
                // When the throwable has no message, onError is skipped and only the toast is
                // shown.
                throwable.message?.let { onError?.invoke(it) }
                dashViewModel.onLoadingChanged?.invoke(false)
            })
            .also(disposables::add)
    }


    @SuppressLint("CheckResult")
    fun fetchVaultDocument(
        dashViewModel: DashboardViewModel,
        getIxdeNexModel: GetIxdeNexModel?,
        onSuccess: (IxdeNexResponseModel) -> Unit,
        onError: ((String) -> Unit)?
    ) {

        // doOnSubscribe shows the loader, and doFinally hides it again after success, error or
        // disposal.
        fileUploadLazy.value.getUploadedVaultDocument(getIxdeNexModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                dashViewModel.onLoadingChanged?.invoke(true)
            }
            .doFinally { dashViewModel.onLoadingChanged?.invoke(false) }
            .subscribe({
                // The LiveData is written before onSuccess runs, so observers and the callback see
                // the same response.
                ixdeNexLiveData.value = it
                onSuccess.invoke(it)
            }, { throwable ->
                onError?.invoke(throwable.message ?: "An unknown error occurred")
            })
            .also(disposables::add)
    }

    /** Whether the last save on the add/update document screen succeeded. */
    var documentSaved: Boolean = false

    /** The per-type selections handed to the share and email screens (see IxdeNexFragmentMain). */
    var invoiceVaultModel: InvoiceVaultModel? = null
    var hsrpcVaultModel: HSRPCVaultModel? = null
    var insuranceVaultModel: InsuranceVaultModel? = null
    var rcVaultModel: RCVaultModel? = null

    /** The documents ticked in the vault list, as delete/share/email read them. */
    private val savedButtonList: MutableList<ImagesVault> = ArrayList()

    /** Every document picked on the vault screen, handed on to the share/email models. */
    private val allButtonsList: MutableList<ImagesVault> = ArrayList()

    /**
     * Returns the list itself rather than a copy, so callers that add or remove entries change
     * this view model's selection.
     */
    fun getSavedbuttonList(): MutableList<ImagesVault> = savedButtonList

    /**
     * Like getSavedbuttonList, this hands out the live list, so changes made by the share or email
     * screens are shared.
     */
    fun getAllButtonsList(): MutableList<ImagesVault> = allButtonsList

    /**
     * Wraps a form value as a text/plain body for a multipart request.
     */
    private fun textPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    private fun filePart(file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("*/*".toMediaTypeOrNull()))

    @SuppressLint("CheckResult")
    fun uploadDocument(
        userViewModel: DashboardViewModel,
        request: UploadDocVaultRequest,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The part order must match the service method's parameters. Here svocId comes from the
        // DashboardViewModel, not from the request.
        fileUploadLazy.value.uploadDocument(
            filePart(request.image),
            textPart(userViewModel.getSvocId().toString()),
            textPart(request.vinNumber),
            textPart(request.title),
            textPart(request.image_name),
            textPart(request.validityDate),
            textPart(request.regNumber)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { userViewModel.onLoadingChanged?.invoke(true) }
            .doFinally { userViewModel.onLoadingChanged?.invoke(false) }
            .subscribe({
                // A reply with any code other than 200 counts as a failure, and its message is
                // both shown as a toast and passed to onError.
                if (it.code == 200) {
                    uploadInProgress = true
                    onSuccess.invoke()
                } else {
                    AppUtils.showToast(application, it.message)
                    onError.invoke(it.message)
                }
            }, { throwable ->
                AppUtils.showToast(application, uploadFailedMessage)
                onError.invoke(throwable.message ?: uploadFailedMessage)
            })
            .also(disposables::add)
    }

    @SuppressLint("CheckResult")
    fun updateDocument(
        userViewModel: DashboardViewModel,
        request: UpdateDocVaultRequest,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // Works like uploadDocument, but it takes svocId from the request and adds the document id
        // part before regNumber.
        fileUploadLazy.value.updateDocument(
            filePart(request.image),
            textPart(request.svocId),
            textPart(request.vinNo),
            textPart(request.title),
            textPart(request.image_name),
            textPart(request.validityDate),
            textPart(request.id),
            textPart(request.regNumber)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { userViewModel.onLoadingChanged?.invoke(true) }
            .doFinally { userViewModel.onLoadingChanged?.invoke(false) }
            .subscribe({
                if (it.code == 200) {
                    uploadInProgress = true
                    onSuccess.invoke()
                } else {
                    AppUtils.showToast(application, it.message)
                    onError.invoke(it.message)
                }
            }, { throwable ->
                AppUtils.showToast(application, uploadFailedMessage)
                onError.invoke(throwable.message ?: uploadFailedMessage)
            })
            .also(disposables::add)
    }

    /**
     * Downloads the stored document to the cache and hands back the local file's content Uri (the
     * FileProvider's, which [getFileName] can name).
     */
    @SuppressLint("CheckResult")
    fun loadDocument(userViewModel: DashboardViewModel, document: ImagesVault, onLoaded: (Uri) -> Unit) {
        // The download runs inside fromCallable on the io scheduler. Any exception, such as a
        // network or file error, goes to the error branch as a toast, and onLoaded is not called.
        Observable.fromCallable {
            val rootDir = File(application.cacheDir, "")
            if (!rootDir.exists()) {
                rootDir.mkdirs()
            }
            val file = File(rootDir, document.url.substringAfterLast('/').substringBefore('?').ifEmpty { document.title })
            URL(document.url).openStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            // getUriForFile throws IllegalArgumentException unless the authority read from
            // resources belongs to a FileProvider whose paths cover the cache directory.
            FileProvider.getUriForFile(application, application.getString(R.string.file_provider_authority), file)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { userViewModel.onLoadingChanged?.invoke(true) }
            .doFinally { userViewModel.onLoadingChanged?.invoke(false) }
            .subscribe({ onLoaded.invoke(it) }, { throwable ->
                AppUtils.showToast(application, throwable.message ?: "An unknown error occurred")
            })
            .also(disposables::add)
    }

    override fun onCleared() {
        super.onCleared()
        // After this call the container also disposes any subscription added later at once, so a
        // callback from a request still in flight cannot reach a screen that is gone.
        disposables.dispose()
    }

    /**
     * Copies the content behind a picked Uri into the cache directory under its display name and
     * returns that file. The whole stream is read into memory first.
     */
    @Throws(IOException::class)
    fun copyUriToCache(uri: Uri): File {
        val inputStream = application.contentResolver.openInputStream(uri)
        // A null stream from the content resolver makes the !! throw a NullPointerException here.
        val bytes = inputStream!!.readBytes()
        inputStream.close()
        val list = getFileName(uri).split(".")
        val rootDir = File(application.cacheDir, "")
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        // Two Uris with the same display name map to the same cache file, and the later copy
        // replaces the earlier one.
        val file = File(rootDir.absolutePath + "/" + list.joinToString("."))
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        fos.write(bytes)

        return file
    }

    @SuppressLint("Recycle")
    fun getFileName(uri: Uri): String {
        // Looks up OpenableColumns.DISPLAY_NAME in the first row of the resolver's query. A null
        // cursor makes the !! throw.
        val returnCursor = application.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }
}
