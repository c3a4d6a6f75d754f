/*
 * Treats a star-rating scale as a bare int total through static helpers. checkTotalStars validates
 * a total, ofStars returns it unchanged, areEqual compares two totals and describe formats one.
 */
package app.chat.model;

public abstract class RatingScale {
    public static int checkTotalStars(int totalStars) {
        // Zero and negatives are rejected. For example, 5 is returned as is, while 0 or -3 throws
        // IllegalArgumentException.
        if (totalStars <= 0) {
            throw new IllegalArgumentException("TotalStars must set bigger than 0!");
        }
        return totalStars;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    public static int ofStars(int totalStars) {
        return totalStars;
    }

    public static String describe(int totalStars) {
        return "RatingScale(totalStars=" + totalStars + ')';
    }
}
