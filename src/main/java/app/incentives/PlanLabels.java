package app.incentives;

/**
 * 奖励模块，所有的文案内容
 */
public abstract class PlanLabels {

    public static int label_active_tab_showcase_title = 2132017407;
    public static int label_active_tab_showcase_desc = 2132017406;

    public static int label_dashboard_showcase_title = 2132017499;
    public static int label_dashboard_showcase_desc = 2132017498;

    public static int label_disable_incentive_title = 2132017550;
    public static int label_disable_incentive_message = 2132017549;

    public static int label_timer_showcase_title = 2132017934;
    public static int label_timer_showcase_desc = 2132017933;

    public static int label_details_showcase_title = 2132017541;
    public static int label_details_showcase_desc = 2132017540;

    public static int label_details_support = 2132017542;

    public static int label_details_total_payment = 2132017543;

    public static int label_details_rules = 2132017539;
    public static int label_details_have_any_question = 2132017538;

    public static int label_support_showcase_title = 2132017908;
    public static int label_support_showcase_desc = 2132017907;

    public static int label_incentives_screen_title = 2132017618;

    public static int label_active_plan_tab = 2132017402;

    public static int label_finished_plan_tab = 2132017585;

    public static int label_finished_plans_empty_title = 2132017587;
    public static int label_finished_plans_empty_message =
            2132017586;

    public static int label_active_plans_empty_title = 2132017404;
    public static int label_active_plans_empty_message = 2132017403;

    public static int label_plan_description = 2132017749;
    public static int label_plan_total_reward = 2132017753;
    public static int label_plan_time = 2132017752;
    public static int label_view_zones_on_map = 2132018002;
    public static int label_zone_on_map = 2132018027;
    public static int label_start_plan_from = 2132017892;

    public static int label_plan_card_description = 2132017747;
    public static int label_plan_card_details = 2132017748;
    public static int label_toman_with_arg = 2132017938;

    public static int label_finished_tab_showcase_title = 2132017589;
    public static int label_finished_tab_showcase_desc = 2132017588;

    public static int label_status_not_started = 2132017895;

    public static int label_payment_status_unqualified = 2132017728;
    public static int label_payment_status_pending = 2132017726;
    public static int label_payment_status_paid = 2132017725;
    public static int label_payment_status_rejected = 2132017727;
    public static int label_payment_status_failed = 2132017724;

    public static int label_target_type_deliver = 2132017916;
    public static int label_target_type_distance = 2132017917;
    public static int label_target_type_earning = 2132017918;

    public static int label_current_reward = 2132017492;

    public static int label_plan_period_same_day = 2132017751;
    public static int label_plan_period_different_day = 2132017750;

    public static int label_custom_time_format = 2132017493;

    public static int label_next_zone = 2132017670;
    public static int label_previous_zone = 2132017763;
}
