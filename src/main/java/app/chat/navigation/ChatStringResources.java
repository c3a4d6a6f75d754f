package app.chat.navigation;

import com.valdetia.biker.R;

/**
 * String resource ids of the support chat screen: its title, the reply field, the retry row and the
 * rating prompt.
 */
public abstract class ChatStringResources {
    public static int message_chat_screen_title = R.string.message_chat_screen_title;
    public static int message_chat_replay_input_hint = R.string.message_chat_replay_input_hint;
    public static int message_chat_retry_last_request = R.string.message_chat_retry_last_request;
    public static int message_chat_return_title = R.string.message_chat_return_title;

    public static int message_chat_feedback_prompt = R.string.message_chat_feedback_prompt;
    public static int message_chat_feedback_comment = R.string.message_chat_feedback_comment;
    public static int message_chat_feedback_submit = R.string.message_chat_feedback_submit;
    public static int message_chat_rating_comment_label = R.string.message_chat_rating_comment_label;
    public static int message_chat_rating_scale_low = R.string.message_chat_rating_scale_low;
    public static int message_chat_rating_scale_high = R.string.message_chat_rating_scale_high;
    public static int message_chat_submit_feedback = R.string.message_chat_submit_feedback;
}
