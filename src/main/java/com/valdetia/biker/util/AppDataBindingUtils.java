/*
 * Binding adapters that let layout XML set images, backgrounds, fonts, margins, weights, amounts,
 * ticket views and animations through custom or overridden attributes. Data binding calls these
 * static methods whenever a bound expression changes. Where several methods share an attribute,
 * such as srcCompat or formatAmount, it picks the one whose parameter type matches the expression.
 * Images come from drawable resources, Picasso or Glide, and several methods resolve resources
 * through new Injectable().app instead of the view's own context. No method keeps state of its own
 * between calls; anything that persists is held by the view it was given.
 */
package com.valdetia.biker.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import cab.snapp.snapputility.SnappStringUtility;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.TicketNoteAuthor;
import com.valdetia.biker.enums.TicketStatus;
import com.valdetia.biker.helper.PicassoCircleTransform;
import com.valdetia.biker.model.response.DeliveryCategoryData;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.model.response.TicketNote;
import com.valdetia.biker.view.TooltipView;
import com.valdetia.biker.view.customWidget.PollView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import pl.hypeapp.materialtimelineview.MaterialTimelineView;

public class AppDataBindingUtils {

    @BindingAdapter({"iconSrc"})
    public static void setSrc(@NonNull ImageView imageView, @DrawableRes int resource) {
        try {
            // Resolves the drawable through the Injectable app context rather than the view's
            // context; a bad resource id makes getDrawable throw, the exception is printed below,
            // and the view keeps its previous image.
            imageView.setImageDrawable(ContextCompat.getDrawable(new Injectable().app, resource));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @BindingAdapter({"iconDrawableSrc"})
    public static void setSrc(@NonNull ImageView imageView, @NonNull Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }


    /**
     * With requireAll = false a layout may set any subset of the four attributes; unset ones
     * arrive as null or 0, so leaving out radius means no corner rounding.
     */
    @BindingAdapter(value = {"loadFromUrl", "placeholder", "radius", "margin"}, requireAll = false)
    public static void setImageUrl(@NonNull ImageView imageView, String url, @Nullable Drawable placeholder, int radius, int margin) {
        // A null or empty URL shows the placeholder directly and starts no request; with no
        // placeholder bound this clears the image.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }

        // radius is taken as dp and converted to pixels here, while margin is handed to the
        // transformation unconverted.
        int px = PixelUtil.dpToPx(radius);

        RequestCreator requestCreator = Picasso.get().load(url);
        // Rounding is added only for a positive pixel radius, so a radius of 0 loads the image
        // uncropped.
        if (px > 0) {
            requestCreator.transform(new RoundedCornersTransformation(px, margin));
        }
        if (placeholder != null) {
            requestCreator.placeholder(placeholder);
        }

        requestCreator.into(imageView);
    }

    @BindingAdapter("android:text")
    public static void setText(PollView view, String text) {
        view.setText(text);
    }

    @BindingAdapter("android:progress")
    public static void setProgress(PollView view, int progress) {
        view.setProgress(progress);
        String message = "Progress:" + progress;
    }

    @BindingAdapter({"profile"})
    public static void addDeliveryCategoryChipItems(@NonNull ChipGroup chipGroup, ProfileData profile) {
        // The group is cleared first, so a rebind does not append a second set of chips. A null
        // profile leaves it empty.
        chipGroup.removeAllViews();
        if (profile != null) {

            // Chips follow the order of getBikerDeliveryCategories(), and that list must be
            // non-null whenever the profile is.
            for (DeliveryCategoryData data : profile.getBikerDeliveryCategories()) {

                // The active flag picks the default style attribute passed to the Chip
                // constructor, so active and inactive categories take their look from different
                // theme attributes.
                Chip item = new Chip(chipGroup.getContext(), null, data.isActive() ? R.attr.ActiveDeliveryCategoryChip : R.attr.InactiveDeliveryCategoryChip);
                item.setText(data.getDisplayName());
                chipGroup.addView(item);
            }
        }
    }

    @BindingAdapter({"vBackground"})
    public static void setBackground(View view, int res) {
        // Loads through the Injectable app context, whereas rlBackground and mtv_background below
        // use the view's own context.
        view.setBackground(ContextCompat.getDrawable(new Injectable().app, res));
    }

    @BindingAdapter({"rlBackground"})
    public static void setViewBackground(View view, int res) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), res));
    }

    @BindingAdapter({"mtv_background"})
    public static void setBackground(MaterialTimelineView view, int res) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), res));
    }

    @BindingAdapter({"check"})
    public static void setCheck(ImageView view, int res) {
        view.setImageDrawable(ContextCompat.getDrawable(new Injectable().app, res));
    }

    @BindingAdapter({"android:layout_weight"})
    public static void setWeight(View view, float weight) {
        // The view must sit in a LinearLayout; any other layout params type fails this cast with a
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        // Setting the params back is what makes the view request a new layout with the changed
        // weight.
        view.setLayoutParams(params);
    }

    @BindingAdapter({"isBold"})
    public static void setBold(TextView view, boolean value) {
        try {
            if (value)
                view.setTypeface(ResourcesCompat.getFont(new Injectable().app, R.font.iran_sans_bold));
            else
                view.setTypeface(ResourcesCompat.getFont(new Injectable().app, R.font.iran_sans_regular));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @BindingAdapter({"isMedium"})
    public static void setMedium(TextView view, boolean value) {
        try {
            if (value)
                view.setTypeface(ResourcesCompat.getFont(new Injectable().app, R.font.iran_sans_medium));
            else
                view.setTypeface(ResourcesCompat.getFont(new Injectable().app, R.font.iran_sans_regular));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @BindingAdapter("android:layout_marginLeft")
    public static void setLeftMargin(View view, float left) {
        // Each margin adapter changes one side and copies the other three from the current params.
        // The view's params must be MarginLayoutParams, and the float is rounded, so 7.5 becomes 8
        // and 7.4 becomes 7.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int leftMargin = Math.round(left);
        params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int topMargin = Math.round(top);
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int bottomMargin = Math.round(bottom);
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginRight")
    public static void setRightMargin(View view, float right) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int rightMargin = Math.round(right);
        params.setMargins(params.leftMargin, params.topMargin, rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("formatAmountAbs")
    public static void setFormattedAmountAbs(TextView tv, int amount) {
        // Formats the absolute value, so -1500 and 1500 display the same;
        // Math.abs(Integer.MIN_VALUE) overflows and stays negative.
        String formattedString = SnappStringUtility.formatInteger(Math.abs(amount));
        tv.setText(formattedString);
    }

    @BindingAdapter("formatAmount")
    public static void setFormattedAmount(TextView tv, int amount) {
        String formattedString = SnappStringUtility.formatInteger(amount);
        tv.setText(formattedString);
    }

    /**
     * The int and long overloads let the same attribute accept either type of bound value.
     */
    @BindingAdapter("formatAmount")
    public static void setFormattedAmount(TextView tv, long amount) {
        String formattedString = SnappStringUtility.formatLong(amount);
        tv.setText(formattedString);
    }

    @BindingAdapter("formatAmountAbs")
    public static void setFormattedAmountAbs(TextView tv, long amount) {
        String formattedString = SnappStringUtility.formatLong(Math.abs(amount));
        tv.setText(formattedString);
    }

    @BindingAdapter("formatAmountWithCurrency")
    public static void setFormattedAmountWithCurrency(TextView tv, int amount) {
        // Widens to long so both types share the one formatting path below.
        setFormattedAmountWithCurrency(tv, (long) amount);
    }

    @BindingAdapter("formatAmountWithCurrency")
    public static void setFormattedAmountWithCurrency(TextView tv, long amount) {
        String formatedAmount = SnappStringUtility.formatLong(amount);
        // The formatted amount is inserted as the format argument of the x_rials string resource.
        String formatedAmountWithCurrency = tv.getContext().getString(R.string.x_rials, formatedAmount);
        Spannable span = new SpannableString(formatedAmountWithCurrency);
        // Shrinks the last five characters of the result to 80% size; for a 14-character result
        // that is indices 9 to 13. The resource must yield at least five characters, or the
        // negative start makes setSpan throw.
        span.setSpan(
                new RelativeSizeSpan(0.8f),
                formatedAmountWithCurrency.length() - 5,
                formatedAmountWithCurrency.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }

    @BindingAdapter("btnText")
    public static void setButtonText(Button btn, String text) {
        btn.setText(text);
    }

    @BindingAdapter("backgroundTint")
    public static void setAppBackgroundTint(View view, int color) {
        // The one state set applies the color for the enabled state; the list holds no separate
        // entry for disabled.
        int colorIds[][] = {new int[]{android.R.attr.state_enabled}};
        ColorStateList colorStateList = new ColorStateList(colorIds, new int[]{color});
        // AppCompat text views and buttons get the tint through their support setter, and
        // ViewCompat then applies it to every view type as well.
        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setSupportBackgroundTintList(colorStateList);
        } else if (view instanceof AppCompatButton) {
            ((AppCompatButton) view).setSupportBackgroundTintList(colorStateList);
        }
        ViewCompat.setBackgroundTintList(view, colorStateList);
    }

    @BindingAdapter("btnTextSize")
    public static void setButtonTextSize(Button btn, float size) {
        btn.setTextSize(size);
    }

    /**
     * srcCompat has three overloads chosen by the bound type: a resource id loaded with
     * AppCompatResources, a Bitmap, or a Drawable.
     */
    @BindingAdapter({"srcCompat"})
    public static void setImageDrawable(ImageView imageView, int resource) {
        imageView.setImageDrawable(AppCompatResources.getDrawable(new Injectable().app, resource));
    }

    @BindingAdapter({"srcCompat"})
    public static void setImageDrawable(ImageView imageView, Bitmap bm) {
        imageView.setImageBitmap(bm);
    }

    @BindingAdapter({"animatedVectorDrawable"})
    public static void setAnimatedVectorDrawable(ImageView imageView, int res) {

        // create returns null when the resource cannot be inflated as an animated vector, and
        // setting null leaves the view with no image.
        Drawable drawable = AnimatedVectorDrawableCompat.create(imageView.getContext(), res);
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter({"avdEnd"})
    public static void setAvdEnd(MaterialButton button, int res) {

        // A new drawable is built on every bind, so a rebind restarts the animation from the
        // beginning.
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(button.getContext(), res);

        if (drawable != null) {
            // Bounds must be set before a compound drawable is assigned, so the intrinsic size is
            // used; the end slot follows layout direction.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            button.setCompoundDrawablesRelative(null, null, drawable, null);
            drawable.start();
        }
    }

    @BindingAdapter({"srcCompat"})
    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter({"srcCircle"})
    public static void setCircleImageSrc(@NonNull ImageView imageView, String url) {
        // A null or empty URL returns early and leaves the current image in place.
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }
        Picasso picasso = null;
        try {
            // If Picasso.get() throws, the exception is swallowed and no image is loaded.
            picasso = Picasso.get();
        } catch (Exception ignored) {
        }
        if (picasso == null) return;
        // The circle transformation crops the loaded bitmap; both callback methods are empty, so
        // load results are not reported.
        picasso.load(url).transform(new PicassoCircleTransform()).into(imageView, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @BindingAdapter({"android:src"})
    public static void setImageSrc(@NonNull ImageView imageView, String url) {
        // Takes over android:src for String values, loading the URL with Glide scoped to the
        // Injectable app context.
        Glide.with(new Injectable().app).load(url).into(imageView);
    }


    @BindingAdapter({"ticketNote"})
    public static void setTicketNoteAuthorIcon(@NonNull AppCompatImageView imageView, @NonNull TicketNote note) {
        // note is not null-checked here, unlike the text adapter for the same attribute below.
        if (note.isFooter()) {
            imageView.setImageResource(R.drawable.ic_info_blue);
        } else {
            // Default icon, kept when the author is null or is neither DRIVER nor CRM.
            int iconRes = R.drawable.ic_icn_about_menu_24;

            TicketNoteAuthor authorEnum = note.getAuthorEnum();

            if (authorEnum != null) {
                switch (authorEnum) {
                    case DRIVER:
                        iconRes = R.drawable.ic_icn_profile_menu_24;
                        break;
                    case CRM:
                        iconRes = R.drawable.ic_icn_support_menu_24;
                        break;
                }
            }

            imageView.setImageResource(iconRes);
        }
    }

    @BindingAdapter({"ticketNote"})
    public static void setTicketNoteSubject(@NonNull AppCompatTextView view, @Nullable TicketNote note) {
        // A null note returns and leaves the view unchanged; otherwise both branches set text and
        // color, so a reused view never keeps the footer's blue or an earlier note's text.
        if (note == null) {
            return;
        }
        if (note.isFooter()) {
            view.setText(R.string.title_active_ticket_note_footer);
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue));
        } else {
            view.setText(note.getSubject());
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.gray06));
        }
    }

    @BindingAdapter({"ticketStatus"})
    public static void setTicketState(@NonNull AppCompatTextView view, @Nullable TicketStatus ticketStatus) {
        if (ticketStatus != null) {
            // Each listed status sets text, background and visibility together and returns.
            switch (ticketStatus) {
                case ACTIVE:
                    view.setText(R.string.ticket_status_active);
                    view.setBackgroundResource(R.drawable.bg_ticket_state_active);
                    // VISIBLE is set again because an earlier bind with no status may have hidden
                    // this view.
                    view.setVisibility(View.VISIBLE);
                    return;

                case RESOLVED:
                    view.setText(R.string.ticket_status_resolved);
                    view.setBackgroundResource(R.drawable.bg_ticket_state_resolved);
                    view.setVisibility(View.VISIBLE);
                    return;

                case CANCELED:
                    view.setText(R.string.ticket_status_canceled);
                    view.setBackgroundResource(R.drawable.bg_ticket_state_canceled);
                    view.setVisibility(View.VISIBLE);
                    return;
            }
        }

        // Reached for a null status and for any status without a case above.
        view.setVisibility(View.GONE);
    }

    @BindingAdapter({"htmlText"})
    public static void setHtmlText(@NonNull TextView tv, String htmlText) {
        // A null or empty string returns early and keeps the text already shown.
        if (htmlText == null || TextUtils.isEmpty(htmlText)) {
            return;
        }
        // From API 24 the compact mode flag is passed; older devices only have the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(htmlText));
        }
    }

    @BindingAdapter("android:text")
    public static void setText(TooltipView view, String text) {
        view.setText(text);
    }

    @BindingAdapter({"animatedRotation"})
    public static void setAnimatedRotation(View view, boolean newValue) {
        // An attached animation that has not ended counts as spinning. This is compared with the
        // wanted state, so binding true again does not restart a running spin.
        boolean animationActive = (view.getAnimation() != null && !view.getAnimation().hasEnded());

        if (animationActive == newValue) {
            return;
        }

        // Clearing first lets false stop the spin and lets true start from no animation.
        view.clearAnimation();

        if (newValue) {
            // One full turn around the view's center, 500 ms per turn, repeated without end.
            Animation rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );

            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.INFINITE);
            rotateAnimation.setDuration(500L);
            view.setAnimation(rotateAnimation);
        }
    }
}
