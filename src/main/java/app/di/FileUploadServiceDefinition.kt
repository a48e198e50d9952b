/*
 * Koin definition creating the file upload service from the Retrofit registered as "multipart";
 * Retrofit generates the interface implementation at runtime.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

import com.ixsator.rewards.retrofit.FileUploadRequest
import retrofit2.Retrofit

object FileUploadServiceDefinition : Function2<Scope, ParametersHolder, FileUploadRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): FileUploadRequest {
        // Only this qualifier links the service to its Retrofit, so renaming that registration
        // breaks resolution here.
        val retrofit = scope.get<Retrofit>(Retrofit::class, named("multipart"))
        val clientsModuleVar = NetworkModule.module
        return retrofit.create(FileUploadRequest::class.java) as FileUploadRequest
    }
}
