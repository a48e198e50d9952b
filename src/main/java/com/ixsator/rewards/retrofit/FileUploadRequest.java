/*
 * Uploads and replaces vault files as multipart requests, reads and deletes vault images, and
 * posts log entries. The two multipart methods send a file part plus named text parts, while the
 * rest send a single request model as the body. Every reply is parsed into its declared type and
 * emitted through an Observable when subscribed.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.DeleteDocResponse;
import com.ixsator.rewards.data_model.DeleteDocumentRequest;
import com.ixsator.rewards.data_model.IxdeNexResponseModel;
import com.ixsator.rewards.data_model.FirebaseLogsApiResponse;
import com.ixsator.rewards.data_model.FirebaseLogsRequest;
import com.ixsator.rewards.data_model.GetIxdeNexModel;
import com.ixsator.rewards.data_model.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;

public interface FileUploadRequest {
    @Multipart
    @POST(value = "uploadVaultImage")
    Observable<UploadResponse> uploadDocument(@Part MultipartBody.Part file,
                                            @Part("svocId") RequestBody svocId,
                                            @Part("vinNo") RequestBody vinNo,
                                            @Part("title") RequestBody title,
                                            @Part("image_name") RequestBody image_name,
                                            @Part("imageValidity") RequestBody imageValidity,
                                            @Part("reg_num") RequestBody reg_num);


    /**
     * Sends the same parts as uploadDocument plus an _id part, taken from the req_id parameter and
     * placed before reg_num.
     */
    @Multipart
    @POST(value = "updateVaultImage")
    Observable<UploadResponse> updateDocument(@Part MultipartBody.Part file,
                                            @Part("svocId") RequestBody svocId,
                                            @Part("vinNo") RequestBody vinNo,
                                            @Part("title") RequestBody title,
                                            @Part("image_name") RequestBody image_name,
                                            @Part("imageValidity") RequestBody imageValidity,
                                            @Part("_id") RequestBody req_id,
                                            @Part("reg_num") RequestBody reg_num);

    /**
     * The same getVaultImage path is also declared in IxdeNexRequest with identical types, and in
     * DocumentServiceRequest with different types.
     */
    @POST(value = "getVaultImage")
    Observable<IxdeNexResponseModel> getUploadedVaultDocument(@Body GetIxdeNexModel getIxdeNexModel);

    @POST(value = "deleteImage")
    Observable<DeleteDocResponse>   deleteDocument(@Body DeleteDocumentRequest deleteDocumentRequest);
    @POST(value = "createFirebaseLogs")
    Observable<FirebaseLogsApiResponse> createFirebaseLogs(@Body FirebaseLogsRequest firebaseLogsRequest);

}
