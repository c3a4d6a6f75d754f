package com.valdetia.support.chat.data;

public abstract class ByteSizeKt {
    public static final long megabytesToBytes(int i) {
        return convertMegabytes(i);
    }

    public static final long convertMegabytes(int i) {
        // Widen to long before multiplying: 2048 MB is 2,147,483,648 bytes, past the int range.
        return (long) i * 1048576;
    }
}
