/*
 * Declares the loyalty endpoints for dashboard, tier details, badges, enrollment, referrals, quiz
 * and transactions. Each method POSTs its request object as the body to a path relative to the
 * Retrofit base URL. It returns an RxJava Observable that sends the request when subscribed and
 * emits the parsed response. Several methods share a request type, so one built object can feed
 * more than one call.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.BadgesClaimedPointsResponse;
import com.ixsator.rewards.data_model.BadgesEnquiryRequest;
import com.ixsator.rewards.data_model.BadgesEnquiryResponse;
import com.ixsator.rewards.data_model.ClaimBadgeRequest;
import com.ixsator.rewards.data_model.ClaimBadgeResponse;
import com.ixsator.rewards.data_model.EnquiryVariantListModelResponse;
import com.ixsator.rewards.data_model.GetQuestionByBadgesUid;
import com.ixsator.rewards.data_model.LoyaltyBadgeResponse;
import com.ixsator.rewards.data_model.LoyaltyBenefitsResponse;
import com.ixsator.rewards.data_model.LoyaltyDashRequest;
import com.ixsator.rewards.data_model.LoyaltyDashResponse;
import com.ixsator.rewards.data_model.LoyaltyTierRequest;
import com.ixsator.rewards.data_model.LoyaltyTransactionRequest;
import com.ixsator.rewards.data_model.LoyaltyTransactionResponse;
import com.ixsator.rewards.data_model.PreEnrollmentModelRequest;
import com.ixsator.rewards.data_model.PreEnrollmentResponse;
import com.ixsator.rewards.data_model.QuizQuestionsModel;
import com.ixsator.rewards.data_model.ReferFriendModelResponse;
import com.ixsator.rewards.data_model.ReferFriendRequest;
import com.ixsator.rewards.data_model.ReferFriendResponse;
import com.ixsator.rewards.data_model.SaveEnrollmentModelRequest;
import com.ixsator.rewards.data_model.SaveEnrollmentModelResponse;
import com.ixsator.rewards.data_model.SubmitAndClaimJimnyQuizResponse;
import com.ixsator.rewards.data_model.SubmitJimnyQuizRequest;
import com.ixsator.rewards.data_model.UpdateEmailBadgesRequest;
import com.ixsator.rewards.data_model.UpdateEmailBadgesResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface LoyaltyRequest {
    @POST("loyalty-dashboard")
    Observable<LoyaltyDashResponse> getLoyaltyDashboard(@Body LoyaltyDashRequest loyaltyDashRequest);

    /**
     * Posts to the same path with the same request type as getLoyaltyBadges below; the two differ
     * only in the type the response body is parsed into.
     */
    @POST("details-by-tier")
    Observable<LoyaltyBenefitsResponse> getLoyaltyBenefits(@Body LoyaltyTierRequest loyaltyTierRequest);

    /**
     * Any change to the details-by-tier path or its request shape has to be made here and in
     * getLoyaltyBenefits, since both call that one endpoint.
     */
    @POST("details-by-tier")
    Observable<LoyaltyBadgeResponse> getLoyaltyBadges(@Body LoyaltyTierRequest loyaltyTierRequest);

    /**
     * Takes no arguments, so no body parameter is sent and the method uses nothing from the
     * caller.
     */
    @POST("get-model-variant-list")
    Observable<EnquiryVariantListModelResponse> getEnquiryModelVariantList();

    @POST("sp_badge_update_EMAIL")
    Observable<UpdateEmailBadgesResponse> updateEmailBadges(@Body UpdateEmailBadgesRequest updateEmailBadgesRequest);

    @POST("swift-badge-enquiry-form")
    Observable<BadgesEnquiryResponse> submitBadgesEnquiryForm(@Body BadgesEnquiryRequest badgesEnquiryRequest);

    @POST("SP-SAVE-ENROLLMENT-FORM-ENC")
    Observable<SaveEnrollmentModelResponse> updateEnrollment(@Body SaveEnrollmentModelRequest saveEnrollmentModelRequest);

    @POST("SP-PRE-ENROLLMENT")
    Observable<PreEnrollmentResponse> preEnrollment(@Body PreEnrollmentModelRequest preEnrollmentModelRequest);

    @POST("sp-gen-ref-enq-enc")
    Observable<ReferFriendResponse> referFriend(@Body ReferFriendRequest referFriendRequest);

    /**
     * Like getEnquiryModelVariantList, this takes no arguments and sends no body parameter.
     */
    @POST("get-model-list")
    Observable<ReferFriendModelResponse> referFriendModel();

    /**
     * Takes a GetQuestionByBadgesUid as the body. submitAndClaimJimnyQuiz below posts to a
     * different path with its own SubmitJimnyQuizRequest, so the two share no request object.
     */
    @POST("GetQuestions")
    Observable<QuizQuestionsModel> getJimnyQuizQuestions(@Body GetQuestionByBadgesUid getQuestionByBadgesUid);

    @POST("sp_update_JIMNY_badge")
    Observable<SubmitAndClaimJimnyQuizResponse> submitAndClaimJimnyQuiz(@Body SubmitJimnyQuizRequest submitJimnyQuizRequest);

    /**
     * Reuses the LoyaltyDashRequest from getLoyaltyDashboard, so one request object can fetch both
     * the dashboard and the badge points.
     */
    @POST("SP-GET-LOYALITY-CUST-DETAIL-POINTS")
    Observable<BadgesClaimedPointsResponse> getLoyaltyBadgesPoint(@Body LoyaltyDashRequest loyaltyDashRequest);

    @POST("SP-GET-TRANSACTIONS")
    Observable<LoyaltyTransactionResponse> getLoyaltyTransactions(@Body LoyaltyTransactionRequest loyaltyTransactionRequest);

    @POST("sp-update-badge-enc")
    Observable<ClaimBadgeResponse> claimBadge(@Body ClaimBadgeRequest claimBadgeRequest);
}
