package com.valdetia.common.presentation.layout.lazypager;

public abstract class PageMathKt {
    /**
     * Result is in 0 until modulus for a positive modulus: floorMod(-1, 5) gives -1 % 5 = -1, then
     * 4. A zero modulus throws ArithmeticException.
     */
    public static final int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    public static final float nanToZero(float value) {
        return Float.isNaN(value) ? 0.0f : value;
    }
}
