/*
 * Text input layout that shows errors without an icon: every setError call clears the error icon
 * before passing the message on.
 */
package com.valdetia.bikerapp.common.widget;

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
        // Resource id 0 removes the icon drawable.
        setErrorIconDrawable(0);
        super.setError(errorText);
    }
}
