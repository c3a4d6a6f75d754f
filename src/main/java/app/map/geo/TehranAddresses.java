/*
 * Singleton exposing four fixed address strings. Each getAddresses call builds a new raw List from
 * the array through Kotlin's listOf.
 */
package app.map.geo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TehranAddresses {
    public static final TehranAddresses INSTANCE = new TehranAddresses();

    public final List getAddresses() {
        return CollectionsKt.listOf(new String[]{"شهر نمونه، گذر الف، پلاک ۱", "شهر نمونه، گذر ب، پلاک ۲", "شهر نمونه، گذر ج، پلاک ۳", "شهر نمونه، گذر د، پلاک ۴"});
    }
}
