package app.navigation.destinations;

/**
 * A different class also named StringIds exists in app.resources.ids; the import decides which one
 * a file reads. These fields are non-final, so they are not compile-time constants.
 */
public abstract class StringIds {
    public static int iban_prompt = 2132017380;
    public static int register_and_verify_iban = 2132018433;
    public static int no_iban_registered = 2132018367;
    public static int selected_by_default = 2132018443;
    public static int eligible_banks = 2132017279;
    public static int insufficient_balance = 2132017393;
    public static int label_increase = 2132017622;
    public static int label_successful = 2132017902;
    public static int message_wallet_non_withdrawable = 2132018283;
    public static int label_decrease = 2132017504;
    public static int label_unsuccessful = 2132017951;
    public static int message_red_threshold = 2132018263;
    public static int label_credit_details = 2132017488;
    public static int label_total_credit = 2132017940;
    public static int label_credit_top_up = 2132017490;
    public static int label_non_withdrawable_credit = 2132017674;
    public static int label_withdrawable_credit = 2132018010;
    public static int label_choosing_cash_out_method = 2132017466;
    public static int label_withdrawable_balance = 2132018009;
    public static int label_bank_info = 2132017429;
    public static int label_instant_cash_out = 2132017627;
    public static int x_bank = 2132018552;
    public static int message_choose_browser_app = 2132018205;
    public static int label_save = 2132017842;
    public static int withdrawal_requires_iban = 2132018549;
    public static int faq = 2132017357;
    public static int instant_cashout_showcase_title = 2132017392;
    public static int instant_cashout_showcase_description = 2132017391;
    public static int cancel_and_back_to_main_screen = 2132017210;
    public static int do_it_later = 2132017269;
    public static int re_register_iban = 2132018431;
    public static int please_wait = 2132018396;
    public static int iban_verified = 2132017386;
    public static int verifying_iban_in_progress = 2132018528;
    public static int top_up_wallet_balance = 2132018508;
    public static int verification_requires_top_up = 2132018526;
    public static int back_to_main_screen = 2132017189;
    public static int message_cash_out_method_changed = 2132018191;
    public static int message_browser_app_not_found = 2132018185;
    public static int re_enter_iban = 2132018430;
    public static int label_payment = 2132017723;
    public static int iban_registered = 2132017381;
    public static int verify_iban = 2132018527;
    public static int re_register_iban_with_verification = 2132018432;
    public static int iban_verification_time_remaining = 2132017385;
    public static int verification_fee_is_x_tomans_html_encoded = 2132018525;
    public static int iban_should_be_yours = 2132017384;
    public static int label_your_wallet = 2132018026;
    public static int iban_registration = 2132017383;
    public static int duplicate_iban_input = 2132017278;
    public static int label_income_today = 2132017620;
    public static int label_income_week = 2132017621;
    public static int label_income_month = 2132017619;
    public static int iban_registered_and_withdrawal_available_now = 2132017382;
    public static int message_min_credit_top_up_amount = 2132018244;
    public static int label_your_credit = 2132018024;
    public static int x_tomans_charged_for_verification = 2132018555;
    public static int iban_ownership_mismatch = 2132017379;
    public static int label_daily_cash_out = 2132017497;
    public static int iban_without_n = 2132017387;
    public static int invalid_iban_input = 2132017394;
    public static int message_empty_transaction_list = 2132018220;
    public static int label_transaction_list = 2132017943;
    public static int iban = 2132017378;
    public static int change_iban = 2132017218;
    public static int label_show_income = 2132017874;
}
