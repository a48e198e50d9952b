/*
 * Reads uploaded vault documents through the getVaultImage path, using the same request and
 * response types as the method of the same name in FileUploadRequest.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.IxdeNexResponseModel;
import com.ixsator.rewards.data_model.GetIxdeNexModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface IxdeNexRequest {
    @POST(value = "getVaultImage")
    Observable<IxdeNexResponseModel> getUploadedVaultDocument(@Body GetIxdeNexModel getIxdeNexModel);
}
