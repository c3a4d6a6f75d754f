package app.messages;

/**
 * 消息模块，资源Id类文件
 */
public abstract class MessageResourceIds {
    public static int message_select_cancellation_reason = 2132018266;
    public static int message_comment_about_reason = 2132018207;
    public static int message_description_is_required = 2132018214;
}
