/*
 * Identifier callback that saves a successful id in the owner's c field and, on success or error
 * alike, calls countDown on the owner's b, so a waiting thread is released either way.
 */
package com.yandex.varioqub.config.impl;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

public final class f_2 implements AdapterIdentifiersCallback {
    public final g a;

    public f_2(g owner) {
        this.a = owner;
    }

    @Override
    public final void onSuccess(String deviceId) {
        a.c = deviceId;
        a.b.countDown();
    }

    @Override
    public final void onError(String errorMessage) {
        a.b.countDown();
    }
}
