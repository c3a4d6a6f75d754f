/*
 * Floating-point constants derived from Math: ln 2, the gap above 1.0, and that gap's square root,
 * fourth root and their inverses.
 */
package util.math;

public final class MathConstants {

    public static final MathConstants instance = new MathConstants();

    public static final double logOfTwo = Math.log(2);

    // Gap between 1.0 and the next larger double.
    public static final double ulpOfOne = Math.ulp(1.0);

    /**
     * ulpOfOne is 2^-52, so sqrtUlp is 2^-26 and fourthRootUlp is 2^-13, with inverses 2^26 and
     * 2^13.
     */
    public static final double sqrtUlp = Math.sqrt(ulpOfOne);

    public static final double fourthRootUlp = Math.sqrt(sqrtUlp);

    public static final double inverseSqrtUlp = 1 / sqrtUlp;
    public static final double inverseFourthRootUlp = 1 / fourthRootUlp;
}
