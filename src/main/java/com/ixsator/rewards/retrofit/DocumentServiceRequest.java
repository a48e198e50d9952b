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

import vh.l_2;

/**
 * CRUD endpoints for vehicle documents.
 */
public interface DocumentServiceRequest {
    @POST(value = "sp-get-vehicle-documents")
    l_2<DocumentResponseModel> getDocuments(@Body DocumentRequestModel requestModel);

    @POST(value = "SP-ADD-VEHICLE-DOCUMENT")
    l_2<AddDocumentResponseModel> addUploadedDoc(@Body AddDocumentReuestModel requestModel);

    /**
     * Posts to "getVaultImage" but parses into DocumentResponseModel. Other interfaces parse the
     * same path into IxdeNexResponseModel, so the server reply has to fit both models.
     */
    @POST(value = "getVaultImage")
    l_2<DocumentResponseModel> getVaultDocuments(@Body DocumentRequestModel requestModel);

    @POST(value = "sp-insert-Appt-media")
    l_2<InsertMediaResponseModel> insertMedia(@Body InsertMediaRequestModel requestModel);

    @POST(value = "sp-update-vehicle-document")
    l_2<UpdateDocumentResponseModel> updateDocument(@Body UpdateDocumentRequestModel requestModel);

    /**
     * The path string is sent exactly as written, including every character inside the quotes.
     */
    @POST(value = "sp-delete-vehicle-document ")
    l_2<DeleteDocumentResponseModel> deleteDocument(@Body DeleteDocumentRequestModel requestModel);
}
