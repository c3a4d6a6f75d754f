/*
 * Re-exports string resource ids as static int fields for the profile, vehicle, paperwork,
 * disability, phone change and rating texts. Each value is copied from a generated R.string field
 * when the class initialises. Most come from this package's R, while label_multi_vehicle and
 * label_my_vehicles read com.valdetia.biker.R. The values are ids, not text, so a caller still has
 * to resolve them through Android resources, for example with Context.getString or stringResource.
 * The fields are public and not final, so any code can reassign them, and they cannot be used as
 * switch case labels.
 */
package com.valdetia.useraccount.presentation;

public abstract class Strings {
	/**
	 * The label_ fields are in alphabetical order by name, except label_my_vehicles, which sits
	 * next to label_vehicles.
	 */
	public static int label_active = R.string.label_active;
	public static int label_active_service = R.string.label_active_service;
	public static int label_advanced_profile_info = R.string.label_advanced_profile_info;
	public static int label_application_name_box = R.string.label_application_name_box;
	public static int label_application_name_cab = R.string.label_application_name_cab;
	public static int label_birthday = R.string.label_birthday;
	public static int label_birthday_place_holder = R.string.label_birthday_place_holder;
	public static int label_cancel = R.string.label_cancel;
	public static int label_change_info_description = R.string.label_change_info_description;
	public static int label_change_info_title = R.string.label_change_info_title;
	public static int label_change_phone_number = R.string.label_change_phone_number;
	/**
	 * The phone change explanation is split across three separate ids, description_1 to
	 * description_3, and each one must be resolved on its own.
	 */
	public static int label_change_phone_number_description_1 = R.string.label_change_phone_number_description_1;
	public static int label_change_phone_number_description_2 = R.string.label_change_phone_number_description_2;
	public static int label_change_phone_number_description_3 = R.string.label_change_phone_number_description_3;
	public static int label_confirm = R.string.label_confirm;
	/**
	 * Deaf and movement disability each have a title and a description id; label_disability_title
	 * and label_disability head the same group.
	 */
	public static int label_deaf_description = R.string.label_deaf_description;
	public static int label_deaf_title = R.string.label_deaf_title;
	public static int label_delivery_categories = R.string.label_delivery_categories;
	public static int label_disability = R.string.label_disability;
	public static int label_disability_status_changed = R.string.label_disability_status_changed;
	public static int label_disability_title = R.string.label_disability_title;
	public static int label_edit = R.string.label_edit;
	public static int label_edit_profile = R.string.label_edit_profile;
	/**
	 * The suffixes deaf and mobility_impairment match the getType values of DisabilityType, while
	 * label_has_not_disability has no enum counterpart.
	 */
	public static int label_has_disability_deaf = R.string.label_has_disability_deaf;
	public static int label_has_disability_mobility_impairment = R.string.label_has_disability_mobility_impairment;
	public static int label_has_not_disability = R.string.label_has_not_disability;
	public static int label_individual_profile = R.string.label_individual_profile;
	public static int label_iran = R.string.label_iran;
	public static int label_model_and_color = R.string.label_model_and_color;
	public static int label_movement_disability_description = R.string.label_movement_disability_description;
	public static int label_movement_disability_title = R.string.label_movement_disability_title;
	/**
	 * Read from com.valdetia.biker.R rather than this package's R, so this class depends on that
	 * module's resources, and renaming or removing the string there breaks compilation here.
	 */
	public static int label_multi_vehicle = com.valdetia.biker.R.string.label_multi_vehicle;
	public static int label_multi_vehicle_active = R.string.label_multi_vehicle_active;
	public static int label_multi_vehicle_changeable = R.string.label_multi_vehicle_changeable;
	public static int label_multi_vehicle_showcase_desc = R.string.label_multi_vehicle_showcase_desc;
	public static int label_multi_vehicle_showcase_title = R.string.label_multi_vehicle_showcase_title;
	public static int label_multi_vehicle_under_review = R.string.label_multi_vehicle_under_review;
	public static int label_name = R.string.label_name;
	public static int label_national_code = R.string.label_national_code;
	/**
	 * The pending review and pending switch bottom sheets share the label_pending_vehicle_ prefix,
	 * but only the review sheet has a title id.
	 */
	public static int label_pending_vehicle_review_bottom_sheet_desc = R.string.label_pending_vehicle_review_bottom_sheet_desc;
	public static int label_pending_vehicle_review_bottom_sheet_title = R.string.label_pending_vehicle_review_bottom_sheet_title;
	public static int label_pending_vehicle_switch_bottom_sheet_desc = R.string.label_pending_vehicle_switch_bottom_sheet_desc;
	public static int label_personal_info = R.string.label_personal_info;
	public static int label_phone_number = R.string.label_phone_number;
	public static int label_plate_number = R.string.label_plate_number;
	public static int label_plate_number_vehicle = R.string.label_plate_number_vehicle;
	public static int label_plate_type = R.string.label_plate_type;
	public static int label_profile_manage_vehicles_showcase_description = R.string.label_profile_manage_vehicles_showcase_description;
	public static int label_profile_manage_vehicles_showcase_title = R.string.label_profile_manage_vehicles_showcase_title;
	public static int label_profile_personal_info_description = R.string.label_profile_personal_info_description;
	public static int label_profile_referral_description = R.string.label_profile_referral_description;
	public static int label_profile_request_status = R.string.label_profile_request_status;
	public static int label_profile_request_status_showcase_description = R.string.label_profile_request_status_showcase_description;
	public static int label_profile_request_status_showcase_title = R.string.label_profile_request_status_showcase_title;
	public static int label_profile_score_details = R.string.label_profile_score_details;
	public static int label_profile_score_title = R.string.label_profile_score_title;
	public static int label_profile_title = R.string.label_profile_title;
	public static int label_profile_vehicle_management_description = R.string.label_profile_vehicle_management_description;
	public static int label_profile_vehicle_management_title = R.string.label_profile_vehicle_management_title;
	/**
	 * The three suffixes, pending, unverified and verified, match the three QualityControlStatus
	 * constants.
	 */
	public static int label_quality_control_status_pending = R.string.label_quality_control_status_pending;
	public static int label_quality_control_status_unverified = R.string.label_quality_control_status_unverified;
	public static int label_quality_control_status_verified = R.string.label_quality_control_status_verified;
	public static int label_received_orders_and_services = R.string.label_received_orders_and_services;
	public static int label_referral_code = R.string.label_referral_code;
	public static int label_register = R.string.label_register;
	public static int label_register_new_vehicle = R.string.label_register_new_vehicle;
	/**
	 * Bike and car each have a _desc id and an _items id for the vehicle documents sheet, and both
	 * share the single _doc_title id.
	 */
	public static int label_register_vehicle_bottom_sheet_doc_bike_desc = R.string.label_register_vehicle_bottom_sheet_doc_bike_desc;
	public static int label_register_vehicle_bottom_sheet_doc_bike_items = R.string.label_register_vehicle_bottom_sheet_doc_bike_items;
	public static int label_register_vehicle_bottom_sheet_doc_car_desc = R.string.label_register_vehicle_bottom_sheet_doc_car_desc;
	public static int label_register_vehicle_bottom_sheet_doc_car_items = R.string.label_register_vehicle_bottom_sheet_doc_car_items;
	public static int label_register_vehicle_bottom_sheet_doc_title = R.string.label_register_vehicle_bottom_sheet_doc_title;
	public static int label_register_vehicle_bottom_sheet_title = R.string.label_register_vehicle_bottom_sheet_title;
	/**
	 * Needs correction and pending registration each come as a title, description and action id
	 * triple.
	 */
	public static int label_registration_needs_correction_action = R.string.label_registration_needs_correction_action;
	public static int label_registration_needs_correction_desc = R.string.label_registration_needs_correction_desc;
	public static int label_registration_needs_correction_title = R.string.label_registration_needs_correction_title;
	public static int label_registration_pending_action = R.string.label_registration_pending_action;
	public static int label_registration_pending_desc = R.string.label_registration_pending_desc;
	public static int label_registration_pending_title = R.string.label_registration_pending_title;
	public static int label_request_change_vehicle_successful = R.string.label_request_change_vehicle_successful;
	public static int label_request_correction_description = R.string.label_request_correction_description;
	/**
	 * Only the id is held here; any values the format expects must be supplied when the string is
	 * resolved.
	 */
	public static int label_request_edit_title_format = R.string.label_request_edit_title_format;
	public static int label_request_rejection_description = R.string.label_request_rejection_description;
	public static int label_request_review_description = R.string.label_request_review_description;
	public static int label_request_status_empty_description = R.string.label_request_status_empty_description;
	public static int label_request_status_empty_title = R.string.label_request_status_empty_title;
	public static int label_request_status_title = R.string.label_request_status_title;
	public static int label_see_office_addresses = R.string.label_see_office_addresses;
	public static int label_service_type = R.string.label_service_type;
	/**
	 * Six request status labels: approved, correction, pending, rejected, review and unknown.
	 */
	public static int label_status_approved = R.string.label_status_approved;
	public static int label_status_correction = R.string.label_status_correction;
	public static int label_status_pending = R.string.label_status_pending;
	public static int label_status_rejected = R.string.label_status_rejected;
	public static int label_status_review = R.string.label_status_review;
	public static int label_status_unknown = R.string.label_status_unknown;
	/**
	 * The switch flow has separate ids for the confirmation sheet, the submit button, the success
	 * message and the user ban block.
	 */
	public static int label_switch_successful_desc = R.string.label_switch_successful_desc;
	public static int label_switch_successful_title = R.string.label_switch_successful_title;
	public static int label_switch_vehicle_bottom_sheet_desc = R.string.label_switch_vehicle_bottom_sheet_desc;
	public static int label_switch_vehicle_bottom_sheet_title = R.string.label_switch_vehicle_bottom_sheet_title;
	public static int label_switch_vehicle_submit_btn = R.string.label_switch_vehicle_submit_btn;
	public static int label_switch_vehicle_user_ban_block_desc = R.string.label_switch_vehicle_user_ban_block_desc;
	public static int label_switch_vehicle_user_ban_block_title = R.string.label_switch_vehicle_user_ban_block_title;
	public static int label_upload_documents = R.string.label_upload_documents;
	public static int label_upload_documents_description = R.string.label_upload_documents_description;
	public static int label_vehicle_color = R.string.label_vehicle_color;
	/**
	 * The edit vehicle screen has separate bike, car card and green paper ids, and each green
	 * paper id is paired with a _hint id.
	 */
	public static int label_vehicle_edit_bike = R.string.label_vehicle_edit_bike;
	public static int label_vehicle_edit_bike_green_paper = R.string.label_vehicle_edit_bike_green_paper;
	public static int label_vehicle_edit_bike_green_paper_hint = R.string.label_vehicle_edit_bike_green_paper_hint;
	public static int label_vehicle_edit_car_card = R.string.label_vehicle_edit_car_card;
	public static int label_vehicle_edit_confirm = R.string.label_vehicle_edit_confirm;
	public static int label_vehicle_edit_description = R.string.label_vehicle_edit_description;
	public static int label_vehicle_edit_green_paper = R.string.label_vehicle_edit_green_paper;
	public static int label_vehicle_edit_green_paper_hint = R.string.label_vehicle_edit_green_paper_hint;
	public static int label_vehicle_edit_top_bar_title = R.string.label_vehicle_edit_top_bar_title;
	public static int label_vehicle_identification_number = R.string.label_vehicle_identification_number;
	public static int label_vehicle_info = R.string.label_vehicle_info;
	public static int label_vehicle_information = R.string.label_vehicle_information;
	public static int label_vehicle_is_under_edit_warning = R.string.label_vehicle_is_under_edit_warning;
	public static int label_vehicle_model = R.string.label_vehicle_model;
	/**
	 * Five vehicle registration labels: needs_correction, pending, registered, under_review and
	 * unregistered.
	 */
	public static int label_vehicle_registration_needs_correction = R.string.label_vehicle_registration_needs_correction;
	public static int label_vehicle_registration_pending = R.string.label_vehicle_registration_pending;
	public static int label_vehicle_registration_registered = R.string.label_vehicle_registration_registered;
	public static int label_vehicle_registration_under_review = R.string.label_vehicle_registration_under_review;
	public static int label_vehicle_registration_unregistered = R.string.label_vehicle_registration_unregistered;
	/**
	 * Five vehicle type labels; bike, car, pickup and truck have matching ic_ and img_ ids in
	 * Drawables, while car_public has none.
	 */
	public static int label_vehicle_type_bike = R.string.label_vehicle_type_bike;
	public static int label_vehicle_type_car = R.string.label_vehicle_type_car;
	public static int label_vehicle_type_car_public = R.string.label_vehicle_type_car_public;
	public static int label_vehicle_type_pickup = R.string.label_vehicle_type_pickup;
	public static int label_vehicle_type_truck = R.string.label_vehicle_type_truck;
	public static int label_vehicle_year = R.string.label_vehicle_year;
	/**
	 * Like label_multi_vehicle, this is taken from com.valdetia.biker.R, not from this package's
	 * R.
	 */
	public static int label_my_vehicles = com.valdetia.biker.R.string.label_my_vehicles;
	public static int label_vehicles = R.string.label_vehicles;
	public static int label_vehicles_management = R.string.label_vehicles_management;
	public static int label_willing_to_carry_passenger = R.string.label_willing_to_carry_passenger;
	public static int label_you_have_only_one_registered_vehicle = R.string.label_you_have_only_one_registered_vehicle;
	/**
	 * From here to the end the names drop the label_ prefix; these ids cover ratings, the greeting
	 * and the re-login message.
	 */
	public static int max_biker_rating = R.string.max_biker_rating;
	public static int message_greetings = R.string.message_greetings;
	public static int minimum_rating_required_message = R.string.minimum_rating_required_message;
	public static int more_rating_details = R.string.more_rating_details;
	public static int need_to_login_again = R.string.need_to_login_again;
	public static int rate_count_unit = R.string.rate_count_unit;
	public static int rating_details_showcase_desc = R.string.rating_details_showcase_desc;
	public static int rating_details_showcase_title = R.string.rating_details_showcase_title;
	public static int rating_details_title = R.string.rating_details_title;
	public static int rating_from = R.string.rating_from;
	public static int total_rating_count_message = R.string.total_rating_count_message;
	public static int user_avg_rating_label = R.string.user_avg_rating_label;
}
