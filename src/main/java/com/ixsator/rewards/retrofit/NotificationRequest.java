/*
 * Declares notification endpoints with mixed encodings: form-encoded POSTs, PATCH calls whose
 * bodies go through the converter, and a list call written as a Kotlin suspend signature instead
 * of an Observable.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.NotificationCountResponse;
import com.ixsator.rewards.data_model.NotificationDeleteRequestBody;
import com.ixsator.rewards.data_model.NotificationReadRequestBody;
import com.ixsator.rewards.data_model.NotificationReadResponce;
import com.ixsator.rewards.data_model.NotificationResponceModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface NotificationRequest {
    @FormUrlEncoded
    @POST("notification/bellicon-readcount")
    Observable<NotificationCountResponse> getNotificationCount(@Field("party_code") String partyCode);

    @PATCH("notification/updateReadStatus")
    Observable<NotificationReadResponce> readNotification(@Body NotificationReadRequestBody notificationReadRequestBody);

    /**
     * Credentials go per call as access-id and secret-key headers rather than in the body; a null
     * header value is omitted.
     */
    @PATCH("notification/deleteNotification")
    Observable<NotificationReadResponce> deleteNotification(@Header("access-id") String accessId, @Header("secret-key") String secretKey, @Body NotificationDeleteRequestBody notificationDeleteRequestBody);



    /**
     * The trailing Continuation makes Retrofit treat this as a Kotlin suspend function, delivering
     * NotificationResponceModel through the continuation. entry and pageindex go in the URL as
     * query parameters, while party_code goes in the form body.
     */
    @FormUrlEncoded
    @POST(value = "notification/getNotifications?")
    Object getNotificationList(@Query("entry") String entry, @Query("pageindex") String index, @Field("party_code") String partyCode, Continuation<? super NotificationResponceModel> continuation
    );
}
