/*
 * Abstract cipher parameter base that stores a single public boolean flag, enabled.
 */
package util.content;

public abstract class FlaggedContent implements org.bouncycastle.crypto.CipherParameters {
	public boolean enabled;

	public FlaggedContent(boolean enabled) {
		this.enabled = enabled;
	}
}
