package com.valdetia.useraccount.presentation;

/**
 * The fields are not final, so values are read at run time rather than inlined. Entries are sorted
 * by name, and values rise in the same order.
 */
public abstract class Strings {
	public static int label_active = 2132017401;
	public static int label_active_service = 2132017405;
	public static int label_advanced_profile_info = 2132017413;
	public static int label_application_name_box = 2132017422;
	public static int label_application_name_cab = 2132017423;
	public static int label_birthday = 2132017438;
	public static int label_birthday_place_holder = 2132017439;
	public static int label_cancel = 2132017447;
	public static int label_change_info_description = 2132017457;
	public static int label_change_info_title = 2132017458;
	public static int label_change_phone_number = 2132017459;
	/**
	 * These are three numbered parts of one description; only the suffix carries their order.
	 */
	public static int label_change_phone_number_description_1 = 2132017460;
	public static int label_change_phone_number_description_2 = 2132017461;
	public static int label_change_phone_number_description_3 = 2132017462;
	public static int label_confirm = 2132017469;
	public static int label_deaf_description = 2132017502;
	public static int label_deaf_title = 2132017503;
	public static int label_delivery_categories = 2132017505;
	public static int label_disability = 2132017546;
	public static int label_disability_status_changed = 2132017547;
	public static int label_disability_title = 2132017548;
	public static int label_edit = 2132017561;
	public static int label_edit_profile = 2132017563;
	/**
	 * There is one label per DisabilityType constant, ending in its getType value, plus one label
	 * for no disability.
	 */
	public static int label_has_disability_deaf = 2132017603;
	public static int label_has_disability_mobility_impairment = 2132017604;
	public static int label_has_not_disability = 2132017605;
	public static int label_individual_profile = 2132017623;
	public static int label_iran = 2132017628;
	public static int label_model_and_color = 2132017650;
	public static int label_movement_disability_description = 2132017652;
	public static int label_movement_disability_title = 2132017653;
	public static int label_multi_vehicle = com.valdetia.biker.R.string.label_multi_vehicle;
	public static int label_multi_vehicle_active = 2132017654;
	public static int label_multi_vehicle_changeable = 2132017655;
	public static int label_multi_vehicle_showcase_desc = 2132017656;
	public static int label_multi_vehicle_showcase_title = 2132017657;
	public static int label_multi_vehicle_under_review = 2132017658;
	public static int label_name = 2132017660;
	public static int label_national_code = 2132017661;
	public static int label_pending_vehicle_review_bottom_sheet_desc = 2132017729;
	public static int label_pending_vehicle_review_bottom_sheet_title = 2132017730;
	public static int label_pending_vehicle_switch_bottom_sheet_desc = 2132017731;
	public static int label_personal_info = 2132017736;
	public static int label_phone_number = 2132017737;
	public static int label_plate_number = 2132017754;
	public static int label_plate_number_vehicle = 2132017755;
	public static int label_plate_type = 2132017756;
	public static int label_profile_manage_vehicles_showcase_description = 2132017768;
	public static int label_profile_manage_vehicles_showcase_title = 2132017769;
	public static int label_profile_personal_info_description = 2132017770;
	public static int label_profile_referral_description = 2132017771;
	public static int label_profile_request_status = 2132017772;
	public static int label_profile_request_status_showcase_description = 2132017773;
	public static int label_profile_request_status_showcase_title = 2132017774;
	public static int label_profile_score_details = 2132017775;
	public static int label_profile_score_title = 2132017776;
	public static int label_profile_title = 2132017777;
	public static int label_profile_vehicle_management_description = 2132017778;
	public static int label_profile_vehicle_management_title = 2132017779;
	/**
	 * There is one label per QualityControlStatus constant, each named after it in lowercase.
	 */
	public static int label_quality_control_status_pending = 2132017780;
	public static int label_quality_control_status_unverified = 2132017781;
	public static int label_quality_control_status_verified = 2132017782;
	public static int label_received_orders_and_services = 2132017785;
	public static int label_referral_code = 2132017793;
	public static int label_register = 2132017797;
	public static int label_register_new_vehicle = 2132017798;
	public static int label_register_vehicle_bottom_sheet_doc_bike_desc = 2132017799;
	public static int label_register_vehicle_bottom_sheet_doc_bike_items = 2132017800;
	public static int label_register_vehicle_bottom_sheet_doc_car_desc = 2132017801;
	public static int label_register_vehicle_bottom_sheet_doc_car_items = 2132017802;
	public static int label_register_vehicle_bottom_sheet_doc_title = 2132017803;
	public static int label_register_vehicle_bottom_sheet_title = 2132017804;
	public static int label_registration_needs_correction_action = 2132017805;
	public static int label_registration_needs_correction_desc = 2132017806;
	public static int label_registration_needs_correction_title = 2132017807;
	public static int label_registration_pending_action = 2132017808;
	public static int label_registration_pending_desc = 2132017809;
	public static int label_registration_pending_title = 2132017810;
	public static int label_request_change_vehicle_successful = 2132017814;
	public static int label_request_correction_description = 2132017815;
	public static int label_request_edit_title_format = 2132017816;
	public static int label_request_rejection_description = 2132017817;
	public static int label_request_review_description = 2132017818;
	public static int label_request_status_empty_description = 2132017819;
	public static int label_request_status_empty_title = 2132017820;
	public static int label_request_status_title = 2132017821;
	public static int label_see_office_addresses = 2132017846;
	public static int label_service_type = 2132017857;
	public static int label_status_approved = 2132017893;
	public static int label_status_correction = 2132017894;
	public static int label_status_pending = 2132017896;
	public static int label_status_rejected = 2132017897;
	public static int label_status_review = 2132017898;
	public static int label_status_unknown = 2132017899;
	public static int label_switch_successful_desc = 2132017909;
	public static int label_switch_successful_title = 2132017910;
	public static int label_switch_vehicle_bottom_sheet_desc = 2132017911;
	public static int label_switch_vehicle_bottom_sheet_title = 2132017912;
	public static int label_switch_vehicle_submit_btn = 2132017913;
	public static int label_switch_vehicle_user_ban_block_desc = 2132017914;
	public static int label_switch_vehicle_user_ban_block_title = 2132017915;
	public static int label_upload_documents = 2132017954;
	public static int label_upload_documents_description = 2132017955;
	public static int label_vehicle_color = 2132017964;
	public static int label_vehicle_edit_bike = 2132017965;
	public static int label_vehicle_edit_bike_green_paper = 2132017966;
	public static int label_vehicle_edit_bike_green_paper_hint = 2132017967;
	public static int label_vehicle_edit_car_card = 2132017968;
	public static int label_vehicle_edit_confirm = 2132017969;
	public static int label_vehicle_edit_description = 2132017970;
	public static int label_vehicle_edit_green_paper = 2132017971;
	public static int label_vehicle_edit_green_paper_hint = 2132017972;
	public static int label_vehicle_edit_top_bar_title = 2132017973;
	public static int label_vehicle_identification_number = 2132017975;
	public static int label_vehicle_info = 2132017976;
	public static int label_vehicle_information = 2132017977;
	public static int label_vehicle_is_under_edit_warning = 2132017978;
	public static int label_vehicle_model = 2132017979;
	public static int label_vehicle_registration_needs_correction = 2132017980;
	public static int label_vehicle_registration_pending = 2132017981;
	public static int label_vehicle_registration_registered = 2132017982;
	public static int label_vehicle_registration_under_review = 2132017983;
	public static int label_vehicle_registration_unregistered = 2132017984;
	public static int label_vehicle_type_bike = 2132017985;
	public static int label_vehicle_type_car = 2132017986;
	public static int label_vehicle_type_car_public = 2132017987;
	public static int label_vehicle_type_pickup = 2132017988;
	public static int label_vehicle_type_truck = 2132017989;
	public static int label_vehicle_year = 2132017990;
	public static int label_my_vehicles = com.valdetia.biker.R.string.label_my_vehicles;
	public static int label_vehicles = 2132017991;
	public static int label_vehicles_management = 2132017992;
	public static int label_willing_to_carry_passenger = 2132018008;
	public static int label_you_have_only_one_registered_vehicle = 2132018023;
	public static int max_biker_rating = 2132018169;
	public static int message_greetings = 2132018232;
	public static int minimum_rating_required_message = 2132018297;
	public static int more_rating_details = 2132018298;
	public static int need_to_login_again = 2132018365;
	public static int rate_count_unit = 2132018425;
	public static int rating_details_showcase_desc = 2132018426;
	public static int rating_details_showcase_title = 2132018427;
	public static int rating_details_title = 2132018428;
	public static int rating_from = 2132018429;
	public static int total_rating_count_message = 2132018509;
	public static int user_avg_rating_label = 2132018523;
}
