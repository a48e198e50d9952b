package app.di

import com.ixsator.rewards.retrofit.FileUploadRequest
import retrofit2.Retrofit
import qualifiers.QualifierFactory

/**
 * Creates FileUploadRequest from the Retrofit qualified "multipart", so uploads go through that
 * Retrofit rather than the unqualified one.
 */
object FileUploadServiceDefinition : Function2<pk.b_2, nk.a_2, FileUploadRequest> {
    override fun invoke(scope: pk.b_2, params: nk.a_2): FileUploadRequest {
        val retrofit = scope.b<Retrofit>(null, Retrofit::class, QualifierFactory.createQualifier(scope, "\$this\$single", params, "it", "multipart"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(FileUploadRequest::class.java) as FileUploadRequest
    }
}
