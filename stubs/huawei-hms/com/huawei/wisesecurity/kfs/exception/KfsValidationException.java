// Stand-in for Huawei wisesecurity kfs (com.huawei.wisesecurity.kfs.exception.KfsValidationException), not served by the registry.
package com.huawei.wisesecurity.kfs.exception;

public class KfsValidationException extends Exception {
    public KfsValidationException(String message) {
        super(message);
    }
}
