/*
 * Returns a clone of a byte array, or a new empty array when given null.
 */
package app.device;

public abstract class ByteUtils {
    public static byte[] copyBytes(byte[] bArr) {
        if (bArr == null) {
            return new byte[0];
        }
        return (byte[]) bArr.clone();
    }
}
