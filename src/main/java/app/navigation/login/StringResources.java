/*
 * Holds the login screens' string resource ids as static int fields, each taken from the R.string
 * field of the same name.
 */
package app.navigation.login;

/**
 * Copies R.string values once, when the class loads. The fields are not final, so readers see them at
 * run time and any code can reassign them.
 */
public abstract class StringResources {
    /**
     * R is not imported, so it resolves to the R class in this package; renaming or removing a
     * resource there stops this class from compiling until the matching field here is changed too.
     */
    public static int label_day = R.string.label_day;
    public static int label_edit_phone_number = R.string.label_edit_phone_number;
    public static int label_expiration_time = R.string.label_expiration_time;
    public static int label_forget_password = R.string.label_forget_password;
    public static int label_hour = R.string.label_hour;
    public static int label_login = R.string.label_login;
    public static int label_login_to_app = R.string.label_login_to_app;
    public static int label_minute = R.string.label_minute;
    public static int label_otp = R.string.label_otp;
    public static int label_otp_login = R.string.label_otp_login;
    public static int label_password = R.string.label_password;
    public static int label_password_login = R.string.label_password_login;
    public static int label_resend_otp = R.string.label_resend_otp;
    public static int message_invalid_phone_number = R.string.message_invalid_phone_number;
    public static int message_join_snapp_box = R.string.message_join_snapp_box;
    public static int message_otp_expiration_time = R.string.message_otp_expiration_time;
    public static int prompt_otp = R.string.prompt_otp;
    public static int prompt_password = R.string.prompt_password;
    public static int prompt_phone_number = R.string.prompt_phone_number;
}
