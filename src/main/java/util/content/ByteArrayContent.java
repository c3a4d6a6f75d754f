/*
 * Cipher parameter that keeps its own copy of a byte range, length bytes starting at offset, taken
 * at construction, so later changes to the source array do not show.
 */
package util.content;

public class ByteArrayContent implements org.bouncycastle.crypto.CipherParameters {
	public byte[] bytes;
	public byte[] getBytes() {
		return bytes;
	}
	public ByteArrayContent(byte[] bytes) {
		this(bytes, 0, bytes.length);

	}
	public ByteArrayContent(byte[] bytes, int offset, int length) {
		this.bytes = new byte[length];
		System.arraycopy(bytes, offset, this.bytes, 0, length);
	}


}
