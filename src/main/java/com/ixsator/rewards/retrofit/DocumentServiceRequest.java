/*
 * Lists, adds, updates and deletes vehicle documents, reads vault documents and inserts media,
 * each through a POST whose request model becomes the body. The calls are independent at the
 * interface level, so any id returned by one and needed by another is carried over by the caller.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.AddDocumentResponseModel;
import com.ixsator.rewards.data_model.AddDocumentReuestModel;
import com.ixsator.rewards.data_model.DeleteDocumentRequestModel;
import com.ixsator.rewards.data_model.DeleteDocumentResponseModel;
import com.ixsator.rewards.data_model.DocumentRequestModel;
import com.ixsator.rewards.data_model.DocumentResponseModel;
import com.ixsator.rewards.data_model.InsertMediaRequestModel;
import com.ixsator.rewards.data_model.InsertMediaResponseModel;
import com.ixsator.rewards.data_model.UpdateDocumentRequestModel;
import com.ixsator.rewards.data_model.UpdateDocumentResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface DocumentServiceRequest {
    @POST(value = "sp-get-vehicle-documents")
    Observable<DocumentResponseModel> getDocuments(@Body DocumentRequestModel requestModel);

    /**
     * addUploadedDoc sends only a request model with no file part, and the multipart uploads in
     * FileUploadRequest go to different paths.
     */
    @POST(value = "SP-ADD-VEHICLE-DOCUMENT")
    Observable<AddDocumentResponseModel> addUploadedDoc(@Body AddDocumentReuestModel requestModel);

    /**
     * Posts to "getVaultImage" but parses into DocumentResponseModel. Other interfaces parse the
     * same path into IxdeNexResponseModel, so the server reply has to fit both models.
     */
    @POST(value = "getVaultImage")
    Observable<DocumentResponseModel> getVaultDocuments(@Body DocumentRequestModel requestModel);

    @POST(value = "sp-insert-Appt-media")
    Observable<InsertMediaResponseModel> insertMedia(@Body InsertMediaRequestModel requestModel);

    @POST(value = "sp-update-vehicle-document")
    Observable<UpdateDocumentResponseModel> updateDocument(@Body UpdateDocumentRequestModel requestModel);

    /**
     * Update and delete use their own paths and request models, separate from updateVaultImage and
     * deleteImage in FileUploadRequest.
     */
    @POST(value = "sp-delete-vehicle-document")
    Observable<DeleteDocumentResponseModel> deleteDocument(@Body DeleteDocumentRequestModel requestModel);
}
