/*
 * Do-nothing d_2 returned when neither SDK class is found: every method ignores its arguments, so
 * callbacks passed to c and a are never invoked.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

public final class f_2 implements d_2 {
    @Override
    public final void a(byte[] bytes) {
    }

    @Override
    public final void b(LinkedHashMap linkedHashMap) {
    }

    @Override
    public final void c(Context context, AdapterIdentifiersCallback adapterIdentifiersCallback) {
    }

    @Override
    public final void a(Context context, AdapterIdentifiersCallback adapterIdentifiersCallback) {
    }
}
