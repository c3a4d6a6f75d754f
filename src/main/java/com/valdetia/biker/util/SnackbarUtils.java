/*
 * Builds, styles and shows snackbars, then returns them so callers can keep or dismiss them.
 * Bottom-anchored Material snackbars are built with Snacky, and top snackbars with TSnackbar. Some
 * snackbars replace their whole content with the inflated snapp_snackbar layout. The short
 * overloads only fill in defaults, such as white text, transparent red backgrounds, a zero
 * duration or a minHeight of -1, and pass the call down to a few full methods. Those methods
 * resolve colours, fonts and drawables through the App read from a new Injectable, style the
 * message TextView and call show() themselves.
 */
package com.valdetia.biker.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.material.snackbar.Snackbar;
import com.valdetia.biker.R;
import com.valdetia.biker.application.App;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.helper.ViewHelper;

import de.mateware.snacky.Snacky;

public class SnackbarUtils {


    /**
     * Shows a 5000 ms Snacky snackbar with white bold text and the given icon. The
     * success_snackbar_background drawable then replaces the view's whole background.
     */
    public static Snackbar showSuccessMessage(String message, View view, int icon) {
        App context = new Injectable().app;
        Snackbar snackbar;
        snackbar = Snacky.builder().setTextColor(ContextCompat.getColor(context, R.color.white)).setText(message).setIcon(icon).setTextTypeface(ResourcesCompat.getFont(context, R.font.iran_sans_bold)).setView(view).setDuration(5000).build();
        View sbView = snackbar.getView();

        Drawable shape = ContextCompat.getDrawable(context, R.drawable.success_snackbar_background);
        sbView.setBackground(shape);

        TextView textView = sbView.findViewById(com.valdetia.biker.R.id.snackbar_text);
        // NO_GRAVITY together with TEXT_ALIGNMENT_GRAVITY makes text alignment follow the gravity.
        // Below API 17 only the gravity is set.
        textView.setGravity(Gravity.NO_GRAVITY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        }

        snackbar.show();
        return snackbar;
    }

    /**
     * Passes white as the text colour to the four-argument showMessage, which keeps the background
     * colour set by the builder.
     */
    public static Snackbar showMessage(String message, View view, @ColorRes int backColor) {

        return showMessage(message, view, backColor, R.color.white);
    }

    /**
     * Resolves the string resource first, then shows it on transparent red with white text for
     * timeOut.
     */
    public static TSnackbar showMessageTop(@StringRes int message, View view, int timeOut) {

        App context = new Injectable().app;
        return showMessageTop(context.getString(message), view, R.color.transparent_red, R.color.white, timeOut);
    }

    /**
     * Adds white text, and the next overload in the chain adds a duration of 0.
     */
    public static TSnackbar showMessageTop(String message, View view, int backColor) {

        return showMessageTop(message, view, backColor, R.color.white);
    }


    /**
     * Passes a minHeight of -1, which is never applied because only positive values set a minimum
     * height.
     */
    public static Snackbar showSnappErrorSnackbar(View view, String message, int timeOut) {
        return showSnappErrorSnackbar(view, message, timeOut, -1);
    }

    /**
     * Resolves the string resource and shows it through the String overload of
     * showTopErrorMessage.
     */
    public static TSnackbar showTopErrorMessage(@StringRes int messageId, View view) {
        App context = new Injectable().app;

        return showTopErrorMessage(context.getString(messageId), view);
    }

    public static Snackbar showBottomErrorMessage(String message, View view) {

        // Goes through the five-argument showMessage. That method replaces the background with
        // error_snackbar_background and moves the snackbar to the top of its parent.
        return showMessage(message, view, R.color.error_message_color, R.color.black, R.drawable.ic_hand_black);
    }

    /**
     * As showBottomErrorMessage, in the warning colour with the warning icon.
     */
    public static Snackbar showBottomWarningMessage(String message, View view) {

        return showMessage(message, view, R.color.warning, R.color.black, R.drawable.ic_warning);
    }

