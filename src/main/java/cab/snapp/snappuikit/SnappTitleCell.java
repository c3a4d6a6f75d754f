package cab.snapp.snappuikit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * A title cell with an optional icon and caption, plus a subtype view chosen by its cell type.
 *
 * @see ConstraintLayout
 */
public class SnappTitleCell extends ConstraintLayout {

    /**
     * These values match the cellType attribute. Each type other than TYPE_NORMAL inflates its own
     * view into the subtype frame.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SWITCH = 1;
    public static final int TYPE_CHECKBOX = 2;
    public static final int TYPE_ARROW = 3;
    public static final int TYPE_ARROW_BADGE = 4;
    public static final int TYPE_ARROW_TITLE = 5;
    public static final int TYPE_FAB = 6;
    public static final int TYPE_PRICE = 7;

    private LinearLayout subtypeFrame;
    private AppCompatImageView iconView;
    private AppCompatTextView titleView;
    private AppCompatTextView captionView;
    private MaterialCheckBox checkBox;
    private SwitchMaterial switchView;
    private AppCompatImageButton arrowButton;
    private AppCompatTextView arrowBadgeView;
    private AppCompatTextView arrowTitleView;
    private MaterialTextView priceView;
    private MaterialTextView currencyView;
    private FloatingActionButton fabView;

    private int cellType = TYPE_NORMAL;
    private Drawable iconDrawable = null;
    /**
     * null means no tint or color came from the attributes, and applyAttributes skips such values.
     */
    private Integer iconTint = null;
    private String titleText = null;
    private String captionText = null;
    private String arrowBadgeText = null;
    private String arrowTitleText = null;
    private String priceText = null;
    /**
     * Default currency label, kept unless cellCurrency is set.
     */
    private String currencyText = "\u0631\u06cc\u0627\u0644";
    private Integer priceColor = null;
    private Drawable fabIconDrawable = null;
    private Integer fabIconTint = null;
    private Integer arrowTint = null;

    /**
     * Creates a title cell.
     *
     * @param context The given context.
     */
    public SnappTitleCell(Context context) {
        super(context);
        init(null);
    }

    /**
     * Creates a title cell.
     *
     * @param context The given context.
     * @param attrs   The given attrs.
     */

    public SnappTitleCell(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Creates a title cell.
     *
     * @param context  The given context.
     * @param attrs    The given attrs.
     * @param defStyle The given defStyle.
     */
    public SnappTitleCell(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);

    }

    // init
    private void init(@Nullable AttributeSet attributeSet) {

        // Order matters. cellType must be read before the subtype is chosen. The main layout must
        // exist before its subtype frame is looked up. Views are bound only after both are
        // inflated, and attribute values are applied last to the bound views.
        readAttributes(attributeSet);
        inflateLayout();
        inflateSubtype();
        bindViews();
        applyAttributes();
    }

    // read attributes
    private void readAttributes(@Nullable AttributeSet attributeSet) {
        // Without attributes every field keeps its default, so the cell is TYPE_NORMAL with no
        // subtype view.
        if (attributeSet == null)
            return;

        if (getContext() == null)
            return;

        TypedArray typedArray = getContext().obtainStyledAttributes(
                attributeSet, R.styleable.SnappTitleCell, 0, 0);

        cellType = typedArray.getInt(R.styleable.SnappTitleCell_cellType, cellType);

        // Drawables are loaded through AppCompatResources so vector drawables resolve on older
        // platforms.
        int iconId = typedArray.getResourceId(R.styleable.SnappTitleCell_cellIcon, -1);
        if (iconId != -1)
            iconDrawable = AppCompatResources.getDrawable(getContext(), iconId);
        iconTint = typedArray.hasValue(R.styleable.SnappTitleCell_cellIconTint) ? typedArray.getColor(R.styleable.SnappTitleCell_cellIconTint, 0) : null;
        titleText = typedArray.getString(R.styleable.SnappTitleCell_cellTitle);
        captionText = typedArray.getString(R.styleable.SnappTitleCell_cellCaption);
        arrowBadgeText = typedArray.getString(R.styleable.SnappTitleCell_cellArrowBadge);
        arrowTitleText = typedArray.getString(R.styleable.SnappTitleCell_cellArrowTitle);
        int fabIconId = typedArray.getResourceId(R.styleable.SnappTitleCell_cellFabIcon, -1);
        if (fabIconId != -1)
            fabIconDrawable = AppCompatResources.getDrawable(getContext(), fabIconId);
        fabIconTint = typedArray.hasValue(R.styleable.SnappTitleCell_cellFabIconTint) ? typedArray.getColor(R.styleable.SnappTitleCell_cellFabIconTint, 0) : null;
        arrowTint = typedArray.hasValue(R.styleable.SnappTitleCell_cellArrowTint) ? typedArray.getColor(R.styleable.SnappTitleCell_cellArrowTint, 0) : null;
        priceText = typedArray.getString(R.styleable.SnappTitleCell_cellPrice);
        // keep the default currency when the attribute is not set
        String currency = typedArray.getString(R.styleable.SnappTitleCell_cellCurrency);
        if (currency != null)
            currencyText = currency;
        priceColor = typedArray.hasValue(R.styleable.SnappTitleCell_cellPriceColor) ? typedArray.getColor(R.styleable.SnappTitleCell_cellPriceColor, 0) : null;

        typedArray.recycle();

    }

