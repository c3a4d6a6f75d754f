/*
 * Identifier callback that stores a successful id in the owner's d field; success and error both
 * call l_2.a(3), ending metric 3's timing.
 */
package com.yandex.varioqub.config.impl;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

public final class e implements AdapterIdentifiersCallback {
    public final g a;

    public e(g owner) {
        this.a = owner;
    }

    @Override
    public final void onSuccess(String deviceId) {
        a.d = deviceId;
        l_2.a(3);
    }

    @Override
    public final void onError(String errorMessage) {
        l_2.a(3);
    }
}
