/*
 * Maps a layout resource id and its inflated root view to the matching generated ViewDataBinding
 * object for the androidx data binding runtime. A static SparseIntArray first turns each
 * registered R.layout id into a dense index from 1 to 227. getDataBinder then requires a tag on
 * the root view and splits the index into groups of fifty. It handles the first hundred indices in
 * an inline nested switch and hands the rest to one of three static helpers. Every branch compares
 * the tag with the exact layout-path string expected for its index before constructing a binding,
 * so a mismatched tag raises an exception instead of producing a binding; collectDependencies
 * returns a list holding one base-adapters mapper, and the View[] overload returns null or throws
 * but never builds a binding.
 */
package com.ixsator.rewards;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.databinding.ActivityAddMediaBinding;
import app.databinding.EnquireNowBinding;
import app.databinding.BannerBinding;
import app.databinding.BookServiceBindingImpl;
import app.databinding.BookingCancelBindingImpl;
import app.databinding.ParkingReceiptBinding;
import app.databinding.DateTimePickerBinding;
import app.databinding.UpcomingBookingBinding;
import app.databinding.SpinnerCardBinding2;
import app.databinding.ReasonBinding;
import app.databinding.CancelDialogBinding;
import app.databinding.ClaimDetailsBinding2;
import app.databinding.ClaimDetailsBinding3;
import app.databinding.ComparePlanBinding2;
import app.databinding.BookingSummaryBinding;
import app.databinding.ContactCardBinding;
import app.databinding.DashboardBindingImpl;
import app.databinding.DashCarBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.OfferPopupBinding;
import app.databinding.DealerLocatorBinding;
import app.databinding.DocumentsBinding;
import app.databinding.PdfDocumentBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.EmergencyContactBinding;
import app.databinding.EnrollmentFormBinding;
import app.databinding.FragmentDashBoardPopupVideoBinding;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FuelLocatorBinding;
import app.databinding.UpcomingIssueBinding;
import app.databinding.RaiseConcernBinding;
import app.databinding.ClaimsBinding;
import app.databinding.InsuranceCustomerBinding;
import app.databinding.ContactOptionsBinding;
import app.databinding.ImagePopupBinding;
import app.databinding.IntroPagerBindingImpl;
import app.databinding.IoclFormBinding;
import app.databinding.CustomerDetailsFormBinding;
import app.databinding.PointsHistoryBinding;
import app.databinding.ProfileSelectBinding;
import app.databinding.PolicyDetailBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.SlotTimeItemBinding;
import app.databinding.PointsEarnedBinding;
import app.databinding.AdvantageBenefitBinding2;
import app.databinding.PolicyDetailsBinding2;
import app.databinding.InsuranceBannerBinding;
import app.databinding.PolicyCardBindingImpl;
import app.databinding.PdfViewerBinding;
import app.databinding.ParkingItemBinding;
import app.databinding.MainDashboardBinding;
import app.databinding.ContactUsBinding;
import app.databinding.WebViewBinding;
import app.databinding.LoginContainerBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.WebViewScreenBinding;
import app.databinding.ParkingDetailBinding2;
import app.databinding.PdfViewerBinding2;
import app.databinding.ScanQrBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoAdBinding;
import app.databinding.WebViewBinding3;
import app.databinding.ImageTextBinding2;
import app.databinding.BadgeItemBinding2;
import app.databinding.BannerBenefitsBinding;
import app.databinding.ProgressBannerBinding;
import app.databinding.BadgeBinding;
import app.databinding.BadgeBannerBinding;
import app.databinding.WhyChooseUsBinding;
import app.databinding.UpcomingBookingBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.VoiceSearchBinding;
import app.databinding.QuizActionBinding;
import app.databinding.RetryDialogBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.MessageDialogBinding;
import app.databinding.FileChooserBinding;
import app.databinding.DialogBinding3;
import app.databinding.DialogBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.QuizQuestionBindingImpl;
import app.databinding.SignOutDialogBinding;
import app.databinding.DialogBinding2;
import app.databinding.SettingsRowBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.EmailEditBinding;
import app.databinding.FragmentAddNewCarBottomsheetBinding;
import app.databinding.PhotoUploadBinding;
import app.databinding.BenefitsBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.ArenaBinding;
import app.databinding.CameraScanBinding;
import app.databinding.OwnerManualBindingImpl;
import app.databinding.MoreInfoBinding2;
import app.databinding.CallPanelBinding;
import app.databinding.WebViewBinding6;
import app.databinding.HomeHeaderBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.TitleHeaderBinding;
import app.databinding.ServicesHeaderBinding;
import app.databinding.TimerControlBinding;
import app.databinding.BadgeDetailsBinding3;
import app.databinding.BadgeListBindingImpl;
import app.databinding.FragmentCarParkingBinding;
import app.databinding.FragmentFuelDisclamerPopUpBinding;
import app.databinding.FragmentInsurancePolicyDetailsBinding;
import app.databinding.LoyaltyDashboardBinding;
import app.databinding.FragmentLoyaltySupportBinding;
import app.databinding.VehicleStatusBinding;
import app.databinding.MyBookingsBinding;
import app.databinding.PolicyListBinding;
import app.databinding.NoInternetBindingImpl;
import app.databinding.NotificationProfileBinding;
import app.databinding.NoInternetBinding;
import app.databinding.BenefitBinding;
import app.databinding.PartDetailsBindingImpl;
import app.databinding.ProfileHeadingBinding;
import app.databinding.ProfileBinding;
import app.databinding.FragmentRatingDialogBinding;
import app.databinding.ReferFriendBinding;
import app.databinding.ComparePlanBinding;
import app.databinding.RescheduleBinding;
import app.databinding.SconnectDetailBinding;
import app.databinding.BadgesBinding;
import app.databinding.OffersBindingImpl;
import app.databinding.PointsEarnBinding;
import app.databinding.ExpiredRewardsBinding;
import app.databinding.PointsRedeemedBinding;
import app.databinding.TierListBinding;
import app.databinding.FragmentTransactionHistoryBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.RewardsHomeBinding;
import app.databinding.WarrantyBuyBinding;
import app.databinding.MemberPointsBinding;
import app.databinding.FuelStationBinding;
import app.databinding.PopupDialogBindingImpl;
import app.databinding.CompareAmountBinding;
import app.databinding.CoverageBinding;
import app.databinding.CardTitleBinding;
import app.databinding.ImageCloseDialogBinding;
import app.databinding.CongratulationsBinding;
import app.databinding.SupportContactBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.ThankYouBinding;
import app.databinding.DialogHeaderBinding;
import app.databinding.QuestionBinding;
import app.databinding.DurationChargeBindingImpl;
import app.databinding.AddCarRowBinding;
import app.databinding.RowAddCarMobileBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.BenefitsItemBinding;
import app.databinding.DealerLocatorBinding3;
import app.databinding.SearchItemBinding2;
import app.databinding.RowAssistSearchBinding;
import app.databinding.VideoIconBinding;
import app.databinding.UrlImageBinding;
import app.databinding.BadgeDetailsBinding;
import app.databinding.TextRowBinding;
import app.databinding.CarDetailsRowBinding;
import app.databinding.KeyValueBinding2;
import app.databinding.ClaimStatusBinding2;
import app.databinding.AmountBinding;
import app.databinding.IndicatorTextBindingImpl;
import app.databinding.CompareResponseBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.ImageCallBinding;
import app.databinding.BadgeItemBinding3;
import app.databinding.ServiceItemBinding;
import app.databinding.RowDealerListingBinding;
import app.databinding.DealerContactBinding;
import app.databinding.DealerRangeBinding2;
import app.databinding.CostSummaryBinding2;
import app.databinding.TitleTextBinding2;
import app.databinding.ImageVaultItemBindingImpl;
import app.databinding.EmailItemBinding;
import app.databinding.EmergencyContactBinding4;
import app.databinding.LabelValueBinding;
import app.databinding.AddRemoveItemBinding;
import app.databinding.CheckMarkBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ClaimDetailBinding;
import app.databinding.AddRemoveBinding;
import app.databinding.RowInsuranceBinding;
import app.databinding.ClaimDetailsBinding;
import app.databinding.InsuranceServiceBinding;
import app.databinding.PolicyItemBinding;
import app.databinding.RelatedFeatureBinding;
import app.databinding.CustomerNameBinding;
import app.databinding.DealerDetailsBindingImpl;
import app.databinding.VehicleItemBinding;
import app.databinding.VehicleImageBinding;
import app.databinding.RowNotificationBinding;
import app.databinding.DateTitleBinding;
import app.databinding.BadgeDetailBinding;
import app.databinding.RangeBinding;
import app.databinding.PartDetailsBinding;
import app.databinding.ContentTextBinding;
import app.databinding.PaymentItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.PointsExpiryBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.KeyValueBinding4;
import app.databinding.VehicleDetailsBinding3;
import app.databinding.VehicleRegBinding;
import app.databinding.RadioItemBinding;
import app.databinding.ServiceAdvisorBinding;
import app.databinding.ServiceStatusBinding;
import app.databinding.DealerTrackingBinding;
import app.databinding.SlotTimeBinding;
import app.databinding.LabelBinding;
import app.databinding.CallSupportBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.BenefitsTierBinding;
import app.databinding.ToggleItemBindingImpl;
import app.databinding.CircleTitleBinding;
import app.databinding.UpcomingTripBinding;
import app.databinding.AudioInputBinding;
import app.databinding.UploadImageBinding;
import app.databinding.VehicleDetailBinding2;
import app.databinding.TextDropDownBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads the static LAYOUT_IDS table, so any instance gives
 * the same answers. The three public static helpers take the arguments of getDataBinder plus the
 * index and tag it has already computed. Each answers only for its own band of at most fifty
 * indices and returns null for anything outside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are indices from 1 to 227 with no gaps; the initial
   * capacity of 227 equals the number of puts in the static block. SparseIntArray.get returns 0
   * for a key it does not hold, so index 0 is left free to mean unregistered, and getDataBinder
   * relies on that by testing index > 0.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(227);
  
  static  {
    // Layouts are put in alphabetical order of layout name and the index rises with that order.
    // Inserting a new layout at its sorted place would therefore shift every later index, every
    // case label that matches it, and possibly the group of fifty a layout falls into. Index 1
    // gives (1 - 1) / 50 = 0, which selects the group-0 switch at the end of getDataBinder.
    LAYOUT_IDS.put(R.layout.activity_add_media, 1);
    LAYOUT_IDS.put(R.layout.activity_car_dash_board, 2);
    LAYOUT_IDS.put(R.layout.activity_contact, 3);
    LAYOUT_IDS.put(R.layout.activity_hdfc_payment, 4);
    LAYOUT_IDS.put(R.layout.activity_login, 5);
    LAYOUT_IDS.put(R.layout.activity_login_selection, 6);
    LAYOUT_IDS.put(R.layout.activity_msga_web_view, 7);
    LAYOUT_IDS.put(R.layout.activity_parking_detaled, 8);
    LAYOUT_IDS.put(R.layout.activity_pdf_view, 9);
    LAYOUT_IDS.put(R.layout.activity_scan_qr_code, 10);
    // Indices 11, 12 and 13 are three layouts whose names begin with activity_video, and each has
    // its own case in group 0. Only the case for index 12 also accepts a landscape-folder tag; the
    // other two accept just the default folder.
    LAYOUT_IDS.put(R.layout.activity_video, 11);
    LAYOUT_IDS.put(R.layout.activity_video_player, 12);
    LAYOUT_IDS.put(R.layout.activity_video_player_ads, 13);
    LAYOUT_IDS.put(R.layout.activity_web_view, 14);
    LAYOUT_IDS.put(R.layout.add_more_image_layout, 15);
    LAYOUT_IDS.put(R.layout.banner_badges, 16);
    LAYOUT_IDS.put(R.layout.banner_benefits, 17);
    LAYOUT_IDS.put(R.layout.banner_home_dashbord, 18);
    LAYOUT_IDS.put(R.layout.banner_offers, 19);
    LAYOUT_IDS.put(R.layout.banner_privileges, 20);
    LAYOUT_IDS.put(R.layout.banner_why_choose_us, 21);
    LAYOUT_IDS.put(R.layout.booking_card, 22);
    LAYOUT_IDS.put(R.layout.booking_confirmation_screen, 23);
    LAYOUT_IDS.put(R.layout.bottom_sheet_assist_talk, 24);
    LAYOUT_IDS.put(R.layout.claim_rewatch_retake_item_layout, 25);
    LAYOUT_IDS.put(R.layout.custom_alert_dialog, 26);
    LAYOUT_IDS.put(R.layout.custom_appointment_cancel_alert_layout, 27);
    LAYOUT_IDS.put(R.layout.custom_car_delete_alert_layout, 28);
    LAYOUT_IDS.put(R.layout.custom_dialog_layout, 29);
    LAYOUT_IDS.put(R.layout.custom_file_chooser_layout, 30);
    LAYOUT_IDS.put(R.layout.custom_message_claim_video, 31);
    LAYOUT_IDS.put(R.layout.custom_message_dialog_layout, 32);
    LAYOUT_IDS.put(R.layout.custom_notification_layout, 33);
    LAYOUT_IDS.put(R.layout.custom_qr_scan_alert_layout, 34);
    LAYOUT_IDS.put(R.layout.custom_radio_quiz_button, 35);
    LAYOUT_IDS.put(R.layout.custom_signout_alert_layout, 36);
    LAYOUT_IDS.put(R.layout.custom_single_alert_dialog, 37);
    LAYOUT_IDS.put(R.layout.detail_item_layout, 38);
    LAYOUT_IDS.put(R.layout.dialog_for_image, 39);
    LAYOUT_IDS.put(R.layout.email_quiz_item_layout, 40);
    LAYOUT_IDS.put(R.layout.fragment_add_new_car_bottomsheet, 41);
    LAYOUT_IDS.put(R.layout.fragment_add_photo_bottomsheet, 42);
    LAYOUT_IDS.put(R.layout.fragment_advantages_benefits, 43);
    LAYOUT_IDS.put(R.layout.fragment_alerts_and_indicator_main, 44);
    LAYOUT_IDS.put(R.layout.fragment_assist, 45);
    LAYOUT_IDS.put(R.layout.fragment_assist_camera, 46);
    LAYOUT_IDS.put(R.layout.fragment_assist_content, 47);
    LAYOUT_IDS.put(R.layout.fragment_assist_more_info, 48);
    LAYOUT_IDS.put(R.layout.fragment_assist_offline, 49);
    // Index 50 still gives (50 - 1) / 50 = 0 and is the last entry of the group-0 switch. The next
    // entry, 51, gives 50 / 50 = 1 and is the first one handled by the inline group-1 switch.
    LAYOUT_IDS.put(R.layout.fragment_assist_offline_webview, 50);
    LAYOUT_IDS.put(R.layout.fragment_assist_search_result, 51);
    LAYOUT_IDS.put(R.layout.fragment_assist_view_history, 52);
    LAYOUT_IDS.put(R.layout.fragment_assist_warnings, 53);
    LAYOUT_IDS.put(R.layout.fragment_assit_video, 54);
    LAYOUT_IDS.put(R.layout.fragment_audio_player_bottom_sheet, 55);
    LAYOUT_IDS.put(R.layout.fragment_badge_details, 56);
    LAYOUT_IDS.put(R.layout.fragment_badge_list, 57);
    LAYOUT_IDS.put(R.layout.fragment_badges_enquire_now, 58);
    LAYOUT_IDS.put(R.layout.fragment_banner_parking, 59);
    LAYOUT_IDS.put(R.layout.fragment_book_service, 60);
    LAYOUT_IDS.put(R.layout.fragment_booking_option, 61);
    LAYOUT_IDS.put(R.layout.fragment_booking_receipt, 62);
    LAYOUT_IDS.put(R.layout.fragment_bottom_sheet_dialog, 63);
    LAYOUT_IDS.put(R.layout.fragment_cancelled_booking, 64);
    LAYOUT_IDS.put(R.layout.fragment_car_details_fragment_main, 65);
    LAYOUT_IDS.put(R.layout.fragment_car_parking, 66);
    LAYOUT_IDS.put(R.layout.fragment_category_bottom_sheet, 67);
    LAYOUT_IDS.put(R.layout.fragment_cdp_conset, 68);
    LAYOUT_IDS.put(R.layout.fragment_claims_details, 69);
    LAYOUT_IDS.put(R.layout.fragment_claims_track, 70);
    LAYOUT_IDS.put(R.layout.fragment_compare_plans, 71);
    LAYOUT_IDS.put(R.layout.fragment_confirm, 72);
    LAYOUT_IDS.put(R.layout.fragment_customer_support_i_o_c_l, 73);
    LAYOUT_IDS.put(R.layout.fragment_dash_board, 74);
    LAYOUT_IDS.put(R.layout.fragment_dash_board_car, 75);
    LAYOUT_IDS.put(R.layout.fragment_dash_board_popup_text, 76);
    LAYOUT_IDS.put(R.layout.fragment_dash_board_popup_video, 77);
    LAYOUT_IDS.put(R.layout.fragment_dealer_locator, 78);
    LAYOUT_IDS.put(R.layout.fragment_document_vault_main, 79);
    LAYOUT_IDS.put(R.layout.fragment_document_view, 80);
    LAYOUT_IDS.put(R.layout.fragment_edit_profile, 81);
    LAYOUT_IDS.put(R.layout.fragment_emergency_contact, 82);
    LAYOUT_IDS.put(R.layout.fragment_enrollment, 83);
    LAYOUT_IDS.put(R.layout.fragment_exchange_ofeer_dialog, 84);
    LAYOUT_IDS.put(R.layout.fragment_feed_back, 85);
    LAYOUT_IDS.put(R.layout.fragment_fuel_disclamer_pop_up, 86);
    LAYOUT_IDS.put(R.layout.fragment_fuel_listing, 87);
    LAYOUT_IDS.put(R.layout.fragment_help, 88);
    LAYOUT_IDS.put(R.layout.fragment_help_desk, 89);
    LAYOUT_IDS.put(R.layout.fragment_insurance_claims, 90);
    LAYOUT_IDS.put(R.layout.fragment_insurance_dashboard, 91);
    LAYOUT_IDS.put(R.layout.fragment_insurance_policy_details, 92);
    LAYOUT_IDS.put(R.layout.fragment_invoicebottomsheet, 93);
    LAYOUT_IDS.put(R.layout.fragment_iocl_form, 94);
    LAYOUT_IDS.put(R.layout.fragment_iocl_fuel_locator, 95);
    LAYOUT_IDS.put(R.layout.fragment_iocl_join, 96);
    LAYOUT_IDS.put(R.layout.fragment_iocl_loyalty_consent_dialog, 97);
    LAYOUT_IDS.put(R.layout.fragment_iocl_partner_registration, 98);
    LAYOUT_IDS.put(R.layout.fragment_iocl_points_history, 99);
    // Index 100 closes group 1 with 99 / 50 = 1. The next entry, 101, gives 100 / 50 = 2, so from
    // there through index 150 the tag checks live in createFragmentOrPopupBinding rather than in
    // getDataBinder.
    LAYOUT_IDS.put(R.layout.fragment_login_selection, 100);
    LAYOUT_IDS.put(R.layout.fragment_loyalty_dashboard, 101);
    LAYOUT_IDS.put(R.layout.fragment_loyalty_support, 102);
    LAYOUT_IDS.put(R.layout.fragment_mos_ofline, 103);
    LAYOUT_IDS.put(R.layout.fragment_my_booking, 104);
    LAYOUT_IDS.put(R.layout.fragment_my_policy, 105);
    LAYOUT_IDS.put(R.layout.fragment_no_data_found, 106);
    LAYOUT_IDS.put(R.layout.fragment_notification_profile, 107);
    LAYOUT_IDS.put(R.layout.fragment_oops, 108);
    LAYOUT_IDS.put(R.layout.fragment_owner_manual, 109);
    LAYOUT_IDS.put(R.layout.fragment_part_details, 110);
    LAYOUT_IDS.put(R.layout.fragment_policy_detail, 111);
    LAYOUT_IDS.put(R.layout.fragment_profile_main, 112);
    LAYOUT_IDS.put(R.layout.fragment_profile_view, 113);
    LAYOUT_IDS.put(R.layout.fragment_rating_dialog, 114);
    LAYOUT_IDS.put(R.layout.fragment_refer_friends, 115);
    LAYOUT_IDS.put(R.layout.fragment_scan_result, 116);
    LAYOUT_IDS.put(R.layout.fragment_service_reschedule, 117);
    LAYOUT_IDS.put(R.layout.fragment_suzuki_connetc, 118);
    LAYOUT_IDS.put(R.layout.fragment_tab_badges, 119);
    LAYOUT_IDS.put(R.layout.fragment_tab_offers, 120);
    LAYOUT_IDS.put(R.layout.fragment_tab_points_earn, 121);
    LAYOUT_IDS.put(R.layout.fragment_tab_points_expire, 122);
    LAYOUT_IDS.put(R.layout.fragment_tab_redeemed, 123);
    LAYOUT_IDS.put(R.layout.fragment_tier_list, 124);
    LAYOUT_IDS.put(R.layout.fragment_transaction_history, 125);
    LAYOUT_IDS.put(R.layout.fragment_welcome, 126);
    LAYOUT_IDS.put(R.layout.fragment_why_choose_us, 127);
    LAYOUT_IDS.put(R.layout.fragment_why_to_opt, 128);
    LAYOUT_IDS.put(R.layout.fuel_locator_loyalty_enrolled, 129);
    LAYOUT_IDS.put(R.layout.fuel_station_list_item, 130);
    LAYOUT_IDS.put(R.layout.header_view, 131);
    LAYOUT_IDS.put(R.layout.horizontal_timeslot_adapter_item, 132);
    LAYOUT_IDS.put(R.layout.iocl_recycleview_adapter, 133);
    LAYOUT_IDS.put(R.layout.layout_insurance_banner, 134);
    LAYOUT_IDS.put(R.layout.layout_insurance_customer, 135);
    LAYOUT_IDS.put(R.layout.layout_non_insurance_customer, 136);
    LAYOUT_IDS.put(R.layout.map_view_card, 137);
    LAYOUT_IDS.put(R.layout.my_policies_list, 138);
    LAYOUT_IDS.put(R.layout.pager_owner_manual, 139);
    LAYOUT_IDS.put(R.layout.parking_list_item, 140);
    LAYOUT_IDS.put(R.layout.popup_cdp_consent, 141);
    LAYOUT_IDS.put(R.layout.popup_compare_amount_detail, 142);
    LAYOUT_IDS.put(R.layout.popup_compare_coverage_detail, 143);
    LAYOUT_IDS.put(R.layout.popup_congratulation_loyalty, 144);
    LAYOUT_IDS.put(R.layout.popup_congratulation_min_spend_loyalty, 145);
    LAYOUT_IDS.put(R.layout.popup_congratulation_quiz, 146);
    LAYOUT_IDS.put(R.layout.popup_customer_support, 147);
    LAYOUT_IDS.put(R.layout.popup_payment_success, 148);
    LAYOUT_IDS.put(R.layout.popup_payment_success_hdfc, 149);
    // Index 150 is the last one createFragmentOrPopupBinding covers. question_item_layout on the
    // next line is 151, which gives 150 / 50 = 3 and moves to createRowBindingA.
    LAYOUT_IDS.put(R.layout.popup_thankyou_helpdesk, 150);
    LAYOUT_IDS.put(R.layout.question_item_layout, 151);
    LAYOUT_IDS.put(R.layout.rate_card_layout, 152);
    LAYOUT_IDS.put(R.layout.row_add_car, 153);
    LAYOUT_IDS.put(R.layout.row_add_car_mobile, 154);
    LAYOUT_IDS.put(R.layout.row_add_media_image, 155);
    LAYOUT_IDS.put(R.layout.row_advantages_benefits, 156);
    LAYOUT_IDS.put(R.layout.row_all_dealer_locator, 157);
    LAYOUT_IDS.put(R.layout.row_assist_previous_search, 158);
    LAYOUT_IDS.put(R.layout.row_assist_search, 159);
    LAYOUT_IDS.put(R.layout.row_assist_video, 160);
    LAYOUT_IDS.put(R.layout.row_assit_moreinfo, 161);
    LAYOUT_IDS.put(R.layout.row_badge, 162);
    LAYOUT_IDS.put(R.layout.row_car_dash_board, 163);
    LAYOUT_IDS.put(R.layout.row_car_details, 164);
    LAYOUT_IDS.put(R.layout.row_claim_details_sub, 165);
    LAYOUT_IDS.put(R.layout.row_claim_status, 166);
    LAYOUT_IDS.put(R.layout.row_compare_amount_details, 167);
    LAYOUT_IDS.put(R.layout.row_compare_coverage, 168);
    LAYOUT_IDS.put(R.layout.row_compare_plan_calculated, 169);
    LAYOUT_IDS.put(R.layout.row_compare_plan_selected, 170);
    LAYOUT_IDS.put(R.layout.row_contact_listing, 171);
    LAYOUT_IDS.put(R.layout.row_dashboard_badges, 172);
    LAYOUT_IDS.put(R.layout.row_dashboard_options, 173);
    LAYOUT_IDS.put(R.layout.row_dealer_listing, 174);
    LAYOUT_IDS.put(R.layout.row_dealer_locator_sub_adpter, 175);
    LAYOUT_IDS.put(R.layout.row_dealer_range, 176);
    LAYOUT_IDS.put(R.layout.row_demands_details, 177);
    LAYOUT_IDS.put(R.layout.row_disclaimer_details, 178);
    LAYOUT_IDS.put(R.layout.row_documents, 179);
    LAYOUT_IDS.put(R.layout.row_email_listing, 180);
    LAYOUT_IDS.put(R.layout.row_emergency_contact, 181);
    LAYOUT_IDS.put(R.layout.row_extended_warranty, 182);
    LAYOUT_IDS.put(R.layout.row_faq_child, 183);
    LAYOUT_IDS.put(R.layout.row_free_service, 184);
    LAYOUT_IDS.put(R.layout.row_general_pair, 185);
    LAYOUT_IDS.put(R.layout.row_group_claim_details, 186);
    LAYOUT_IDS.put(R.layout.row_group_vehicle_speification, 187);
    LAYOUT_IDS.put(R.layout.row_insurance, 188);
    LAYOUT_IDS.put(R.layout.row_insurance_claims, 189);
    LAYOUT_IDS.put(R.layout.row_insurance_found_dash, 190);
    LAYOUT_IDS.put(R.layout.row_insurance_policy_details, 191);
    LAYOUT_IDS.put(R.layout.row_liked_file, 192);
    LAYOUT_IDS.put(R.layout.row_login_profile, 193);
    LAYOUT_IDS.put(R.layout.row_mi_dealer_locator, 194);
    LAYOUT_IDS.put(R.layout.row_mycar_list, 195);
    LAYOUT_IDS.put(R.layout.row_mycar_search, 196);
    LAYOUT_IDS.put(R.layout.row_notification, 197);
    LAYOUT_IDS.put(R.layout.row_notification_profile, 198);
    LAYOUT_IDS.put(R.layout.row_offers, 199);
    // Index 200 ends group 3 with 199 / 50 = 3. row_part_details at 201 gives exactly 200 / 50 = 4
    // and starts the range of createRowBindingB.
    LAYOUT_IDS.put(R.layout.row_parking_list_range, 200);
    LAYOUT_IDS.put(R.layout.row_part_details, 201);
    LAYOUT_IDS.put(R.layout.row_payment_history, 202);
    LAYOUT_IDS.put(R.layout.row_payment_history2, 203);
    LAYOUT_IDS.put(R.layout.row_pickup_pop, 204);
    LAYOUT_IDS.put(R.layout.row_pms_jobs_details, 205);
    LAYOUT_IDS.put(R.layout.row_points_earned, 206);
    LAYOUT_IDS.put(R.layout.row_points_expire, 207);
    LAYOUT_IDS.put(R.layout.row_points_redeemed, 208);
    LAYOUT_IDS.put(R.layout.row_policy_adpter, 209);
    LAYOUT_IDS.put(R.layout.row_profile_mycars, 210);
    LAYOUT_IDS.put(R.layout.row_select_assist_car_sheet, 211);
    LAYOUT_IDS.put(R.layout.row_select_car_sheet, 212);
    LAYOUT_IDS.put(R.layout.row_service_advisor_listing, 213);
    LAYOUT_IDS.put(R.layout.row_service_history, 214);
    LAYOUT_IDS.put(R.layout.row_service_tracking, 215);
    LAYOUT_IDS.put(R.layout.row_slots, 216);
    LAYOUT_IDS.put(R.layout.row_suggestion_assist, 217);
    LAYOUT_IDS.put(R.layout.row_support_call, 218);
    LAYOUT_IDS.put(R.layout.row_tier, 219);
    LAYOUT_IDS.put(R.layout.row_tier_list, 220);
    LAYOUT_IDS.put(R.layout.row_tips_trick_child, 221);
    LAYOUT_IDS.put(R.layout.row_why_opt, 222);
    LAYOUT_IDS.put(R.layout.select_booking, 223);
    LAYOUT_IDS.put(R.layout.speech_dialog_v1, 224);
    LAYOUT_IDS.put(R.layout.upload_feedback_image, 225);
    LAYOUT_IDS.put(R.layout.view_drop_down_insurance, 226);
    // 227 is the highest index and gives 226 / 50 = 4. Group 4 has room up to index 250. An index
    // of 251 would give 250 / 50 = 5, which the group switch in getDataBinder sends to its
    // default, returning null.
    LAYOUT_IDS.put(R.layout.view_drop_down_menu, 227);
  }
  
  /**
   * Builds bindings for indices 101 to 150, the range getDataBinder routes here when (index - 1) /
   * 50 is 2. Any other index returns null. A known index either constructs its binding for the
   * expected tag or throws IllegalArgumentException, so no in-range index returns null. Because
   * the method is public and static it can be called directly; a null tag then fails every equals
   * check and produces the exception with the text Received: null.
   */
  public static ViewDataBinding createFragmentOrPopupBinding(DataBindingComponent component, View view, int index, Object tag) {
    switch (index) {
      default:
        // Taken for any index outside 101 to 150, including 0 and negative values. getDataBinder
        // never passes such a value, because it calls this method only when (index - 1) / 50 is 2.
        return null;
      // Index 150: getDataBinder computes (150 - 1) / 50 = 2 and calls this method, whose switch
      // then matches 150 directly. The cases run in descending order, but a switch jumps straight
      // to its label, so their order does not affect which case runs.
      case 150:
        // equals is called on the string literal rather than on tag, so the comparison cannot
        // throw even when tag is null. A tag of any other object type simply fails to match and
        // falls through to the exception.
        if ("layout/popup_thankyou_helpdesk_0".equals(tag))
          return new DialogHeaderBinding(component, view); 
        // The message is built by string concatenation, which renders a null tag as the text null.
        // The exception therefore reports exactly what was received rather than throwing
        // NullPointerException while building the message.
        throw new IllegalArgumentException("The tag for popup_thankyou_helpdesk is invalid. Received: " + tag);
      case 149:
        if ("layout/popup_payment_success_hdfc_0".equals(tag))
          return new ThankYouBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_payment_success_hdfc is invalid. Received: " + tag);
      // Indices 148 and 149 are separate layouts whose tags share the popup_payment_success
      // prefix. Each case compares the full string with equals, so the shorter tag never matches
      // the longer layout's case or the reverse.
      case 148:
        if ("layout/popup_payment_success_0".equals(tag))
          return new PaymentSuccessBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_payment_success is invalid. Received: " + tag);
      case 147:
        if ("layout/popup_customer_support_0".equals(tag))
          return new SupportContactBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_customer_support is invalid. Received: " + tag);
      // Indices 144, 145 and 146 are three separate congratulation popups, each with its own tag
      // string and its own binding class. A tag from one of them passed with another's index is
      // rejected by that case's exception rather than bound with the wrong class.
      case 146:
        if ("layout/popup_congratulation_quiz_0".equals(tag))
          return new CongratulationsBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_congratulation_quiz is invalid. Received: " + tag);
      case 145:
        if ("layout/popup_congratulation_min_spend_loyalty_0".equals(tag))
          return new ImageCloseDialogBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_congratulation_min_spend_loyalty is invalid. Received: " + tag);
      case 144:
        if ("layout/popup_congratulation_loyalty_0".equals(tag))
          return new CardTitleBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_congratulation_loyalty is invalid. Received: " + tag);
      case 143:
        if ("layout/popup_compare_coverage_detail_0".equals(tag))
          return new CoverageBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_compare_coverage_detail is invalid. Received: " + tag);
      case 142:
        if ("layout/popup_compare_amount_detail_0".equals(tag))
          return new CompareAmountBinding(component, view); 
        throw new IllegalArgumentException("The tag for popup_compare_amount_detail is invalid. Received: " + tag);
      // Index 141 is popup_cdp_consent, while index 68 is fragment_cdp_conset. They are unrelated
      // entries and land in different places: 141 is handled here in group 2, and 68 is handled by
      // the inline group-1 switch of getDataBinder.
      case 141:
        if ("layout/popup_cdp_consent_0".equals(tag))
          return new PopupDialogBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for popup_cdp_consent is invalid. Received: " + tag);
      case 140:
        if ("layout/parking_list_item_0".equals(tag))
          return new ParkingItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for parking_list_item is invalid. Received: " + tag);
      case 139:
        if ("layout/pager_owner_manual_0".equals(tag))
          return new PdfViewerBinding(component, view); 
        throw new IllegalArgumentException("The tag for pager_owner_manual is invalid. Received: " + tag);
      case 138:
        if ("layout/my_policies_list_0".equals(tag))
          return new PolicyCardBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for my_policies_list is invalid. Received: " + tag);
      case 137:
        if ("layout/map_view_card_0".equals(tag))
          return new ParkingItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for map_view_card is invalid. Received: " + tag);
      case 136:
        if ("layout/layout_non_insurance_customer_0".equals(tag))
          return new InsuranceBannerBinding(component, view); 
        throw new IllegalArgumentException("The tag for layout_non_insurance_customer is invalid. Received: " + tag);
      // layout_insurance_customer at 135 and layout_non_insurance_customer at 136 differ inside
      // the name, so neither tag is a prefix of the other. Only the exact string decides which of
      // these two cases accepts a view.
      case 135:
        if ("layout/layout_insurance_customer_0".equals(tag))
          return new PolicyDetailsBinding2(component, view); 
        throw new IllegalArgumentException("The tag for layout_insurance_customer is invalid. Received: " + tag);
      case 134:
        if ("layout/layout_insurance_banner_0".equals(tag))
          return new AdvantageBenefitBinding2(component, view); 
        throw new IllegalArgumentException("The tag for layout_insurance_banner is invalid. Received: " + tag);
      case 133:
        if ("layout/iocl_recycleview_adapter_0".equals(tag))
          return new PointsEarnedBinding(component, view); 
        throw new IllegalArgumentException("The tag for iocl_recycleview_adapter is invalid. Received: " + tag);
      case 132:
        if ("layout/horizontal_timeslot_adapter_item_0".equals(tag))
          return new SlotTimeItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for horizontal_timeslot_adapter_item is invalid. Received: " + tag);
      // header_view, index 131, sits between the fuel-station and timeslot entries only because
      // LAYOUT_IDS is sorted by name. The groups of fifty follow position in that sorted list, not
      // any grouping by screen or feature.
      case 131:
        if ("layout/header_view_0".equals(tag))
          return new ProfileBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      case 130:
        if ("layout/fuel_station_list_item_0".equals(tag))
          return new FuelStationBinding(component, view); 
        throw new IllegalArgumentException("The tag for fuel_station_list_item is invalid. Received: " + tag);
      case 129:
        if ("layout/fuel_locator_loyalty_enrolled_0".equals(tag))
          return new MemberPointsBinding(component, view); 
        throw new IllegalArgumentException("The tag for fuel_locator_loyalty_enrolled is invalid. Received: " + tag);
      case 128:
        if ("layout/fragment_why_to_opt_0".equals(tag))
          return new WarrantyBuyBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_why_to_opt is invalid. Received: " + tag);
      case 127:
        if ("layout/fragment_why_choose_us_0".equals(tag))
          return new RewardsHomeBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_why_choose_us is invalid. Received: " + tag);
      case 126:
        if ("layout/fragment_welcome_0".equals(tag))
          return new ImageOnlyBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      case 125:
        if ("layout/fragment_transaction_history_0".equals(tag))
          return new FragmentTransactionHistoryBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      case 124:
        if ("layout/fragment_tier_list_0".equals(tag))
          return new TierListBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_tier_list is invalid. Received: " + tag);
      case 123:
        if ("layout/fragment_tab_redeemed_0".equals(tag))
          return new PointsRedeemedBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_tab_redeemed is invalid. Received: " + tag);
      // Indices 119 to 123 are the five fragment_tab layouts, contiguous because their names sort
      // together. Each still needs its own case, because the binding class differs per layout.
      case 122:
        if ("layout/fragment_tab_points_expire_0".equals(tag))
          return new ExpiredRewardsBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_tab_points_expire is invalid. Received: " + tag);
      case 121:
        if ("layout/fragment_tab_points_earn_0".equals(tag))
          return new PointsEarnBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_tab_points_earn is invalid. Received: " + tag);
      case 120:
        if ("layout/fragment_tab_offers_0".equals(tag))
          return new OffersBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for fragment_tab_offers is invalid. Received: " + tag);
      case 119:
        if ("layout/fragment_tab_badges_0".equals(tag))
          return new BadgesBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_tab_badges is invalid. Received: " + tag);
      case 118:
        if ("layout/fragment_suzuki_connetc_0".equals(tag))
          return new SconnectDetailBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_suzuki_connetc is invalid. Received: " + tag);
      case 117:
        if ("layout/fragment_service_reschedule_0".equals(tag))
          return new RescheduleBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_service_reschedule is invalid. Received: " + tag);
      case 116:
        if ("layout/fragment_scan_result_0".equals(tag))
          return new ComparePlanBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_scan_result is invalid. Received: " + tag);
      case 115:
        if ("layout/fragment_refer_friends_0".equals(tag))
          return new ReferFriendBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_refer_friends is invalid. Received: " + tag);
      case 114:
        if ("layout/fragment_rating_dialog_0".equals(tag))
          return new FragmentRatingDialogBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_rating_dialog is invalid. Received: " + tag);
      case 113:
        if ("layout/fragment_profile_view_0".equals(tag))
          return new ProfileBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_profile_view is invalid. Received: " + tag);
      case 112:
        if ("layout/fragment_profile_main_0".equals(tag))
          return new ProfileHeadingBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_profile_main is invalid. Received: " + tag);
      case 111:
        if ("layout/fragment_policy_detail_0".equals(tag))
          return new PolicyDetailBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_policy_detail is invalid. Received: " + tag);
      case 110:
        if ("layout/fragment_part_details_0".equals(tag))
          return new PartDetailsBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for fragment_part_details is invalid. Received: " + tag);
      case 109:
        if ("layout/fragment_owner_manual_0".equals(tag))
          return new BenefitBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_owner_manual is invalid. Received: " + tag);
      // Indices 108 and 106 are separate layouts that each return a different class. Each case
      // label must stay paired with the tag string and constructor written beneath it; moving a
      // label without its body would bind a view with another layout's class.
      case 108:
        if ("layout/fragment_oops_0".equals(tag))
          return new NoInternetBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_oops is invalid. Received: " + tag);
      case 107:
        if ("layout/fragment_notification_profile_0".equals(tag))
          return new NotificationProfileBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_notification_profile is invalid. Received: " + tag);
      case 106:
        if ("layout/fragment_no_data_found_0".equals(tag))
          return new NoInternetBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for fragment_no_data_found is invalid. Received: " + tag);
      case 105:
        if ("layout/fragment_my_policy_0".equals(tag))
          return new PolicyListBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_my_policy is invalid. Received: " + tag);
      case 104:
        if ("layout/fragment_my_booking_0".equals(tag))
          return new MyBookingsBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_my_booking is invalid. Received: " + tag);
      case 103:
        if ("layout/fragment_mos_ofline_0".equals(tag))
          return new VehicleStatusBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_mos_ofline is invalid. Received: " + tag);
      // Index 102 is the second-lowest in this method. Like every case here, a non-null but wrong
      // tag reaches the throw below rather than the default, because the default applies only to
      // an index with no case at all.
      case 102:
        if ("layout/fragment_loyalty_support_0".equals(tag))
          return new FragmentLoyaltySupportBinding(component, view); 
        throw new IllegalArgumentException("The tag for fragment_loyalty_support is invalid. Received: " + tag);
      // Index 101 is the bottom of this method's range: (101 - 1) / 50 = 2. Index 100 gives 99 /
      // 50 = 1 and is handled inline by getDataBinder instead.
      case 101:
        if ("layout/fragment_loyalty_dashboard_0".equals(tag))
          return new LoyaltyDashboardBinding(component, view); 
        // Every case, including default, either returns or throws. Control therefore never leaves
        // the switch normally, which is why the method has no return statement after it.
        throw new IllegalArgumentException("The tag for fragment_loyalty_dashboard is invalid. Received: " + tag);
    } 
  }
  
  /**
   * Handles indices 151 to 200, reached when (index - 1) / 50 is 3; for example, 175 gives 174 /
   * 50 = 3. Its contract matches createFragmentOrPopupBinding: null outside the range, a new
   * binding when the tag matches, and IllegalArgumentException otherwise, with Received: null when
   * called directly with no tag.
   */
  public static ViewDataBinding createRowBindingA(DataBindingComponent component, View view, int index, Object tag) {
    switch (index) {
      default:
        // Any index outside 151 to 200 ends here, including the 0 that LAYOUT_IDS returns for an
        // unregistered id, if a caller skips the index > 0 check that getDataBinder performs.
        return null;
      // Index 200 is the top of this range: 199 / 50 = 3. Index 201 gives exactly 4 and goes to
      // createRowBindingB.
      case 200:
        if ("layout/row_parking_list_range_0".equals(tag))
          return new RangeBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_parking_list_range is invalid. Received: " + tag);
      case 199:
        if ("layout/row_offers_0".equals(tag))
          return new BadgeDetailBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_offers is invalid. Received: " + tag);
      case 198:
        if ("layout/row_notification_profile_0".equals(tag))
          return new DateTitleBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_notification_profile is invalid. Received: " + tag);
      // row_notification at 197 and row_notification_profile at 198 share a prefix. The trailing
      // _0 ends each tag, so layout/row_notification_0 can never equal the profile row's tag, even
      // though one layout name starts with the other.
      case 197:
        if ("layout/row_notification_0".equals(tag))
          return new RowNotificationBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      case 196:
        if ("layout/row_mycar_search_0".equals(tag))
          return new VehicleImageBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_mycar_search is invalid. Received: " + tag);
      case 195:
        if ("layout/row_mycar_list_0".equals(tag))
          return new VehicleItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_mycar_list is invalid. Received: " + tag);
      case 194:
        if ("layout/row_mi_dealer_locator_0".equals(tag))
          return new DealerDetailsBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for row_mi_dealer_locator is invalid. Received: " + tag);
      case 193:
        if ("layout/row_login_profile_0".equals(tag))
          return new CustomerNameBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_login_profile is invalid. Received: " + tag);
      case 192:
        if ("layout/row_liked_file_0".equals(tag))
          return new RelatedFeatureBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_liked_file is invalid. Received: " + tag);
      // Indices 188 to 191 are four rows whose names start with row_insurance. Because they sort
      // together they are adjacent here, but each has a distinct tag and binding class.
      case 191:
        if ("layout/row_insurance_policy_details_0".equals(tag))
          return new PolicyItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_insurance_policy_details is invalid. Received: " + tag);
      case 190:
        if ("layout/row_insurance_found_dash_0".equals(tag))
          return new InsuranceServiceBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_insurance_found_dash is invalid. Received: " + tag);
      case 189:
        if ("layout/row_insurance_claims_0".equals(tag))
          return new ClaimDetailsBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_insurance_claims is invalid. Received: " + tag);
      case 188:
        if ("layout/row_insurance_0".equals(tag))
          return new RowInsuranceBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_insurance is invalid. Received: " + tag);
      // row_group_claim_details at 186 and row_group_vehicle_speification at 187 are neighbours
      // only by sort order. The tag strings are compared exactly as spelled in the layout names,
      // so the spelling must not be corrected in one place alone.
      case 187:
        if ("layout/row_group_vehicle_speification_0".equals(tag))
          return new AddRemoveBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_group_vehicle_speification is invalid. Received: " + tag);
      case 186:
        if ("layout/row_group_claim_details_0".equals(tag))
          return new ClaimDetailBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_group_claim_details is invalid. Received: " + tag);
      case 185:
        if ("layout/row_general_pair_0".equals(tag))
          return new TitleSubtitleBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_general_pair is invalid. Received: " + tag);
      case 184:
        if ("layout/row_free_service_0".equals(tag))
          return new CheckMarkBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_free_service is invalid. Received: " + tag);
      case 183:
        if ("layout/row_faq_child_0".equals(tag))
          return new AddRemoveItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_faq_child is invalid. Received: " + tag);
      // Index 183 follows the same two-step rule as every case: the view's tag must be present,
      // which getDataBinder enforces earlier, and it must equal this one string, otherwise the
      // throw below reports the tag that arrived.
      case 182:
        if ("layout/row_extended_warranty_0".equals(tag))
          return new LabelValueBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_extended_warranty is invalid. Received: " + tag);
      case 181:
        if ("layout/row_emergency_contact_0".equals(tag))
          return new EmergencyContactBinding4(component, view); 
        throw new IllegalArgumentException("The tag for row_emergency_contact is invalid. Received: " + tag);
      case 180:
        if ("layout/row_email_listing_0".equals(tag))
          return new EmailItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_email_listing is invalid. Received: " + tag);
      // row_documents at 179 returns a class whose name ends in Impl, while most cases construct a
      // class without that suffix. The mapper does not care: each case names the concrete class to
      // construct, and the result is returned as ViewDataBinding.
      case 179:
        if ("layout/row_documents_0".equals(tag))
          return new ImageVaultItemBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for row_documents is invalid. Received: " + tag);
      case 178:
        if ("layout/row_disclaimer_details_0".equals(tag))
          return new TitleTextBinding2(component, view); 
        throw new IllegalArgumentException("The tag for row_disclaimer_details is invalid. Received: " + tag);
      case 177:
        if ("layout/row_demands_details_0".equals(tag))
          return new CostSummaryBinding2(component, view); 
        throw new IllegalArgumentException("The tag for row_demands_details is invalid. Received: " + tag);
      case 176:
        if ("layout/row_dealer_range_0".equals(tag))
          return new DealerRangeBinding2(component, view); 
        throw new IllegalArgumentException("The tag for row_dealer_range is invalid. Received: " + tag);
      case 175:
        if ("layout/row_dealer_locator_sub_adpter_0".equals(tag))
          return new DealerContactBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_dealer_locator_sub_adpter is invalid. Received: " + tag);
      case 174:
        if ("layout/row_dealer_listing_0".equals(tag))
          return new RowDealerListingBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_dealer_listing is invalid. Received: " + tag);
      case 173:
        if ("layout/row_dashboard_options_0".equals(tag))
          return new ServiceItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_dashboard_options is invalid. Received: " + tag);
      case 172:
        if ("layout/row_dashboard_badges_0".equals(tag))
          return new BadgeItemBinding3(component, view); 
        throw new IllegalArgumentException("The tag for row_dashboard_badges is invalid. Received: " + tag);
      case 171:
        if ("layout/row_contact_listing_0".equals(tag))
          return new ImageCallBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_contact_listing is invalid. Received: " + tag);
      // Indices 167 to 170 are the four row_compare layouts. Two of them, 169 and 170, share the
      // row_compare_plan prefix, and the exact tag comparison keeps the calculated and selected
      // variants apart.
      case 170:
        if ("layout/row_compare_plan_selected_0".equals(tag))
          return new CheckBoxItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_compare_plan_selected is invalid. Received: " + tag);
      case 169:
        if ("layout/row_compare_plan_calculated_0".equals(tag))
          return new CompareResponseBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_compare_plan_calculated is invalid. Received: " + tag);
      case 168:
        if ("layout/row_compare_coverage_0".equals(tag))
          return new IndicatorTextBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for row_compare_coverage is invalid. Received: " + tag);
      case 167:
        if ("layout/row_compare_amount_details_0".equals(tag))
          return new AmountBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_compare_amount_details is invalid. Received: " + tag);
      case 166:
        if ("layout/row_claim_status_0".equals(tag))
          return new ClaimStatusBinding2(component, view); 
        throw new IllegalArgumentException("The tag for row_claim_status is invalid. Received: " + tag);
      case 165:
        if ("layout/row_claim_details_sub_0".equals(tag))
          return new KeyValueBinding2(component, view); 
        throw new IllegalArgumentException("The tag for row_claim_details_sub is invalid. Received: " + tag);
      case 164:
        if ("layout/row_car_details_0".equals(tag))
          return new CarDetailsRowBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_car_details is invalid. Received: " + tag);
      case 163:
        if ("layout/row_car_dash_board_0".equals(tag))
          return new TextRowBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_car_dash_board is invalid. Received: " + tag);
      case 162:
        if ("layout/row_badge_0".equals(tag))
          return new BadgeDetailsBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_badge is invalid. Received: " + tag);
      case 161:
        if ("layout/row_assit_moreinfo_0".equals(tag))
          return new UrlImageBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_assit_moreinfo is invalid. Received: " + tag);
      case 160:
        if ("layout/row_assist_video_0".equals(tag))
          return new VideoIconBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_assist_video is invalid. Received: " + tag);
      // row_assist_previous_search at 158 and row_assist_search at 159 both end in search, but
      // their tags differ before that point, so neither can satisfy the other's equals check.
      case 159:
        if ("layout/row_assist_search_0".equals(tag))
          return new RowAssistSearchBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_assist_search is invalid. Received: " + tag);
      case 158:
        if ("layout/row_assist_previous_search_0".equals(tag))
          return new SearchItemBinding2(component, view); 
        throw new IllegalArgumentException("The tag for row_assist_previous_search is invalid. Received: " + tag);
      case 157:
        if ("layout/row_all_dealer_locator_0".equals(tag))
          return new DealerLocatorBinding3(component, view); 
        throw new IllegalArgumentException("The tag for row_all_dealer_locator is invalid. Received: " + tag);
      case 156:
        if ("layout/row_advantages_benefits_0".equals(tag))
          return new BenefitsItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_advantages_benefits is invalid. Received: " + tag);
      case 155:
        if ("layout/row_add_media_image_0".equals(tag))
          return new ImageViewerBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_add_media_image is invalid. Received: " + tag);
      // row_add_car at 153 and row_add_car_mobile at 154: the shorter name is a prefix of the
      // longer one. As with every pair like this, the _0 suffix in the tag prevents a match across
      // the two cases.
      case 154:
        if ("layout/row_add_car_mobile_0".equals(tag))
          return new RowAddCarMobileBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_add_car_mobile is invalid. Received: " + tag);
      case 153:
        if ("layout/row_add_car_0".equals(tag))
          return new AddCarRowBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_add_car is invalid. Received: " + tag);
      case 152:
        if ("layout/rate_card_layout_0".equals(tag))
          return new DurationChargeBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for rate_card_layout is invalid. Received: " + tag);
      // Index 151 is the bottom of this method's range: (151 - 1) / 50 = 3. Index 150 gives 149 /
      // 50 = 2 and is handled by createFragmentOrPopupBinding instead.
      case 151:
        if ("layout/question_item_layout_0".equals(tag))
          return new QuestionBinding(component, view); 
        // A non-null tag that is not exactly layout/question_item_layout_0 lands here, for
        // instance a landscape-folder tag for this layout. Unlike index 12 in getDataBinder, no
        // case in this method accepts a layout-land tag.
        throw new IllegalArgumentException("The tag for question_item_layout is invalid. Received: " + tag);
    } 
  }
  
  /**
   * Handles the last, partly filled group, indices 201 to 227, reached when (index - 1) / 50 is 4.
   * getDataBinder would also route any index from 228 to 250 here, where it would fall to the
   * default and yield null. A layout registered in that span therefore needs its own case in this
   * method.
   */
  public static ViewDataBinding createRowBindingB(DataBindingComponent component, View view, int index, Object tag) {
    switch (index) {
      default:
        // Returns null for indices outside 201 to 227; with the current table getDataBinder never
        // routes such an index here, since group 4 holds only those values.
        return null;
      // Index 227, the highest registered, gives (227 - 1) / 50 = 4 in getDataBinder. It is the
      // last entry of LAYOUT_IDS and the first case of this switch.
      case 227:
        if ("layout/view_drop_down_menu_0".equals(tag))
          return new TextDropDownBinding(component, view); 
        throw new IllegalArgumentException("The tag for view_drop_down_menu is invalid. Received: " + tag);
      // Index 226 checks its own tag string. The class returned here is not reused by index 227,
      // so each of the two last entries keeps a separate binding type.
      case 226:
        if ("layout/view_drop_down_insurance_0".equals(tag))
          return new VehicleDetailBinding2(component, view); 
        throw new IllegalArgumentException("The tag for view_drop_down_insurance is invalid. Received: " + tag);
      case 225:
        if ("layout/upload_feedback_image_0".equals(tag))
          return new UploadImageBinding(component, view); 
        throw new IllegalArgumentException("The tag for upload_feedback_image is invalid. Received: " + tag);
      // Index 224 follows the general rule: the layout name embedded in the tag string is the same
      // name registered at 224 in LAYOUT_IDS. Renaming the layout file means changing both the
      // table entry and this string.
      case 224:
        if ("layout/speech_dialog_v1_0".equals(tag))
          return new AudioInputBinding(component, view); 
        throw new IllegalArgumentException("The tag for speech_dialog_v1 is invalid. Received: " + tag);
      case 223:
        if ("layout/select_booking_0".equals(tag))
          return new UpcomingTripBinding(component, view); 
        throw new IllegalArgumentException("The tag for select_booking is invalid. Received: " + tag);
      case 222:
        if ("layout/row_why_opt_0".equals(tag))
          return new CircleTitleBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_why_opt is invalid. Received: " + tag);
      case 221:
        if ("layout/row_tips_trick_child_0".equals(tag))
          return new ToggleItemBindingImpl(component, view); 
        throw new IllegalArgumentException("The tag for row_tips_trick_child is invalid. Received: " + tag);
      case 220:
        if ("layout/row_tier_list_0".equals(tag))
          return new BenefitsTierBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_tier_list is invalid. Received: " + tag);
      // row_tier at 219 and row_tier_list at 220: the shorter name is a prefix of the longer one.
      // The exact equals check with the _0 suffix keeps a row_tier_list tag from satisfying the
      // row_tier case.
      case 219:
        if ("layout/row_tier_0".equals(tag))
          return new BadgeItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_tier is invalid. Received: " + tag);
      case 218:
        if ("layout/row_support_call_0".equals(tag))
          return new CallSupportBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_support_call is invalid. Received: " + tag);
      case 217:
        if ("layout/row_suggestion_assist_0".equals(tag))
          return new LabelBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_suggestion_assist is invalid. Received: " + tag);
      case 216:
        if ("layout/row_slots_0".equals(tag))
          return new SlotTimeBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_slots is invalid. Received: " + tag);
      case 215:
        if ("layout/row_service_tracking_0".equals(tag))
          return new DealerTrackingBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_service_tracking is invalid. Received: " + tag);
      // row_service_history at 214 and row_service_tracking at 215 are adjacent because of sort
      // order. Each returns a different binding class, so the case-to-class pairing matters more
      // than the position.
      case 214:
        if ("layout/row_service_history_0".equals(tag))
          return new ServiceStatusBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_service_history is invalid. Received: " + tag);
      case 213:
        if ("layout/row_service_advisor_listing_0".equals(tag))
          return new ServiceAdvisorBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_service_advisor_listing is invalid. Received: " + tag);
      // row_select_assist_car_sheet at 211 and row_select_car_sheet at 212 differ by the inserted
      // assist_ part. Their tags are distinct strings, and each binds only its own layout.
      case 212:
        if ("layout/row_select_car_sheet_0".equals(tag))
          return new RadioItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_select_car_sheet is invalid. Received: " + tag);
      case 211:
        if ("layout/row_select_assist_car_sheet_0".equals(tag))
          return new VehicleRegBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_select_assist_car_sheet is invalid. Received: " + tag);
      case 210:
        if ("layout/row_profile_mycars_0".equals(tag))
          return new VehicleDetailsBinding3(component, view); 
        throw new IllegalArgumentException("The tag for row_profile_mycars is invalid. Received: " + tag);
      case 209:
        if ("layout/row_policy_adpter_0".equals(tag))
          return new KeyValueBinding4(component, view); 
        throw new IllegalArgumentException("The tag for row_policy_adpter is invalid. Received: " + tag);
      // Indices 206, 207 and 208 are the three row_points layouts. Each of earned, expire and
      // redeemed has its own case and class here, separate from the fragment_tab layouts at 121 to
      // 123 in createFragmentOrPopupBinding.
      case 208:
        if ("layout/row_points_redeemed_0".equals(tag))
          return new TransactionItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_points_redeemed is invalid. Received: " + tag);
      case 207:
        if ("layout/row_points_expire_0".equals(tag))
          return new PointsExpiryBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_points_expire is invalid. Received: " + tag);
      case 206:
        if ("layout/row_points_earned_0".equals(tag))
          return new TransactionDetailBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_points_earned is invalid. Received: " + tag);
      case 205:
        if ("layout/row_pms_jobs_details_0".equals(tag))
          return new TitleBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_pms_jobs_details is invalid. Received: " + tag);
      case 204:
        if ("layout/row_pickup_pop_0".equals(tag))
          return new TitleTextBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_pickup_pop is invalid. Received: " + tag);
      // row_payment_history2 at 203 and row_payment_history at 202: the tags differ by the 2
      // before _0, so each case matches only its own layout.
      case 203:
        if ("layout/row_payment_history2_0".equals(tag))
          return new PaymentItemBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_payment_history2 is invalid. Received: " + tag);
      case 202:
        if ("layout/row_payment_history_0".equals(tag))
          return new ContentTextBinding(component, view); 
        throw new IllegalArgumentException("The tag for row_payment_history is invalid. Received: " + tag);
      // Index 201 is the bottom of this method's range: (201 - 1) / 50 = 4 exactly. Index 200
      // gives 199 / 50 = 3 and belongs to createRowBindingA.
      case 201:
        if ("layout/row_part_details_0".equals(tag))
          return new PartDetailsBinding(component, view); 
        // Thrown when index 201 arrives with a non-null tag that is not exactly this layout's
        // string. As in the other helpers, the received value is included in the message.
        throw new IllegalArgumentException("The tag for row_part_details is invalid. Received: " + tag);
    } 
  }
  
  /**
   * Entry point for a single root view. It maps layoutId to an index, demands a non-null tag,
   * picks a group with (index - 1) / 50, and then picks a case by the exact index. Every
   * registered index ends in either a new binding or an exception, and an unregistered layoutId
   * yields null. Example: an id registered at 77 gives 76 / 50 = 1, enters the inline group-1
   * switch and, with tag layout/fragment_dash_board_popup_video_0, returns
   * FragmentDashBoardPopupVideoBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in LAYOUT_IDS comes back as 0, the default of SparseIntArray.get, which is
    // why no layout is registered at 0.
    int index = LAYOUT_IDS.get(layoutId);
    // Sends the unregistered value 0, and anything negative, straight to the final return null
    // without reading the view's tag.
    if (index > 0) {
      // The tag is read only after the layout is known to be registered, so passing an
      // unregistered layout never raises the missing-tag error.
      Object tag = view.getTag();
      // A registered layout whose root view has no tag is rejected here with a RuntimeException
      // before any group is chosen. The IllegalArgumentException in the cases covers the other
      // failure: a tag that is present but not the expected string.
      if (tag == null)
        throw new RuntimeException("view must have a tag");
      // Indices are grouped by 50; groups past the first two are handled by the helper methods
      switch ((index - 1) / 50) {
        // Not reached with the current table, since indices 1 to 227 only produce groups 0 to 4; a
        // group above 4 would return null here.
        default:
          return null;
        // Group 4 covers indices 201 to 250; for example, 227 gives 226 / 50 = 4. Subtracting 1
        // before dividing keeps each multiple of 50 in the lower group, so 200 gives 199 / 50 = 3
        // rather than 4.
        case 4:
          return createRowBindingB(component, view, index, tag);
        // Group 3 covers 151 to 200. Index 151 is the lowest value here (150 / 50 = 3), while 150
        // itself stays in group 2.
        case 3:
          return createRowBindingA(component, view, index, tag);
        // Group 2 covers 101 to 150. The helper is given the same index and the tag already
        // checked for null, so it does not repeat the missing-tag test.
        case 2:
          return createFragmentOrPopupBinding(component, view, index, tag);
        // Indices 51 to 100 are resolved inline. Every branch of the inner switch returns or
        // throws, including its default, so control never runs off its end into the case 0 block
        // that follows. A branch that completed normally would fall through into the group-0
        // switch.
        case 1:
          switch (index) {
            default:
              // Returns null for any index other than 51 to 100. getDataBinder's own routing
              // reaches this switch only with those values, so this default is not taken on that
              // path.
              return null;
            // Index 100 is the top of group 1: (100 - 1) / 50 = 1. Index 101 gives 2 and is
            // handled by createFragmentOrPopupBinding.
            case 100:
              if ("layout/fragment_login_selection_0".equals(tag))
                return new ProfileSelectBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_login_selection is invalid. Received: " + tag);
            case 99:
              if ("layout/fragment_iocl_points_history_0".equals(tag))
                return new PointsHistoryBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_iocl_points_history is invalid. Received: " + tag);
            case 98:
              if ("layout/fragment_iocl_partner_registration_0".equals(tag))
                return new CustomerDetailsFormBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_iocl_partner_registration is invalid. Received: " + tag);
            case 97:
              if ("layout/fragment_iocl_loyalty_consent_dialog_0".equals(tag))
                return new IoclFormBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_iocl_loyalty_consent_dialog is invalid. Received: " + tag);
            case 96:
              if ("layout/fragment_iocl_join_0".equals(tag))
                return new IntroPagerBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_iocl_join is invalid. Received: " + tag);
            case 95:
              if ("layout/fragment_iocl_fuel_locator_0".equals(tag))
                return new FuelLocatorBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_iocl_fuel_locator is invalid. Received: " + tag);
            case 94:
              if ("layout/fragment_iocl_form_0".equals(tag))
                return new ImagePopupBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_iocl_form is invalid. Received: " + tag);
            case 93:
              if ("layout/fragment_invoicebottomsheet_0".equals(tag))
                return new ContactOptionsBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_invoicebottomsheet is invalid. Received: " + tag);
            // Index 92 returns a class named after the layout, unlike many neighbouring cases. The
            // mapper relies only on the case label and tag string, so class names can be changed
            // independently as long as each case constructs the right one.
            case 92:
              if ("layout/fragment_insurance_policy_details_0".equals(tag))
                return new FragmentInsurancePolicyDetailsBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_insurance_policy_details is invalid. Received: " + tag);
            case 91:
              if ("layout/fragment_insurance_dashboard_0".equals(tag))
                return new InsuranceCustomerBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_insurance_dashboard is invalid. Received: " + tag);
            case 90:
              if ("layout/fragment_insurance_claims_0".equals(tag))
                return new ClaimsBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_insurance_claims is invalid. Received: " + tag);
            // fragment_help at 88 and fragment_help_desk at 89: the shorter name is a prefix of
            // the longer one, and the _0 suffix in each tag keeps the two equals checks from
            // matching each other's views.
            case 89:
              if ("layout/fragment_help_desk_0".equals(tag))
                return new RaiseConcernBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_help_desk is invalid. Received: " + tag);
            case 88:
              if ("layout/fragment_help_0".equals(tag))
                return new UpcomingIssueBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            case 87:
              if ("layout/fragment_fuel_listing_0".equals(tag))
                return new FuelLocatorBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_fuel_listing is invalid. Received: " + tag);
            case 86:
              if ("layout/fragment_fuel_disclamer_pop_up_0".equals(tag))
                return new FragmentFuelDisclamerPopUpBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_fuel_disclamer_pop_up is invalid. Received: " + tag);
            case 85:
              if ("layout/fragment_feed_back_0".equals(tag))
                return new FeedbackBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
            case 84:
              if ("layout/fragment_exchange_ofeer_dialog_0".equals(tag))
                return new OfferPopupBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_exchange_ofeer_dialog is invalid. Received: " + tag);
            case 83:
              if ("layout/fragment_enrollment_0".equals(tag))
                return new EnrollmentFormBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_enrollment is invalid. Received: " + tag);
            case 82:
              if ("layout/fragment_emergency_contact_0".equals(tag))
                return new EmergencyContactBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_emergency_contact is invalid. Received: " + tag);
            case 81:
              if ("layout/fragment_edit_profile_0".equals(tag))
                return new ProfileEditBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            case 80:
              if ("layout/fragment_document_view_0".equals(tag))
                return new PdfDocumentBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_document_view is invalid. Received: " + tag);
            case 79:
              if ("layout/fragment_document_vault_main_0".equals(tag))
                return new DocumentsBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_document_vault_main is invalid. Received: " + tag);
            case 78:
              if ("layout/fragment_dealer_locator_0".equals(tag))
                return new DealerLocatorBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_dealer_locator is invalid. Received: " + tag);
            // Indices 76 and 77 are the text and video variants of the dashboard popup. They are
            // separate layouts with separate cases, and each tag must name its own variant
            // exactly.
            case 77:
              if ("layout/fragment_dash_board_popup_video_0".equals(tag))
                return new FragmentDashBoardPopupVideoBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_dash_board_popup_video is invalid. Received: " + tag);
            case 76:
              if ("layout/fragment_dash_board_popup_text_0".equals(tag))
                return new ShareDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_dash_board_popup_text is invalid. Received: " + tag);
            // fragment_dash_board at 74 and fragment_dash_board_car at 75 are another prefix pair.
            // The binding classes differ, so a view inflated from one layout cannot be bound
            // through the other's case.
            case 75:
              if ("layout/fragment_dash_board_car_0".equals(tag))
                return new DashCarBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_dash_board_car is invalid. Received: " + tag);
            case 74:
              if ("layout/fragment_dash_board_0".equals(tag))
                return new DashboardBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
            case 73:
              if ("layout/fragment_customer_support_i_o_c_l_0".equals(tag))
                return new ContactCardBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_customer_support_i_o_c_l is invalid. Received: " + tag);
            case 72:
              if ("layout/fragment_confirm_0".equals(tag))
                return new BookingSummaryBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
            case 71:
              if ("layout/fragment_compare_plans_0".equals(tag))
                return new ComparePlanBinding2(component, view); 
              throw new IllegalArgumentException("The tag for fragment_compare_plans is invalid. Received: " + tag);
            // fragment_claims_details at 69 and fragment_claims_track at 70 each construct a
            // different numbered claim-details class. The pairing of case label, tag and class is
            // the only link between them.
            case 70:
              if ("layout/fragment_claims_track_0".equals(tag))
                return new ClaimDetailsBinding3(component, view); 
              throw new IllegalArgumentException("The tag for fragment_claims_track is invalid. Received: " + tag);
            case 69:
              if ("layout/fragment_claims_details_0".equals(tag))
                return new ClaimDetailsBinding2(component, view); 
              throw new IllegalArgumentException("The tag for fragment_claims_details is invalid. Received: " + tag);
            case 68:
              if ("layout/fragment_cdp_conset_0".equals(tag))
                return new CancelDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_cdp_conset is invalid. Received: " + tag);
            case 67:
              if ("layout/fragment_category_bottom_sheet_0".equals(tag))
                return new ReasonBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_category_bottom_sheet is invalid. Received: " + tag);
            case 66:
              if ("layout/fragment_car_parking_0".equals(tag))
                return new FragmentCarParkingBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_car_parking is invalid. Received: " + tag);
            case 65:
              if ("layout/fragment_car_details_fragment_main_0".equals(tag))
                return new SpinnerCardBinding2(component, view); 
              throw new IllegalArgumentException("The tag for fragment_car_details_fragment_main is invalid. Received: " + tag);
            case 64:
              if ("layout/fragment_cancelled_booking_0".equals(tag))
                return new UpcomingBookingBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_cancelled_booking is invalid. Received: " + tag);
            case 63:
              if ("layout/fragment_bottom_sheet_dialog_0".equals(tag))
                return new DateTimePickerBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
            case 62:
              if ("layout/fragment_booking_receipt_0".equals(tag))
                return new ParkingReceiptBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_booking_receipt is invalid. Received: " + tag);
            // fragment_book_service at 60 and fragment_booking_option at 61 are adjacent because
            // book_ sorts before booking. Each case accepts only its own tag.
            case 61:
              if ("layout/fragment_booking_option_0".equals(tag))
                return new BookingCancelBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_booking_option is invalid. Received: " + tag);
            case 60:
              if ("layout/fragment_book_service_0".equals(tag))
                return new BookServiceBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_book_service is invalid. Received: " + tag);
            case 59:
              if ("layout/fragment_banner_parking_0".equals(tag))
                return new BannerBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_banner_parking is invalid. Received: " + tag);
            // Indices 56, 57 and 58 are the badge fragments. fragment_badge_details and
            // fragment_badge_list sort before fragment_badges_enquire_now because the underscore
            // sorts before the letter s.
            case 58:
              if ("layout/fragment_badges_enquire_now_0".equals(tag))
                return new EnquireNowBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_badges_enquire_now is invalid. Received: " + tag);
            case 57:
              if ("layout/fragment_badge_list_0".equals(tag))
                return new BadgeListBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_badge_list is invalid. Received: " + tag);
            case 56:
              if ("layout/fragment_badge_details_0".equals(tag))
                return new BadgeDetailsBinding3(component, view); 
              throw new IllegalArgumentException("The tag for fragment_badge_details is invalid. Received: " + tag);
            case 55:
              if ("layout/fragment_audio_player_bottom_sheet_0".equals(tag))
                return new TimerControlBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_audio_player_bottom_sheet is invalid. Received: " + tag);
            case 54:
              if ("layout/fragment_assit_video_0".equals(tag))
                return new ServicesHeaderBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assit_video is invalid. Received: " + tag);
            case 53:
              if ("layout/fragment_assist_warnings_0".equals(tag))
                return new TitleHeaderBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_warnings is invalid. Received: " + tag);
            case 52:
              if ("layout/fragment_assist_view_history_0".equals(tag))
                return new SearchScreenBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_view_history is invalid. Received: " + tag);
            // Index 51 is the bottom of group 1: (51 - 1) / 50 = 1. Index 50 gives 49 / 50 = 0 and
            // is handled by the group-0 switch that follows.
            case 51:
              if ("layout/fragment_assist_search_result_0".equals(tag))
                return new HomeHeaderBinding(component, view); 
              // Last branch of the group-1 switch, and it throws. This throw is the reason control
              // cannot fall through into case 0 after index 51 is processed with a bad tag.
              throw new IllegalArgumentException("The tag for fragment_assist_search_result is invalid. Received: " + tag);
          } 
        // Group 0 covers indices 1 to 50, since (1 - 1) / 50 and (50 - 1) / 50 both give 0. It is
        // also the only group whose switch has a case accepting two different tag strings.
        case 0:
          switch (index) {
            default:
              // Returns null for any index outside 1 to 50; with getDataBinder's routing only
              // those values reach this switch.
              return null;
            // Index 50 is the top of group 0 and the last value before the group-1 switch takes
            // over at 51.
            case 50:
              if ("layout/fragment_assist_offline_webview_0".equals(tag))
                return new WebViewBinding6(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_offline_webview is invalid. Received: " + tag);
            case 49:
              if ("layout/fragment_assist_offline_0".equals(tag))
                return new CallPanelBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_offline is invalid. Received: " + tag);
            case 48:
              if ("layout/fragment_assist_more_info_0".equals(tag))
                return new MoreInfoBinding2(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_more_info is invalid. Received: " + tag);
            case 47:
              if ("layout/fragment_assist_content_0".equals(tag))
                return new OwnerManualBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_content is invalid. Received: " + tag);
            case 46:
              if ("layout/fragment_assist_camera_0".equals(tag))
                return new CameraScanBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist_camera is invalid. Received: " + tag);
            case 45:
              if ("layout/fragment_assist_0".equals(tag))
                return new ArenaBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_assist is invalid. Received: " + tag);
            case 44:
              if ("layout/fragment_alerts_and_indicator_main_0".equals(tag))
                return new TabPagerBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for fragment_alerts_and_indicator_main is invalid. Received: " + tag);
            case 43:
              if ("layout/fragment_advantages_benefits_0".equals(tag))
                return new BenefitsBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_advantages_benefits is invalid. Received: " + tag);
            case 42:
              if ("layout/fragment_add_photo_bottomsheet_0".equals(tag))
                return new PhotoUploadBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_add_photo_bottomsheet is invalid. Received: " + tag);
            case 41:
              if ("layout/fragment_add_new_car_bottomsheet_0".equals(tag))
                return new FragmentAddNewCarBottomsheetBinding(component, view); 
              throw new IllegalArgumentException("The tag for fragment_add_new_car_bottomsheet is invalid. Received: " + tag);
            case 40:
              if ("layout/email_quiz_item_layout_0".equals(tag))
                return new EmailEditBinding(component, view); 
              throw new IllegalArgumentException("The tag for email_quiz_item_layout is invalid. Received: " + tag);
            case 39:
              if ("layout/dialog_for_image_0".equals(tag))
                return new ImageDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for dialog_for_image is invalid. Received: " + tag);
            case 38:
              if ("layout/detail_item_layout_0".equals(tag))
                return new SettingsRowBinding(component, view); 
              throw new IllegalArgumentException("The tag for detail_item_layout is invalid. Received: " + tag);
            case 37:
              if ("layout/custom_single_alert_dialog_0".equals(tag))
                return new DialogBinding2(component, view); 
              throw new IllegalArgumentException("The tag for custom_single_alert_dialog is invalid. Received: " + tag);
            // custom_signout_alert_layout at 36 and custom_single_alert_dialog at 37 sort as sig
            // before sin. They are separate dialogs with separate binding classes, even though
            // their names look alike.
            case 36:
              if ("layout/custom_signout_alert_layout_0".equals(tag))
                return new SignOutDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for custom_signout_alert_layout is invalid. Received: " + tag);
            case 35:
              if ("layout/custom_radio_quiz_button_0".equals(tag))
                return new QuizQuestionBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for custom_radio_quiz_button is invalid. Received: " + tag);
            case 34:
              if ("layout/custom_qr_scan_alert_layout_0".equals(tag))
                return new ConfirmDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for custom_qr_scan_alert_layout is invalid. Received: " + tag);
            case 33:
              if ("layout/custom_notification_layout_0".equals(tag))
                return new NotificationItemBinding2(component, view); 
              throw new IllegalArgumentException("The tag for custom_notification_layout is invalid. Received: " + tag);
            // custom_message_claim_video at 31 and custom_message_dialog_layout at 32 share the
            // custom_message prefix, and each constructs a different dialog binding class.
            case 32:
              if ("layout/custom_message_dialog_layout_0".equals(tag))
                return new DialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for custom_message_dialog_layout is invalid. Received: " + tag);
            case 31:
              if ("layout/custom_message_claim_video_0".equals(tag))
                return new DialogBinding3(component, view); 
              throw new IllegalArgumentException("The tag for custom_message_claim_video is invalid. Received: " + tag);
            case 30:
              if ("layout/custom_file_chooser_layout_0".equals(tag))
                return new FileChooserBinding(component, view); 
              throw new IllegalArgumentException("The tag for custom_file_chooser_layout is invalid. Received: " + tag);
            case 29:
              if ("layout/custom_dialog_layout_0".equals(tag))
                return new MessageDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for custom_dialog_layout is invalid. Received: " + tag);
            case 28:
              if ("layout/custom_car_delete_alert_layout_0".equals(tag))
                return new ConfirmDialogBinding4(component, view); 
              throw new IllegalArgumentException("The tag for custom_car_delete_alert_layout is invalid. Received: " + tag);
            case 27:
              if ("layout/custom_appointment_cancel_alert_layout_0".equals(tag))
                return new ConfirmDialogBinding3(component, view); 
              throw new IllegalArgumentException("The tag for custom_appointment_cancel_alert_layout is invalid. Received: " + tag);
            case 26:
              if ("layout/custom_alert_dialog_0".equals(tag))
                return new RetryDialogBinding(component, view); 
              throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
            case 25:
              if ("layout/claim_rewatch_retake_item_layout_0".equals(tag))
                return new QuizActionBinding(component, view); 
              throw new IllegalArgumentException("The tag for claim_rewatch_retake_item_layout is invalid. Received: " + tag);
            case 24:
              if ("layout/bottom_sheet_assist_talk_0".equals(tag))
                return new VoiceSearchBinding(component, view); 
              throw new IllegalArgumentException("The tag for bottom_sheet_assist_talk is invalid. Received: " + tag);
            case 23:
              if ("layout/booking_confirmation_screen_0".equals(tag))
                return new DialogConfirmBinding(component, view); 
              throw new IllegalArgumentException("The tag for booking_confirmation_screen is invalid. Received: " + tag);
            case 22:
              if ("layout/booking_card_0".equals(tag))
                return new UpcomingBookingBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for booking_card is invalid. Received: " + tag);
            case 21:
              if ("layout/banner_why_choose_us_0".equals(tag))
                return new WhyChooseUsBinding(component, view); 
              throw new IllegalArgumentException("The tag for banner_why_choose_us is invalid. Received: " + tag);
            case 20:
              if ("layout/banner_privileges_0".equals(tag))
                return new BadgeBannerBinding(component, view); 
              throw new IllegalArgumentException("The tag for banner_privileges is invalid. Received: " + tag);
            case 19:
              if ("layout/banner_offers_0".equals(tag))
                return new BadgeBinding(component, view); 
              throw new IllegalArgumentException("The tag for banner_offers is invalid. Received: " + tag);
            case 18:
              if ("layout/banner_home_dashbord_0".equals(tag))
                return new ProgressBannerBinding(component, view); 
              throw new IllegalArgumentException("The tag for banner_home_dashbord is invalid. Received: " + tag);
            case 17:
              if ("layout/banner_benefits_0".equals(tag))
                return new BannerBenefitsBinding(component, view); 
              throw new IllegalArgumentException("The tag for banner_benefits is invalid. Received: " + tag);
            case 16:
              if ("layout/banner_badges_0".equals(tag))
                return new BadgeItemBinding2(component, view); 
              throw new IllegalArgumentException("The tag for banner_badges is invalid. Received: " + tag);
            case 15:
              if ("layout/add_more_image_layout_0".equals(tag))
                return new ImageTextBinding2(component, view); 
              throw new IllegalArgumentException("The tag for add_more_image_layout is invalid. Received: " + tag);
            case 14:
              if ("layout/activity_web_view_0".equals(tag))
                return new WebViewBinding3(component, view); 
              throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            // Index 13 is a separate layout from index 12 even though its name extends
            // activity_video_player. Its case accepts only the default-folder tag.
            case 13:
              if ("layout/activity_video_player_ads_0".equals(tag))
                return new VideoAdBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_video_player_ads is invalid. Received: " + tag);
            // Index 12 is the only index with two accepted tags: the landscape variant under
            // layout-land, which gets VideoPlayerBinding3, and the default layout folder, which
            // gets VideoPlayerBinding2. Both resource variants share one R.layout id, so they
            // share this single case. The two strings differ, so the order of the checks does not
            // change which one matches.
            case 12:
              if ("layout-land/activity_video_player_0".equals(tag))
                return new VideoPlayerBinding3(component, view); 
              // Reached only when the tag was not the layout-land string. The default-folder
              // string is then compared in the same exact way.
              if ("layout/activity_video_player_0".equals(tag))
                return new VideoPlayerBinding2(component, view); 
              // Thrown only when the tag matches neither folder variant of activity_video_player,
              // for example a tag without the _0 suffix.
              throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            // Index 11 accepts a single tag even though index 12, just above, accepts two. A
            // landscape tag sent with index 11 therefore reaches this case's exception.
            case 11:
              if ("layout/activity_video_0".equals(tag))
                return new VideoPlayerBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            case 10:
              if ("layout/activity_scan_qr_code_0".equals(tag))
                return new ScanQrBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
            case 9:
              if ("layout/activity_pdf_view_0".equals(tag))
                return new PdfViewerBinding2(component, view); 
              throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
            case 8:
              if ("layout/activity_parking_detaled_0".equals(tag))
                return new ParkingDetailBinding2(component, view); 
              throw new IllegalArgumentException("The tag for activity_parking_detaled is invalid. Received: " + tag);
            case 7:
              if ("layout/activity_msga_web_view_0".equals(tag))
                return new WebViewScreenBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_msga_web_view is invalid. Received: " + tag);
            // activity_login_selection at 6 and activity_login at 5 are a prefix pair, separate
            // from fragment_login_selection at 100 in group 1. Each of the three has its own tag
            // string and binding class.
            case 6:
              if ("layout/activity_login_selection_0".equals(tag))
                return new LoginBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for activity_login_selection is invalid. Received: " + tag);
            case 5:
              if ("layout/activity_login_0".equals(tag))
                return new LoginContainerBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 4:
              if ("layout/activity_hdfc_payment_0".equals(tag))
                return new WebViewBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_hdfc_payment is invalid. Received: " + tag);
            case 3:
              if ("layout/activity_contact_0".equals(tag))
                return new ContactUsBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
            case 2:
              if ("layout/activity_car_dash_board_0".equals(tag))
                return new MainDashboardBinding(component, view); 
              throw new IllegalArgumentException("The tag for activity_car_dash_board is invalid. Received: " + tag);
            // Index 1 is the lowest registered value: (1 - 1) / 50 = 0. No case exists for 0,
            // because 0 means an unregistered layout and never gets past the index > 0 check.
            case 1:
              if ("layout/activity_add_media_0".equals(tag))
                return new ActivityAddMediaBinding(component, view); 
              // Final branch of the group-0 switch, and it throws. Together with the default, this
              // guarantees the switch exits by return or exception for every index.
              throw new IllegalArgumentException("The tag for activity_add_media is invalid. Received: " + tag);
          } 
      }  
    } 
    // Reached only when index was 0 or negative, meaning layoutId is not in LAYOUT_IDS. Every
    // registered index returns or throws inside the switch.
    return null;
  }
  
  /**
   * Returns a new list on each call, so a caller may modify the list without affecting later
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    // Fully qualified because the base-adapters mapper has the same simple name as this class but
    // lives in another package.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * Overload for a layout inflated into several root views. It never constructs a binding: it
   * returns null for an empty array, an unregistered layoutId, or a first view that carries a tag.
   * It throws the same missing-tag RuntimeException as the single-view overload only when a
   * registered layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right with short-circuit ||, so views[0] is read only
    // after the length check shows it exists. An empty array therefore returns null instead of
    // throwing ArrayIndexOutOfBoundsException, while a null array would throw NullPointerException
    // at views.length.
    if (views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null)
      return null; 
    // Reached only for a non-empty array, a layoutId registered in LAYOUT_IDS, and a first view
    // whose tag is null.
    throw new RuntimeException("view must have a tag");
  }
}
