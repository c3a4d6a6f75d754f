// Stand-in for Huawei wisesecurity kfs (com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider), not served by the registry.
package com.huawei.wisesecurity.kfs.crypto.key;

public enum KeyStoreProvider {
    ANDROID_KEYSTORE
}
