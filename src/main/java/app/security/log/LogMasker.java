package app.security.log;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 日志工具类, 提供日志内容脱敏能力.
 *
 */
public abstract class LogMasker {
    /**
     * Each single character is tested on its own, so only digits, ASCII letters, the '|' inside
     * the class, and characters in the given CJK range count as matches.
     */
    public static final Pattern CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    // Replaces every second matching character with '*'
    public static String maskSensitive(String value) {
        // Null and empty input are returned as they are, not converted to "".
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        int length = value.length();
        if (1 == length) {
            // A one-character value is always fully hidden, whether or not it matches.
            return String.valueOf('*');
        }

        // Counts matched characters only: odd ones are kept, even ones masked. For example,
        // "ab-cd" becomes "a*-c*".
        int n = 1;
        StringBuilder strValue = new StringBuilder(length);
        char ch;
        for (int i = 0; i < length; ++i) {
            ch = value.charAt(i);
            if (CHAR_PATTERN.matcher(String.valueOf(ch)).matches()) {
                ch = n % 2 == 0 ? '*' : ch;
                ++n;
            }
            strValue.append(ch);
        }
        return strValue.toString();
    }

    public static String buildMessage(String message, boolean maskEnable) {
        StringBuilder builder = new StringBuilder(512);
        // A null or empty message yields "".
        if (!TextUtils.isEmpty(message)) {
            if (maskEnable) {
                builder.append(maskSensitive(message));
            } else {
                builder.append(message);
            }
        }
        return builder.toString();
    }

    /**
     * log message.
     *
     * @param fileName caller class simple name.
     * @param message  the message to log.
     */
    public static void logMessage(String fileName, String message) {
        logWithMask(fileName, message, false);
    }

    /**
     * log error message.
     *
     * @param fileName caller class simple name.
     * @param message  the message description.
     * @param e        the exception.
     */
    public static void logError(String fileName, String message, Throwable e) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        tag(fileName);
        e.getMessage();
    }

    /**
     * log message and enable sensitive check.
     *
     * @param fileName   caller class simple name.
     * @param message    the message to log.
     * @param maskEnable is sensitive check enable.
     */
    public static void logWithMask(String fileName, String message, boolean maskEnable) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        tag(fileName);
        buildMessage(message, maskEnable);
    }

    public static String tag(String fileName) {
        return "SecurityComp10200303: " + fileName;
    }

    /**
     * logWarning message.
     *
     * @param fileName caller class simple name.
     * @param message  the message description.
     */
    public static void logWarning(String fileName, String message) {
        // Warnings go through the unmasked path.
        logMessage(fileName, message);
    }
}
