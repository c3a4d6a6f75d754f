// Stand-in for cab.snapp.snapputility.SnappLanguageUtility (Snapp utility, not on the registry): converts digits between Latin and Persian forms.
package cab.snapp.snapputility;

public final class SnappLanguageUtility {
    private SnappLanguageUtility() {
    }

    /** Persian (۰-۹) and Arabic-Indic (٠-٩) digits become 0-9; other characters stay. */
    public static String convertPersianToEnglishNumbers(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                out.append((char) ('0' + (c - '\u06F0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                out.append((char) ('0' + (c - '\u0660')));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** 0-9 become Persian digits (۰-۹); other characters stay. */
    public static String convertEngToPersianNumbers(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }
}
