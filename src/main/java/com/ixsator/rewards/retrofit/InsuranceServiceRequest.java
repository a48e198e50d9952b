/*
 * Declares the insurance endpoints that Retrofit turns into HTTP calls. Each method POSTs its
 * request object, serialized by the configured converter, to a path relative to the base URL and
 * returns an RxJava Observable. No request is sent until the Observable is subscribed, and each
 * new subscription sends it again.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.ClaimDetails;
import com.ixsator.rewards.data_model.ClaimDetailsRequest;
import com.ixsator.rewards.data_model.ClaimMadeRequest;
import com.ixsator.rewards.data_model.FeedbackQuestionRequest;
import com.ixsator.rewards.data_model.FeedbackQuestionsResponse;
import com.ixsator.rewards.data_model.InsuranceClaimTrackResponse;
import com.ixsator.rewards.data_model.InsuranceDetailRequest;
import com.ixsator.rewards.data_model.InsuranceDetailResponse;
import com.ixsator.rewards.data_model.InsuranceListRequest;
import com.ixsator.rewards.data_model.InsuranceListResponse;
import com.ixsator.rewards.data_model.MIDealerModelRequest;
import com.ixsator.rewards.data_model.MIDealerModelResponse;
import com.ixsator.rewards.data_model.MISateCityModelRequest;
import com.ixsator.rewards.data_model.MIStateModelResponse;
import com.ixsator.rewards.data_model.MyClaimsResponse;
import com.ixsator.rewards.data_model.MyPoliciesRequest;
import com.ixsator.rewards.data_model.MyPoliciesResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface InsuranceServiceRequest {
    /**
     * The Observable's type is the body type, so a non-2xx response reaches subscribers as an
     * error rather than as an item.
     */
    @POST("dashboard-screen")
    Observable<InsuranceListResponse> getInsuranceList(@Body InsuranceListRequest body);

    /**
     * Takes the same ClaimDetailsRequest as getClaimDetails below, so one built request object can
     * drive both the status lookup and the details lookup.
     */
    @POST("SP-GET-CLAIM-STATUS")
    Observable<InsuranceClaimTrackResponse> getClaimStatus(@Body ClaimDetailsRequest body);

    @POST("my-policies-screen")
    Observable<MyPoliciesResponse> getMyPolicyList(@Body MyPoliciesRequest body);

    @POST("claims-made-screen")
    Observable<MyClaimsResponse> getMyClaimsList(@Body ClaimMadeRequest body);

    @POST("SP-GET-CLAIM-DETAILS")
    Observable<ClaimDetails> getClaimDetails(@Body ClaimDetailsRequest body);

    @POST("insurance-details-screen")
    Observable<InsuranceDetailResponse> getInsuranceDetails(@Body InsuranceDetailRequest body);

    @POST("SP-get-ins-comp")
    Observable<FeedbackQuestionsResponse> getFeedbackQuestions(@Body FeedbackQuestionRequest feedbackQuestionRequest);

    @POST("SP-STATE-CITY-PINCODE-MASTER")
    Observable<MIStateModelResponse> getStateCity(@Body MISateCityModelRequest body);

    /**
     * Like every method here, this emits at most one parsed response and then completes.
     */
    @POST("SP-GET-MI-Dealer-Details")
    Observable<MIDealerModelResponse> getDealerMI(@Body MIDealerModelRequest body);

}
