/*
 * Holds an OkHttp client, an atomic flag starting false and a mutable string field.
 */
package com.yandex.varioqub.config.impl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public final okhttp3.OkHttpClient a = new okhttp3.OkHttpClient();
    public final AtomicBoolean b = new AtomicBoolean(false);
    public String c = "";
}
