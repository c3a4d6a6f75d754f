// Stand-in for cab.snapp.snapputility.SnappFormatValidatorUtility (Snapp utility, not on the registry): format checks.
package cab.snapp.snapputility;

import java.math.BigInteger;

public final class SnappFormatValidatorUtility {
    private static final BigInteger NINETY_SEVEN = BigInteger.valueOf(97);

    private SnappFormatValidatorUtility() {
    }

    /**
     * ISO 13616 check: two letters, two check digits, then letters/digits (15-34 characters in all,
     * spaces ignored); the first four characters moved to the end, letters written as 10-35, the
     * number must leave remainder 1 modulo 97. An Iranian IBAN (sheba) has 26 characters.
     */
    public static boolean isIbanValid(String iban) {
        if (iban == null) {
            return false;
        }
        String s = iban.replace(" ", "").toUpperCase(java.util.Locale.US);
        if (s.length() < 15 || s.length() > 34 || !s.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+")) {
            return false;
        }
        if (s.startsWith("IR") && s.length() != 26) {
            return false;
        }
        String rearranged = s.substring(4) + s.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < rearranged.length(); i++) {
            char c = rearranged.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else {
                digits.append(c - 'A' + 10);
            }
        }
        return new BigInteger(digits.toString()).mod(NINETY_SEVEN).intValue() == 1;
    }
}
