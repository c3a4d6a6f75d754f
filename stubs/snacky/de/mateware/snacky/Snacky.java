// Stand-in for de.mateware.snacky.Snacky (not on the registry): a builder that styles a Material Snackbar.
package de.mateware.snacky;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public final class Snacky {
    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;
        private CharSequence text = "";
        private Integer textColor;
        private Integer backgroundColor;
        private Typeface typeface;
        private int iconResId;
        private int duration = Snackbar.LENGTH_LONG;

        Builder() {
        }

        /** The view the Snackbar finds its parent from. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** A drawable shown before the text. */
        public Builder setIcon(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        /** Snackbar.LENGTH_* or a time in milliseconds. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The styled Snackbar; the caller shows it. */
        public Snackbar build() {
            if (view == null) {
                throw new IllegalStateException("Snacky needs a view: call setView");
            }
            Snackbar snackbar = Snackbar.make(view, text, duration);
            View snackbarView = snackbar.getView();
            if (backgroundColor != null) {
                snackbarView.setBackgroundColor(backgroundColor);
            }
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                if (textColor != null) {
                    textView.setTextColor(textColor);
                }
                if (typeface != null) {
                    textView.setTypeface(typeface);
                }
                if (iconResId != 0) {
                    Drawable icon = ContextCompat.getDrawable(view.getContext(), iconResId);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
                    textView.setCompoundDrawablePadding((int) (8 * view.getResources().getDisplayMetrics().density));
                }
            }
            return snackbar;
        }
    }
}
