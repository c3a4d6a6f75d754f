// Stand-in for Huawei wisesecurity kfs (com.huawei.wisesecurity.kfs.crypto.signer.SignAlg), not served by the registry.
package com.huawei.wisesecurity.kfs.crypto.signer;

public enum SignAlg {
    HMAC_SHA256("HmacSHA256"),
    ECDSA("SHA256withECDSA"),
    RSA_SHA256("SHA256withRSA");

    private final String transformation;

    SignAlg(String transformation) {
        this.transformation = transformation;
    }

    /** The JCA algorithm name. */
    public String getTransformation() {
        return transformation;
    }

    /** The preferred algorithm of a family ("HMAC", "ECDSA", "RSA"). */
    public static SignAlg getPreferredAlg(String family) {
        if ("ECDSA".equalsIgnoreCase(family)) return ECDSA;
        if ("RSA".equalsIgnoreCase(family)) return RSA_SHA256;
        return HMAC_SHA256;
    }
}