    /**
     * Creates a Material snackbar with empty text and swaps all of its content for the
     * snapp_snackbar layout, showing the message for timeOut.
     */
    public static Snackbar showSnappErrorSnackbar(View view, String message, int timeOut, int minHeight) {

        Snackbar snackbar = Snackbar.make(view, "", timeOut);
        Snackbar.SnackbarLayout snackbarLayout = ((Snackbar.SnackbarLayout) snackbar.getView());
        // Padding and margins are cleared so the custom view fills the full width. The margin
        // changes apply only when the layout params are MarginLayoutParams.
        snackbarLayout.setPadding(0, 0, 0, 0);
        if (snackbarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackbarLayout.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMargins(0, 0, 0, 0);
            lp.setMarginEnd(0);
            lp.setMarginStart(0);
            snackbarLayout.requestLayout();
        }
        ((TextView) snackbarLayout.findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);

        App context = new Injectable().app;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is used only to resolve the inflated root's layout params. Because
        // attachToRoot is false, the view is not added to the anchor. A non-ViewGroup anchor
        // inflates with no parent.
        ViewGroup parentView = (view instanceof ViewGroup) ? (ViewGroup) view : null;
        View customView = inflater.inflate(R.layout.snapp_snackbar, parentView, false);
        ((TextView) (customView.findViewById(R.id.tv_message))).setText(message);

        // minHeight is in pixels. Zero or negative values, such as the -1 default, leave the
        // layout's own height.
        if (minHeight > 0) {
            customView.setMinimumHeight(minHeight);
        }
        // Removing every child first leaves the inflated view as the layout's only content.
        snackbarLayout.removeAllViews();
        ViewHelper.addViewSafe(snackbarLayout, customView, 0);

        // The cast requires the snackbar's params to be FrameLayout.LayoutParams, or it throws.
        // TOP gravity then places the bar at the top of that frame.
        FrameLayout.LayoutParams snackParams = ((FrameLayout.LayoutParams) snackbarLayout.getLayoutParams());
        snackParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(snackParams);
        snackbar.show();

        return snackbar;

    }

    public static TSnackbar showTopErrorMessage(String message, View view) {

        // Top error style: transparent red background with white text.
        return showMessageTop(message, view, R.color.transparent_red, R.color.white);
    }

    public static TSnackbar showMessageTop(String message, View view, int backColor, int textColorId) {

        // Passes a duration of 0 to the full showMessageTop.
        return showMessageTop(message, view, backColor, textColorId, 0);
    }

