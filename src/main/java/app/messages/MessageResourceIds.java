/*
 * Holds string resource ids for the cancellation-reason prompt, the comment prompt about that
 * reason, and the required-description message.
 */
package app.messages;

import com.valdetia.biker.R;

/**
 * 消息模块，资源Id类文件
 */
public abstract class MessageResourceIds {
    public static int message_select_cancellation_reason = R.string.message_select_cancellation_reason;
    public static int message_comment_about_reason = R.string.message_comment_about_reason;
    public static int message_description_is_required = R.string.message_description_is_required;
}
