/*
 * Returns the bytes that ByteSource.read gives for an int, calling ByteSource.configure(true)
 * first on every call.
 */
package app.device;

import bytes.ByteSource;

public abstract class KeyBytes {
    public static byte[] getKeyBytes(int i) {
        ByteSource.configure(true);
        return ByteSource.read(i);
    }
}
