/*
 * Maps the incentive screens' texts to Android string resource ids. The groups are showcase hint
 * pairs, tab and empty-state labels, plan card and detail labels, payment-status and target-type
 * labels, and time and zone navigation labels. Callers pass these ints to resource lookups such as
 * getString instead of reaching into R themselves. The fields are static but not final, so they
 * are not compile-time constants and each read fetches the field's current value.
 */
package app.incentives;

import com.valdetia.biker.R;

/**
 * 奖励模块，所有的文案内容
 */
public abstract class PlanLabels {

    /**
     * Showcase entries come in title and description pairs sharing a prefix, one pair each for the
     * active tab, dashboard, timer, details, support and finished tab.
     */
    public static int label_active_tab_showcase_title = R.string.label_active_tab_showcase_title;
    public static int label_active_tab_showcase_desc = R.string.label_active_tab_showcase_desc;

    public static int label_dashboard_showcase_title = R.string.label_dashboard_showcase_title;
    public static int label_dashboard_showcase_desc = R.string.label_dashboard_showcase_desc;

    /**
     * Title and message pair for the disabled-incentive state.
     */
    public static int label_disable_incentive_title = R.string.label_disable_incentive_title;
    public static int label_disable_incentive_message = R.string.label_disable_incentive_message;

    public static int label_timer_showcase_title = R.string.label_timer_showcase_title;
    public static int label_timer_showcase_desc = R.string.label_timer_showcase_desc;

    public static int label_details_showcase_title = R.string.label_details_showcase_title;
    public static int label_details_showcase_desc = R.string.label_details_showcase_desc;

    /**
     * Labels for the plan details page: support entry, total payment, rules and the question
     * prompt.
     */
    public static int label_details_support = R.string.label_details_support;

    public static int label_details_total_payment = R.string.label_details_total_payment;

    public static int label_details_rules = R.string.label_details_rules;
    public static int label_details_have_any_question = R.string.label_details_have_any_question;

    public static int label_support_showcase_title = R.string.label_support_showcase_title;
    public static int label_support_showcase_desc = R.string.label_support_showcase_desc;

    public static int label_incentives_screen_title = R.string.label_incentives_screen_title;

    /**
     * Tab labels for active and finished plans; each tab has its own empty-state title and message
     * pair further down.
     */
    public static int label_active_plan_tab = R.string.label_active_plan_tab;

    public static int label_finished_plan_tab = R.string.label_finished_plan_tab;

    public static int label_finished_plans_empty_title = R.string.label_finished_plans_empty_title;
    public static int label_finished_plans_empty_message =
            2132017586;

    public static int label_active_plans_empty_title = R.string.label_active_plans_empty_title;
    public static int label_active_plans_empty_message = R.string.label_active_plans_empty_message;

    /**
     * Labels describing a single plan: description, total reward, time, zone map links and start
     * location.
     */
    public static int label_plan_description = R.string.label_plan_description;
    public static int label_plan_total_reward = R.string.label_plan_total_reward;
    public static int label_plan_time = R.string.label_plan_time;
    public static int label_view_zones_on_map = R.string.label_view_zones_on_map;
    public static int label_zone_on_map = R.string.label_zone_on_map;
    public static int label_start_plan_from = R.string.label_start_plan_from;

    public static int label_plan_card_description = R.string.label_plan_card_description;
    public static int label_plan_card_details = R.string.label_plan_card_details;
    public static int label_toman_with_arg = R.string.label_toman_with_arg;

    public static int label_finished_tab_showcase_title = R.string.label_finished_tab_showcase_title;
    public static int label_finished_tab_showcase_desc = R.string.label_finished_tab_showcase_desc;

    /**
     * Status label for a plan that has not started yet.
     */
    public static int label_status_not_started = R.string.label_status_not_started;

    /**
     * One label per payment status: unqualified, pending, paid, rejected and failed.
     */
    public static int label_payment_status_unqualified = R.string.label_payment_status_unqualified;
    public static int label_payment_status_pending = R.string.label_payment_status_pending;
    public static int label_payment_status_paid = R.string.label_payment_status_paid;
    public static int label_payment_status_rejected = R.string.label_payment_status_rejected;
    public static int label_payment_status_failed = R.string.label_payment_status_failed;

    /**
     * One label per target type: deliver, distance and earning.
     */
    public static int label_target_type_deliver = R.string.label_target_type_deliver;
    public static int label_target_type_distance = R.string.label_target_type_distance;
    public static int label_target_type_earning = R.string.label_target_type_earning;

    public static int label_current_reward = R.string.label_current_reward;

    /**
     * Period labels for the same-day and different-day cases of a plan's time span.
     */
    public static int label_plan_period_same_day = R.string.label_plan_period_same_day;
    public static int label_plan_period_different_day = R.string.label_plan_period_different_day;

    public static int label_custom_time_format = R.string.label_custom_time_format;

    /**
     * Labels for stepping between zones in either direction.
     */
    public static int label_next_zone = R.string.label_next_zone;
    public static int label_previous_zone = R.string.label_previous_zone;
}