    // inflate subtype view
    private void inflateSubtype() {
        if (getContext() == null)
            return;

        subtypeFrame = findViewById(R.id.title_cell_subtype_frame);
        LinearLayout inflated = null;

        // TYPE_NORMAL and unknown types inflate nothing and leave the frame as the main layout
        // built it.
        switch (cellType) {
            case TYPE_CHECKBOX:
                // Inflated with this as parent but not attached, so layout params are generated.
                // Every subtype layout root must be a LinearLayout for the cast to hold.
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_checkbox, this, false);
                break;
            case TYPE_SWITCH:
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_switch, this, false);
                break;
            case TYPE_ARROW:
                // TYPE_ARROW shares the badge layout. The badge only shows for TYPE_ARROW_BADGE,
                // where bindViews makes it visible.
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_arrow_badge, this, false);
                break;
            case TYPE_ARROW_BADGE:
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_arrow_badge, this, false);
                break;
            case TYPE_ARROW_TITLE:
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_arrow_title, this, false);
                break;
            case TYPE_FAB:
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_fab, this, false);
                break;
            case TYPE_PRICE:
                inflated = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_price, this, false);
                break;
        }

        if (inflated != null) {
            // Clearing first keeps exactly one subtype view in the frame.
            subtypeFrame.removeAllViews();
            subtypeFrame.addView(inflated);
        }
    }

    // inflate
    private void inflateLayout() {
        if (getContext() == null)
            return;

        // Attaches title_cell directly to this cell, so its views are found by findViewById on
        // this.
        ViewGroup.inflate(getContext(), R.layout.title_cell, this);
    }

    /**
     * Clicks of the arrow button, for TYPE_ARROW or TYPE_ARROW_BADGE or TYPE_ARROW_TITLE,
     * returns null if {@link #getContext()} returns null or {@link #arrowButton} is null.
     *
     * @return Observable of Unit.
     */
    @Nullable
    public Observable<Unit> arrowClick() {
        if (getContext() == null)
            return null;

        // Only the three arrow types bind the arrow button, so other types get null.
        if (arrowButton == null) {
            return null;
        } else {
            return RxView.clicks(arrowButton);
        }
    }

    /**
     * Checked changes of the checkbox, for cellType TYPE_CHECKBOX.
     *
     * @return checked changes, returns null if {@link #getContext()} returns null or {@link #checkBox} is null.
     */
    @Nullable
    public InitialValueObservable<Boolean> checkboxChange() {
        if (getContext() == null)
            return null;

        if (checkBox == null)
            return null;
        else
            return RxCompoundButton.checkedChanges(checkBox);
    }

    /**
     * Returns the badge text of the arrow button.
     *
     * @return string, returns null if {@link #getContext()} returns null or {@link #arrowBadgeView} is null..
     */
    @Nullable
    public String getArrowBadge() {
        if (getContext() == null)
            return null;
        // Cells of a type without a badge view get null here.
        if (arrowBadgeView != null)
            return arrowBadgeView.getText() == null ? null : arrowBadgeView.getText().toString();
        else
            return null;
    }

    /**
     * Returns the title text of the arrow button.
     *
     * @return string, returns null if {@link #getContext()} returns null or {@link #arrowTitleView} is null.
     */
    @Nullable
    public String getArrowTitle() {
        if (getContext() == null)
            return null;
        if (arrowTitleView != null)
            return arrowTitleView.getText() == null ? null : arrowTitleView.getText().toString();
        else
            return null;
    }

    /**
     * Returns caption of cell
     *
     * @return caption of cell
     */
    @Nullable
    public String getCaption() {
        if (getContext() == null)
            return null;
        if (captionView != null)
            return captionView.getText() == null ? null : captionView.getText().toString();
        else
            return null;
    }

    /**
     * Get the cell icon, returns null if {@link #getContext()} returns null or {@link #iconView} is null.
     *
     * @return drawable.
     */
    @Nullable
    public Drawable getIcon() {
        if (getContext() == null)
            return null;

        if (iconView != null)
            return iconView.getDrawable() == null ? null : iconView.getDrawable();
        else
            return null;
    }

    /**
     * Get the title text of cell
     *
     * @return String of cell title, returns null if {@link #getContext()} returns null or {@link #titleView} is null.
     */
    @Nullable
    public String getTitle() {
        if (getContext() == null)
            return null;

        if (titleView != null)
            return titleView.getText() == null ? null : titleView.getText().toString();
        else
            return null;
    }

    /**
     * set top badge of arrow button
     *
     * @param badge string resource for id.
     */
    public void setArrowBadge(@StringRes int badge) {
        if (getContext() == null)
            return;

        // Resolves the string and delegates to the String overload, which also makes the badge
        // visible.
        setArrowBadge(getContext().getString(badge));
    }

    /**
     * set top title of arrow button
     *
     * @param arrowTitle string resource for id.
     */
    public void setArrowTitle(@StringRes int arrowTitle) {
        if (getContext() == null)
            return;

        setArrowTitle(getContext().getString(arrowTitle));
    }

    /**
     * set caption of cell
     *
     * @param caption caption text.
     */
    public void setCaption(@Nullable String caption) {
        if (getContext() == null)
            return;

        if (captionView != null) {
            // The caption is made visible even when the new text is null.
            captionView.setText(caption);
            captionView.setVisibility(VISIBLE);
        }
    }

    /**
     * set currency of cell.
     *
     * @param currency currency text.
     */
    public void setCurrency(String currency) {
        if (getContext() != null && currencyView != null) {
            currencyView.setText(currency);
        }
    }

    /**
     * set fab icon of cell
     *
     * @param resId drawable id resource.
     */
    public void setFabIcon(@DrawableRes int resId) {
        if (getContext() == null || fabView == null)
            return;

        // fabView is checked before resolving, so non-FAB cells never load the drawable.
        setFabIcon(AppCompatResources.getDrawable(getContext(), resId));
    }

    /**
     * set icon, use this to set an icon for a cell.
     *
     * @param iconId drawable id
     */
    public void setIcon(@DrawableRes int iconId) {
        if (getContext() == null)
            return;

        setIcon(AppCompatResources.getDrawable(getContext(), iconId));
    }

    /**
     * set price of cell
     *
     * @param price price text.
     */
    public void setPrice(String price) {
        if (getContext() != null && priceView != null)
            priceView.setText(price);
    }

    /**
     * set price color of cell
     *
     * @param priceColorRes color resource for id.
     */
    public void setPriceColor(@ColorRes int priceColorRes) {
        // Takes a color resource id, not a color int. Nothing changes unless both price and
        // currency views are bound, which happens only for TYPE_PRICE.
        if (getContext() != null && priceView != null && currencyView != null) {
            priceView.setTextColor(ContextCompat.getColor(getContext(), priceColorRes));
            currencyView.setTextColor(ContextCompat.getColor(getContext(), priceColorRes));
        }
    }

    /**
     * set title of cell.
     *
     * @param title string resource
     */
    public void setTitle(@StringRes int title) {
        if (getContext() == null)
            return;
        setTitle(getContext().getString(title));
    }

    /**
     * Called when cell is TYPE_SWITCH.
     *
     * @return checked changes, returns null if {@link #getContext()} returns null or {@link #switchView} is null.
     */
    @Nullable
    public InitialValueObservable<Boolean> switchChange() {
        if (getContext() == null)
            return null;

        if (switchView == null)
            return null;
        else
            return RxCompoundButton.checkedChanges(switchView);
    }

    /**
     * set badge of arrow button
     *
     * @param text badge
     */
    public void setArrowBadge(@Nullable String text) {
        if (getContext() == null)
            return;

        if (arrowBadgeView != null) {
            arrowBadgeView.setText(text);
            arrowBadgeView.setVisibility(VISIBLE);
        }
    }

    /**
     * set title of arrow button
     *
     * @param text title arrow
     */
    public void setArrowTitle(@Nullable String text) {
        if (getContext() == null)
            return;

        if (arrowTitleView != null) {
            arrowTitleView.setText(text);
            arrowTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * set fab icon of cell
     *
     * @param fabIconDrawable fab icon drawable
     */
    public void setFabIcon(Drawable fabIconDrawable) {
        if (getContext() == null || fabView == null)
            return;

        // The cellFabIconTint tint is applied to each new drawable; without it the drawable is
        // shown as given.
        if (fabIconTint != null)
            DrawableCompat.setTint(fabIconDrawable, fabIconTint);
        fabView.setImageDrawable(fabIconDrawable);
    }

    /**
     * set icon drawable of cell
     *
     * @param icon icon drawable
     */
    public void setIcon(@Nullable Drawable icon) {
        if (getContext() == null)
            return;

        if (iconView != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
        }
    }

    /**
     * set title of cell
     *
     * @param title title text
     */
    public void setTitle(@Nullable String title) {
        if (getContext() == null)
            return;

        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
    }

    /**
     * set caption of cell
     *
     * @param caption caption resource
     */
    public void setCaption(@StringRes int caption) {
        if (getContext() == null)
            return;

        setCaption(getContext().getString(caption));
    }

    // apply attributes
    private void applyAttributes() {
        if (getContext() == null)
            return;

        if (iconDrawable != null && iconView != null) {
            if (iconTint != null)
                DrawableCompat.setTint(iconDrawable.mutate(), iconTint);
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(VISIBLE);
        }

        // The title keeps its layout visibility, unlike the caption and icon, which are shown once
        // set.
        if (titleText != null && titleView != null)
            titleView.setText(titleText);

        if (captionText != null && captionView != null) {
            captionView.setText(captionText);
            captionView.setVisibility(VISIBLE);
        }

        if (arrowTitleText != null && arrowTitleView != null)
            arrowTitleView.setText(arrowTitleText);

        if (arrowBadgeText != null && arrowBadgeView != null)
            arrowBadgeView.setText(arrowBadgeText);

        if (priceText != null && priceView != null) {
            priceView.setText(priceText);
            if (priceColor != null)
                priceView.setTextColor(priceColor);
        }

        // Currency is set even when no price is given, and it shares priceColor with the price.
        if (currencyText != null && currencyView != null) {
            currencyView.setText(currencyText);
            if (priceColor != null)
                currencyView.setTextColor(priceColor);
        }

        if (fabIconDrawable != null && fabView != null) {

            // Here the tint goes on the button's tint list, whereas setFabIcon tints the drawable
            // itself.
            if (fabIconTint != null)
                fabView.setSupportImageTintList(ColorStateList.valueOf(fabIconTint));

            fabView.setImageDrawable(fabIconDrawable);
        }

        // The arrow tint recolors the drawable that the arrow layout already holds.
        if (arrowButton != null && arrowTint != null)
            DrawableCompat.setTint(arrowButton.getDrawable().mutate(), arrowTint);
    }

    // bind views
    private void bindViews() {
        if (getContext() == null)
            return;

        iconView = findViewById(R.id.title_cell_iv);
        titleView = findViewById(R.id.title_cell_title_tv);
        captionView = findViewById(R.id.title_cell_caption_tv);

        // Subtype views are looked up inside the frame only. Fields for the other types stay null,
        // and their setters then do nothing.
        if (subtypeFrame == null)
            return;

        if (cellType == TYPE_CHECKBOX) {
            checkBox = subtypeFrame.findViewById(R.id.title_cb);
        } else if (cellType == TYPE_SWITCH) {
            switchView = subtypeFrame.findViewById(R.id.title_switch);
        } else if (cellType == TYPE_ARROW) {
            arrowButton = subtypeFrame.findViewById(R.id.title_arrow_ib);
        } else if (cellType == TYPE_ARROW_BADGE) {
            arrowButton = subtypeFrame.findViewById(R.id.title_arrow_ib);
            arrowBadgeView = subtypeFrame.findViewById(R.id.title_arrow_badge_tv);
            // Forcing the badge visible is what sets this type apart from TYPE_ARROW, which uses
            // the same layout.
            arrowBadgeView.setVisibility(VISIBLE);
        } else if (cellType == TYPE_ARROW_TITLE) {
            arrowButton = subtypeFrame.findViewById(R.id.title_arrow_ib);
            arrowTitleView = subtypeFrame.findViewById(R.id.title_arrow_title_tv);
            arrowTitleView.setVisibility(VISIBLE);
        } else if (cellType == TYPE_FAB) {
            fabView = subtypeFrame.findViewById(R.id.title_fab);
        } else if (cellType == TYPE_PRICE) {
            priceView = subtypeFrame.findViewById(R.id.title_price_tv);
            currencyView = subtypeFrame.findViewById(R.id.title_currency_tv);
        }
    }

}
