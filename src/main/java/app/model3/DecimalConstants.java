/*
 * Holds three shared Id values parsed once in a static initializer from the strings "1", "-1" and
 * "0", and returns each through a getter.
 */
package app.model3;

public abstract class DecimalConstants {
public static final Id one;

public static final Id minusOne;

public static final Id zero;

static {
Id.Companion companion = Id.Companion;
one = companion.fromString("1");
minusOne = companion.fromString("-1");
zero = companion.fromString("0");
}

public static final Id getOne() {
return one;
}

public static final Id getMinusOne() {
return minusOne;
}

public static final Id getZero() {
return zero;
}
}
