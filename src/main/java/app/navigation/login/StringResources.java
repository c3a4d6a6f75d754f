package app.navigation.login;

/**
 * Copies R.id values once, when the class loads. The fields are not final, so readers see them at
 * run time and any code can reassign them.
 */
public abstract class StringResources {
    public static int label_day = (int) R.id.label_day;
    public static int label_edit_phone_number = (int) R.id.label_edit_phone_number;
    public static int label_expiration_time = (int) R.id.label_expiration_time;
    public static int label_forget_password = (int) R.id.label_forget_password;
    public static int label_hour = (int) R.id.label_hour;
    public static int label_login = (int) R.id.label_login;
    public static int label_login_to_app = (int) R.id.label_login_to_app;
    public static int label_minute = (int) R.id.label_minute;
    public static int label_otp = (int) R.id.label_otp;
    public static int label_otp_login = (int) R.id.label_otp_login;
    public static int label_password = (int) R.id.label_password;
    public static int label_password_login = (int) R.id.label_password_login;
    public static int label_resend_otp = (int) R.id.label_resend_otp;
    /**
     * message_ and prompt_ ids follow the same pattern as the label_ ids above.
     */
    public static int message_invalid_phone_number = (int) R.id.message_invalid_phone_number;
    public static int message_join_snapp_box = (int) R.id.message_join_snapp_box;
    public static int message_otp_expiration_time = (int) R.id.message_otp_expiration_time;
    public static int prompt_otp = (int) R.id.prompt_otp;
    public static int prompt_password = (int) R.id.prompt_password;
    public static int prompt_phone_number = (int) R.id.prompt_phone_number;
}
