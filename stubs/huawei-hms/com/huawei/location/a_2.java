// Stand-in for Huawei HMS location internals (shrunk name com.huawei.location.a_2, a location service), not served by the registry.
package com.huawei.location;

import android.content.Context;

public final class a_2 {
    private final yn_2 kind;

    private a_2(yn_2 kind) {
        this.kind = kind;
    }

    /** The location service of the given kind. */
    public static a_2 a(Context context, yn_2 kind) {
        return new a_2(kind);
    }
}
