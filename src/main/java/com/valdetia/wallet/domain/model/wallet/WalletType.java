/*
 * Declares a closed set of two wallet type constants, SNAPP_BOX and ASAN_PARDAKHT.
 */
package com.valdetia.wallet.domain.model.wallet;

public enum WalletType {
    SNAPP_BOX,
    ASAN_PARDAKHT
}
