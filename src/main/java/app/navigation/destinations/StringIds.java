/*
 * Copies sixty-six string resource ids from com.valdetia.biker.R into static int fields when the
 * class first initializes. The fields are not final, so any code can reassign one, and every later
 * reader then sees the new value. The class is abstract and has only static members, so it is used
 * without an instance. Its simple name is shared with app.resources.ids.StringIds, so a file that
 * imports both must fully qualify one of them.
 */
package app.navigation.destinations;

import com.valdetia.biker.R;

public abstract class StringIds {
    public static int iban_prompt = R.string.iban_prompt;
    public static int register_and_verify_iban = R.string.register_and_verify_iban;
    public static int no_iban_registered = R.string.no_iban_registered;
    public static int selected_by_default = R.string.selected_by_default;
    public static int eligible_banks = R.string.eligible_banks;
    public static int insufficient_balance = R.string.insufficient_balance;
    public static int label_increase = R.string.label_increase;
    public static int label_successful = R.string.label_successful;
    public static int message_wallet_non_withdrawable = R.string.message_wallet_non_withdrawable;
    public static int label_decrease = R.string.label_decrease;
    public static int label_unsuccessful = R.string.label_unsuccessful;
    public static int message_red_threshold = R.string.message_red_threshold;
    public static int label_credit_details = R.string.label_credit_details;
    public static int label_total_credit = R.string.label_total_credit;
    public static int label_credit_top_up = R.string.label_credit_top_up;
    public static int label_non_withdrawable_credit = R.string.label_non_withdrawable_credit;
    public static int label_withdrawable_credit = R.string.label_withdrawable_credit;
    public static int label_choosing_cash_out_method = R.string.label_choosing_cash_out_method;
    public static int label_withdrawable_balance = R.string.label_withdrawable_balance;
    public static int label_bank_info = R.string.label_bank_info;
    public static int label_instant_cash_out = R.string.label_instant_cash_out;
    public static int x_bank = R.string.x_bank;
    public static int message_choose_browser_app = R.string.message_choose_browser_app;
    public static int label_save = R.string.label_save;
    public static int withdrawal_requires_iban = R.string.withdrawal_requires_iban;
    public static int faq = R.string.faq;
    public static int instant_cashout_showcase_title = R.string.instant_cashout_showcase_title;
    public static int instant_cashout_showcase_description = R.string.instant_cashout_showcase_description;
    public static int cancel_and_back_to_main_screen = R.string.cancel_and_back_to_main_screen;
    public static int do_it_later = R.string.do_it_later;
    public static int re_register_iban = R.string.re_register_iban;
    public static int please_wait = R.string.please_wait;
    public static int iban_verified = R.string.iban_verified;
    public static int verifying_iban_in_progress = R.string.verifying_iban_in_progress;
    public static int top_up_wallet_balance = R.string.top_up_wallet_balance;
    public static int verification_requires_top_up = R.string.verification_requires_top_up;
    public static int back_to_main_screen = R.string.back_to_main_screen;
    public static int message_cash_out_method_changed = R.string.message_cash_out_method_changed;
    public static int message_browser_app_not_found = R.string.message_browser_app_not_found;
    public static int re_enter_iban = R.string.re_enter_iban;
    public static int label_payment = R.string.label_payment;
    public static int iban_registered = R.string.iban_registered;
    public static int verify_iban = R.string.verify_iban;
    public static int re_register_iban_with_verification = R.string.re_register_iban_with_verification;
    public static int iban_verification_time_remaining = R.string.iban_verification_time_remaining;
    /**
     * Only the resource id is held here; any markup in the string's text is left for the code that
     * loads it.
     */
    public static int verification_fee_is_x_tomans_html_encoded = R.string.verification_fee_is_x_tomans_html_encoded;
    public static int iban_should_be_yours = R.string.iban_should_be_yours;
    public static int label_your_wallet = R.string.label_your_wallet;
    public static int iban_registration = R.string.iban_registration;
    public static int duplicate_iban_input = R.string.duplicate_iban_input;
    public static int label_income_today = R.string.label_income_today;
    public static int label_income_week = R.string.label_income_week;
    public static int label_income_month = R.string.label_income_month;
    public static int iban_registered_and_withdrawal_available_now = R.string.iban_registered_and_withdrawal_available_now;
    public static int message_min_credit_top_up_amount = R.string.message_min_credit_top_up_amount;
    public static int label_your_credit = R.string.label_your_credit;
    public static int x_tomans_charged_for_verification = R.string.x_tomans_charged_for_verification;
    public static int iban_ownership_mismatch = R.string.iban_ownership_mismatch;
    public static int label_daily_cash_out = R.string.label_daily_cash_out;
    public static int iban_without_n = R.string.iban_without_n;
    public static int invalid_iban_input = R.string.invalid_iban_input;
    public static int message_empty_transaction_list = R.string.message_empty_transaction_list;
    public static int label_transaction_list = R.string.label_transaction_list;
    public static int iban = R.string.iban;
    public static int change_iban = R.string.change_iban;
    public static int label_show_income = R.string.label_show_income;
}
