// Stand-in for Huawei wisesecurity kfs (com.huawei.wisesecurity.kfs.exception.CryptoException), not served by the registry.
package com.huawei.wisesecurity.kfs.exception;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
