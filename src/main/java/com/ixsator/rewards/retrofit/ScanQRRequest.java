/*
 * One endpoint that POSTs a ScanRequest body and returns an Observable of the parsed ScanResponse.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.ScanRequest;
import com.ixsator.rewards.data_model.ScanResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ScanQRRequest {

    @POST("scan-qr")
    Observable<ScanResponse> validateQRCode(@Body ScanRequest body);
}
