/*
 * Creates sign and verify handlers that share one key store provider, signature algorithm and key.
 * The nested builder starts with the preferred HMAC algorithm and the Android key store provider.
 * It wraps raw key bytes in a SecretKeySpec and refuses to build without a key. Each handler call
 * makes a fresh SignSpec that carries the stored algorithm.
 */
package app.signing;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;
import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import app.signer.DefaultSignHandler;
import app.signer.DefaultVerifyHandler;
import app.signer.SignHandler;
import app.signer.SignHandlerProvider;
import app.signer.SignSpec;
import app.signer.VerifyHandler;

public class SignatureFactory implements SignHandlerProvider {

    public final KeyStoreProvider provider;
    public final SignAlg signAlg;
    public final Key key;

    public SignatureFactory(KeyStoreProvider provider, SignAlg signAlg, Key key) {
        this.provider = provider;
        this.signAlg = signAlg;
        this.key = key;
    }

    @Override
    public SignHandler getSignHandler() {
        SignSpec parameterSpec = new SignSpec();
        parameterSpec.setSignAlg(signAlg);

        return new DefaultSignHandler(provider, key, parameterSpec, null);
    }

    @Override
    public VerifyHandler getVerifyHandler() {
        SignSpec parameterSpec = new SignSpec();
        parameterSpec.setSignAlg(signAlg);

        return new DefaultVerifyHandler(provider, key, parameterSpec, null);
    }

    public static class SignatureFactoryBuilder {
        public SignAlg signAlg = SignAlg.getPreferredAlg("HMAC");
        public final KeyStoreProvider keyStoreProvider = KeyStoreProvider.ANDROID_KEYSTORE;
        public Key key;

        public SignatureFactoryBuilder setSignAlg(SignAlg signAlg) {
            this.signAlg = signAlg;
            return this;
        }

        /**
         * Call setSignAlg before this method. The key spec takes its algorithm name from signAlg
         * at this moment, so a later setSignAlg leaves the key tied to the earlier algorithm.
         * SecretKeySpec rejects null or empty bytes with IllegalArgumentException.
         */
        public SignatureFactoryBuilder setKey(byte[] key) {
            this.key = new SecretKeySpec(key, signAlg.getTransformation());
            return this;
        }

        public SignatureFactory build() throws CryptoException {
            // Only a missing key is checked here, which means setKey was never called.
            if (this.key == null) throw new CryptoException("key cannot be null");
            return new SignatureFactory(keyStoreProvider, signAlg, key);
        }
    }
}
