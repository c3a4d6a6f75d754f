/*
 * Re-exports string resource IDs as static int fields, each set once from the matching R.string
 * entry when the class first loads. Code can then pass these fields wherever a string resource ID
 * is expected.
 */
package app.resources2;

public abstract class StringRes2 {

    /**
     * The fields hold only integer IDs; turning them into text needs a Context or Resources lookup
     * where they are used, so the displayed wording follows the device locale.
     */
    public static int label_guide = R.string.label_guide;
    public static int label_usage_guide = R.string.label_usage_guide;
    public static int label_support = R.string.label_support;

    /**
     * Because these fields are not final, an assignment anywhere changes the ID that every later
     * reader sees.
     */
    public static int label_bikers_rewards = R.string.label_bikers_rewards;
    public static int label_score = R.string.label_score;
    public static int label_biker_competition = R.string.label_biker_competition;
    public static int label_need_to_support = R.string.label_need_to_support;
    public static int label_requirement_coin = R.string.label_requirement_coin;

    public static int label_valdetia_biker_competition = R.string.label_valdetia_biker_competition;


    public static int label_onboarding_title = R.string.label_onboarding_title;
    public static int label_onboarding_description = R.string.label_onboarding_description;
    public static int label_understand = R.string.label_understand;
    public static int label_reward_name = R.string.label_reward_name;
    public static int label_reward_amount = R.string.label_reward_amount;
    public static int label_reward_description = R.string.label_reward_description;
    public static int label_until_days = R.string.label_until_days;
    public static int label_out_of_quantity = R.string.label_out_of_quantity;
    public static int label_received = R.string.label_received;
    public static int label_confirm_receive_rewards = R.string.label_confirm_receive_rewards;
    public static int label_receive_reward = R.string.label_receive_reward;
    public static int label_campaign_ended = R.string.label_campaign_ended;

}
