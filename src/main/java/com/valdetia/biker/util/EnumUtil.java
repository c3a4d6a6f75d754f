/*
 * Carries an enum constant in an Intent extra as its ordinal, under a key equal to the enum
 * class's name. serialize and deserialize return a small helper object for each direction.
 */
package com.valdetia.biker.util;

import android.content.Intent;

public final class EnumUtil {

    public static <T extends Enum<T>> Serializer<T> serialize(T enumValue) {
        return new Serializer<>(enumValue);
    }

    public static <T extends Enum<T>> Deserializer<T> deserialize(Class<T> enumType) {
        return new Deserializer<>(enumType);
    }

    /**
     * from returns null for a null intent or a missing key. Otherwise it indexes getEnumConstants
     * by the stored ordinal, so an out-of-range value throws ArrayIndexOutOfBoundsException, and
     * sender and receiver must share the same constant order.
     */
    public static class Deserializer<T extends Enum<T>> {
        protected Class<T> victimType;
        protected String name;

        public Deserializer(Class<T> victimType) {
            this.victimType = victimType;
            this.name = victimType.getName();
        }

        public T from(Intent intent) {

            if (intent != null && intent.hasExtra(name))
                return victimType.getEnumConstants()[intent.getIntExtra(name, -1)];

            return null;
        }
    }

    /**
     * Extends Deserializer to reuse its key. getDeclaringClass gives the enum type even for
     * constants that have their own class body.
     */
    public static class Serializer<T extends Enum<T>> extends Deserializer<T> {
        private T enumValue;

        public Serializer(T enumValue) {
            super(enumValue.getDeclaringClass());
            this.enumValue = enumValue;
        }

        /**
         * A null intent is skipped without writing anything.
         */
        public void to(Intent intent) {

            if (intent != null)
                intent.putExtra(name, enumValue.ordinal());
        }
    }
}
