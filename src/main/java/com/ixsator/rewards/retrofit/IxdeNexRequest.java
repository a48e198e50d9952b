package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.IxdeNexResponseModel;
import com.ixsator.rewards.data_model.GetIxdeNexModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import vh.l_2;

/**
 * Vault lookup. It duplicates FileUploadRequest.getUploadedVaultDocument with the same path and
 * types.
 */
public interface IxdeNexRequest {
    @POST(value = "getVaultImage")
    l_2<IxdeNexResponseModel> getUploadedVaultDocument(@Body GetIxdeNexModel getIxdeNexModel);
}
