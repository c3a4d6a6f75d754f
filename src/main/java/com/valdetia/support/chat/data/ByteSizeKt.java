/*
 * Converts a whole number of megabytes to bytes, where one megabyte is 1,048,576 bytes.
 */
package com.valdetia.support.chat.data;

public abstract class ByteSizeKt {
    public static final long megabytesToBytes(int megabytes) {
        return convertMegabytes(megabytes);
    }

    public static final long convertMegabytes(int megabytes) {
        // The value is widened to long before multiplying, so 3000 gives 3,145,728,000 without int
        // overflow.
        return (long) megabytes * 1048576;
    }
}