    public static TSnackbar showMessageTop(String message, View view, int backColor, int textColorId, int duration) {
        App context = new Injectable().app;

        // The duration goes straight to TSnackbar.make without any change.
        TSnackbar snackbar = TSnackbar.make(view, message, duration);
        // The text colour is also used for any action button text.
        snackbar.setActionTextColor(ContextCompat.getColor(context, textColorId));
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, backColor));
        TextView textView = sbView.findViewById(com.valdetia.biker.R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, textColorId));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.iran_sans_bold));

        textView.setGravity(Gravity.NO_GRAVITY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        }

        // On API 21+, a Z of 20000 and bringToFront draw the bar above sibling views. Older
        // versions rely on bringToFront alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sbView.setZ(20000);
        }
        sbView.bringToFront();

        snackbar.show();
        return snackbar;
    }

    public static Snackbar showMessage(String message, View view, int backColor, int textColorId) {
        App context = new Injectable().app;

        Snackbar snackbar;
        // No duration is set, so the Snacky builder's default applies. The given background colour
        // stays visible.
        snackbar = Snacky.builder().setBackgroundColor(ContextCompat.getColor(context, backColor)).setTextColor(ContextCompat.getColor(context, textColorId)).setText(message).setTextTypeface(ResourcesCompat.getFont(context, R.font.iran_sans_bold)).setView(view).build();

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);

        textView.setGravity(Gravity.NO_GRAVITY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        }

        snackbar.show();
        return snackbar;
    }

    /**
     * Shows a 5000 ms snackbar with an icon in the regular font, pinned to the top of its parent.
     */
    public static Snackbar showMessage(String message, View view, @ColorRes int backColor, int textColorId, int iconResId) {
        App context = new Injectable().app;

        Snackbar snackbar;

        snackbar = Snacky.builder().setBackgroundColor(ContextCompat.getColor(context, backColor)).setTextColor(ContextCompat.getColor(context, textColorId)).setText(message).setIcon(iconResId).setTextTypeface(ResourcesCompat.getFont(context, R.font.iran_sans_regular)).setView(view).setDuration(5000).build();
        View sbView = snackbar.getView();

        Drawable shape = ContextCompat.getDrawable(context, R.drawable.error_snackbar_background);
        // This drawable replaces the background colour that the builder set just before.
        sbView.setBackground(shape);

        TextView textView = sbView.findViewById(com.valdetia.biker.R.id.snackbar_text);
        textView.setGravity(Gravity.NO_GRAVITY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        }

        View snackView = snackbar.getView();
        // The cast assumes FrameLayout.LayoutParams, as in showSnappErrorSnackbar.
        FrameLayout.LayoutParams snackParams = (FrameLayout.LayoutParams) snackView.getLayoutParams();
        snackParams.gravity = Gravity.TOP;
        snackView.setLayoutParams(snackParams);
        snackbar.show();
        return snackbar;
    }

    /**
     * Same content swap as showSnappErrorSnackbar, but the caller picks the background and text
     * colours, the icon and the length.
     */
    public static Snackbar showCustomSnackbar(
            View anchorView,
            String message,
            @ColorRes int backColor,
            @ColorRes int textColor,
            @Nullable Drawable icon,
            int length,
            int minHeight) {

        // Colours are resolved with the anchor's context, while inflation below uses the App's
        // LayoutInflater.
        Context context = anchorView.getContext();

        Snackbar snackbar = Snackbar.make(anchorView, "", length);
        View sbView = snackbar.getView();
        Snackbar.SnackbarLayout snackbarLayout = ((Snackbar.SnackbarLayout) snackbar.getView());
        ((TextView) snackbarLayout.findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);
        // Clears padding and margins so the custom content spans the full width, as in
        // showSnappErrorSnackbar.
        snackbarLayout.setPadding(0, 0, 0, 0);
        if (snackbarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackbarLayout.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMargins(0, 0, 0, 0);
            lp.setMarginEnd(0);
            lp.setMarginStart(0);
            snackbarLayout.requestLayout();
        }

        App injectableContext = new Injectable().app;
        LayoutInflater inflater = (LayoutInflater) injectableContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup parentView = (anchorView instanceof ViewGroup) ? (ViewGroup) anchorView : null;
        View customView = inflater.inflate(R.layout.snapp_snackbar, parentView, false);
        customView.setBackgroundColor(ContextCompat.getColor(context, backColor));
        TextView tvMessage = customView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        tvMessage.setTextColor(ContextCompat.getColor(context, textColor));
        AppCompatImageView ivIcon = customView.findViewById(R.id.iv_icon);
        // A null icon clears the image with resource 0, so no earlier drawable in the inflated
        // ImageView stays visible.
        if (icon != null) {
            ivIcon.setImageDrawable(icon);
        } else {
            ivIcon.setImageResource(0);
        }
        if (minHeight > 0) {
            customView.setMinimumHeight(minHeight);
        }

        snackbarLayout.removeAllViews();
        ViewHelper.addViewSafe(snackbarLayout, customView, 0);

        // sbView and snackbarLayout are the same view, so this sets top gravity on the layout that
        // now holds the custom content.
        FrameLayout.LayoutParams snackParams = ((FrameLayout.LayoutParams) sbView.getLayoutParams());
        snackParams.gravity = Gravity.TOP;
        sbView.setLayoutParams(snackParams);
        snackbar.show();

        return snackbar;
    }
}
