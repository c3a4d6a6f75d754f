package com.valdetia.biker.view;

import android.view.View;

/**
 * Shows every character of the field as the given mask character.
 */
public class PasswordTransformationMethod extends android.text.method.PasswordTransformationMethod {
    private final char mask;

    public PasswordTransformationMethod(char mask) {
        this.mask = mask;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source, mask);
    }

    private static class MaskedSequence implements CharSequence {
        private final CharSequence source;
        private final char mask;

        MaskedSequence(CharSequence source, char mask) {
            this.source = source;
            this.mask = mask;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return mask;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedSequence(source.subSequence(start, end), mask);
        }

        @Override
        public String toString() {
            char[] chars = new char[length()];
            java.util.Arrays.fill(chars, mask);
            return new String(chars);
        }
    }
}
