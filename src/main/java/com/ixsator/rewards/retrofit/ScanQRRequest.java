package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.ScanRequest;
import com.ixsator.rewards.data_model.ScanResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import vh.l_2;

/**
 * Sends scanned QR content for server validation.
 */
public interface ScanQRRequest {

    @POST("scan-qr")
    l_2<ScanResponse> validateQRCode(@Body ScanRequest body);
}
