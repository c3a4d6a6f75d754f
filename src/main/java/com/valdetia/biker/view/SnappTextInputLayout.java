/*
 * Text input layout whose errors show without an error icon.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class SnappTextInputLayout extends TextInputLayout {
    public SnappTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public SnappTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        // Clearing the icon with resource 0 before each error means every error appears without an
        // icon, even if an icon was assigned earlier.
        setErrorIconDrawable(0);
        super.setError(errorText);
    }
}
