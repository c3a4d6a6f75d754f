/*
 * Builds and shows a bottom-sheet dialog with a title, an optional title icon, a cancel button, a
 * description, one optional sub view (a plain, clickable, radio or two-column grid list, a
 * three-wheel date picker or a caller-supplied view) and up to two buttons. The Builder writes
 * each option into private fields of a dialog it creates up front, and build() hands control to
 * setupDialog, which inflates the base layout, applies those fields, inflates and initializes the
 * sub view, wires its events and adds the buttons. Once the content is laid out, a posted step
 * sizes the sheet to fit the screen. User actions come out as RxJava Observables; the dialog's own
 * subscriptions live in one CompositeDisposable that cancel() disposes. The event accessors return
 * null until build() has created the views and adapters behind them.
 */
package cab.snapp.snappuikit.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.snappuikit.R;
import cab.snapp.snappuikit.dialog.adapter.ClickableItemListAdapter;
import cab.snapp.snappuikit.dialog.adapter.GridSelectableItemListAdapter;
import cab.snapp.snappuikit.dialog.adapter.ItemListAdapter;
import cab.snapp.snappuikit.dialog.adapter.RadioItemListAdapter;
import cab.snapp.snappuikit.numberPicker.PersianNumberPicker;
import cab.snapp.snappuikit.utils.JDF;
import cab.snapp.snappuikit.utils.TranslateUtility;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Its constructor is private, so instances come only from Builder, which also makes sure the theme
 * style is read before the window is configured.
 */
public class SnappDialog extends BottomSheetDialog {

    /**
     * Codes read by createButton to pick a button layout; any other value, including the default 0
     * of both mode fields, inflates the primary layout.
     */
    public static class ButtonMode {
        public static final int PRIMARY = 2001;
        public static final int SECONDARY = 2002;
        public static final int ERROR = 2003;
        public static final int NORMAL = 2004;
    }

    /**
     * Sets both the container's orientation and the order in which the two buttons are added; any
     * other value leaves the container at LinearLayout's default orientation and adds no buttons
     * at all.
     */
    public static class ButtonOrientation {
        public static final int HORIZONTAL = 10001;
        public static final int VERTICAL = 10002;
    }

    /**
     * Every setter writes straight into the dialog's fields and returns this, so a later call for
     * the same option wins, and the String and resource overloads share one field; nothing reaches
     * the views until build().
     */
    public static class Builder {
        SnappDialog dialog;

        public Builder(Context context) {
            if (context == null)
                throw new NullPointerException("Context must not be Null");

            // Reads a single theme attribute, so its value sits at index 0; getResourceId falls
            // back to 0 when the theme leaves it unset, and the TypedArray is recycled once the id
            // is copied.
            TypedArray themeAttrs = context.obtainStyledAttributes(new int[]{R.attr.bottomSheetDialogStyle});
            int styleId = themeAttrs.getResourceId(0, 0);
            dialog = new SnappDialog(context, styleId);

            themeAttrs.recycle();
        }

        /**
         * Options take effect only here, because setupDialog is the one place that inflates the
         * layout and reads the stored fields.
         */
        public SnappDialog build() {
            dialog.setupDialog();
            return dialog;
        }

        public Builder buttonOrientation(int buttonOrientation) {
            dialog.setButtonOrientation(buttonOrientation);
            return this;
        }

        /**
         * A tint of 0 counts as unset and leaves the icon untinted, so fully transparent black
         * cannot be used as a tint.
         */
        public Builder cancelIconTintColor(@ColorInt int tintColor) {
            dialog.setCancelIconTint(tintColor);
            return this;
        }

        /**
         * The resource is resolved to a color int at once, while the dialog's context is already
         * available.
         */
        public Builder cancelIconTintColorRes(@ColorRes int tintColor) {
            dialog.setCancelIconTintRes(tintColor);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder description(String description) {
            dialog.setDescription(description);
            return this;
        }

        public Builder negativeBtnMode(int negativeBtnMode) {
            dialog.setNegativeBtnMode(negativeBtnMode);
            return this;
        }

        public Builder negativeBtnText(String negativeBtnTxt) {
            dialog.setNegativeText(negativeBtnTxt);
            return this;
        }

        public Builder positiveBtnMode(int positiveBtnMode) {
            dialog.setPositiveBtnMode(positiveBtnMode);
            return this;
        }

        public Builder positiveBtnText(String positiveBtnTxt) {
            dialog.setPositiveText(positiveBtnTxt);
            return this;
        }

        public Builder showCancel(boolean showCancel) {
            dialog.setShowCancel(showCancel);
            return this;
        }

        public Builder showDivider(boolean show) {
            dialog.setShowDivider(show);
            return this;
        }

        /**
         * When true, show() runs inside build() right after the content view is set, before the
         * posted sizing step runs.
         */
        public Builder showOnBuild(boolean showOnBuild) {
            dialog.setShowOnBuild(showOnBuild);
            return this;
        }

        /**
         * Takes the result of SubViewType.Builder; that object's type code decides which accessor
         * (dateSelect, itemClick, radioItemCheck, gridItemSelect) may be used afterwards.
         */
        public Builder subViewType(SubViewType subViewType) {
            dialog.setSubViewType(subViewType);
            return this;
        }

        public Builder title(String title) {
            dialog.setTitleText(title);
            return this;
        }

        /**
         * A non-null drawable is what makes the title icon visible; without one, any icon tint is
         * ignored.
         */
        public Builder titleIcon(Drawable icon) {
            dialog.setTitleIcon(icon);
            return this;
        }

        public Builder titleIconTintColor(@ColorInt int tintColor) {
            dialog.setTitleIconTint(tintColor);
            return this;
        }

        public Builder titleIconTintColorRes(@ColorRes int tintColor) {
            dialog.setTitleIconTintRes(tintColor);
            return this;
        }

        public Builder description(@StringRes int description) {
            dialog.setDescriptionRes(description);
            return this;
        }

        public Builder negativeBtnText(@StringRes int negativeBtnTxt) {
            dialog.setNegativeTextRes(negativeBtnTxt);
            return this;
        }

        public Builder positiveBtnText(@StringRes int positiveBtnTxt) {
            dialog.setPositiveTextRes(positiveBtnTxt);
            return this;
        }

        public Builder title(@StringRes int title) {
            dialog.setTitleRes(title);
            return this;
        }

        /**
         * Resolved now through AppCompatResources, so vector resources also load.
         */
        public Builder titleIcon(@DrawableRes int icon) {
            dialog.setTitleIconRes(icon);
            return this;
        }
    }

    /**
     * Pairs a type code with a payload and knows how to fill the dialog's sub view frame:
     * getLayoutId names a layout to inflate into the frame (0 means none), and initialize is then
     * called with that frame to bind adapters or add views.
     */
    public static abstract class SubViewType<T> {
        public static final int ITEM_NONE = 5001;
        public static final int ITEM_LIST = 5002;
        public static final int CLICKABLE_ITEM_LIST = 5003;
        public static final int RADIO_ITEM_LIST = 5004;
        public static final int GRID_SELECTABLE_ITEM_LIST = 5005;
        public static final int DATE_PICKER = 5006;
        public static final int CUSTOM_VIEW = 5007;

        /**
         * Starts at ITEM_NONE and is changed only through Builder.type, which is why the dialog's
         * accessors can compare codes before casting to a subclass.
         */
        private int type = ITEM_NONE;
        protected T data;

        public abstract int getLayoutId();

        public abstract void initialize(ViewGroup parentLayout);

        public T getData() {
            return data;
        }

        public int getType() {
            return type;
        }

        private void setData(T data) {
            this.data = data;
        }

        private void setType(int type) {
            this.type = type;
        }

        /**
         * Creates the concrete SubViewType from a type code and attaches its payload; build()
         * returns null when type() was never called.
         */
        public static class Builder {
            private SubViewType subViewType;

            public SubViewType build() {
                return subViewType;
            }

            /**
             * The payload is unchecked: ITEM_LIST, CLICKABLE_ITEM_LIST and RADIO_ITEM_LIST need a
             * List of String, GRID_SELECTABLE_ITEM_LIST a List of String and Drawable pairs,
             * DATE_PICKER a Boolean and CUSTOM_VIEW a View; a mismatch fails with a
             * ClassCastException when initialize reads it.
             */
            public <T> Builder data(T data) {
                if (subViewType == null)
                    throw new IllegalStateException("Type must be set before setting data");

                subViewType.setData(data);
                return this;
            }

            /**
             * Each call creates a fresh instance, so calling it again drops data set earlier;
             * unknown codes, ITEM_NONE included, get EmptyType but keep the code they were given.
             */
            public Builder type(int type) {
                switch (type) {
                    case ITEM_LIST:
                        subViewType = new ItemListType();
                        break;
                    case CLICKABLE_ITEM_LIST:
                        subViewType = new ClickableItemType();
                        break;
                    case RADIO_ITEM_LIST:
                        subViewType = new RadioItemType();
                        break;
                    case GRID_SELECTABLE_ITEM_LIST:
                        subViewType = new GridSelectableItemType();
                        break;
                    case DATE_PICKER:
                        subViewType = new DatePickerType();
                        break;
                    case CUSTOM_VIEW:
                        subViewType = new CustomViewType();
                        break;
                    default:
                        subViewType = new EmptyType();
                        break;
                }
                subViewType.setType(type);
                return this;
            }
        }

        /**
         * Vertical list whose item clicks are published by its adapter; the dialog closes on any
         * click and shows no buttons for this type.
         */
        private static class ClickableItemType extends SubViewType<List<String>> {
            private ClickableItemListAdapter clickableAdapter;

            @Override
            public int getLayoutId() {
                return R.layout.dialog_sub_view_recycler;
            }

            @Override
            public void initialize(ViewGroup parentLayout) {
                if (parentLayout == null || parentLayout.getContext() == null)
                    return;

                // The adapter is kept in a field so observeItemClick can reach it; it stays null
                // until the dialog's setupDialog calls initialize.
                clickableAdapter = new ClickableItemListAdapter(getData());

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(parentLayout.getContext(), LinearLayoutManager.VERTICAL, false);
                RecyclerView recyclerView = parentLayout.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(clickableAdapter);
            }

            @Nullable
            public Observable<Pair<Integer, String>> observeItemClick() {
                if (clickableAdapter == null)
                    return null;

                return clickableAdapter.itemClick();
            }
        }

        /**
         * Three wheels for year, month and day; the Boolean payload picks a range of future years
         * when true, otherwise past years.
         */
        private static class DatePickerType extends SubViewType<Boolean> {
            /**
             * Display labels for the year and day wheels, filled once in initialize and handed to
             * the pickers as arrays.
             */
            private List<String> years = new ArrayList<>();
            private List<String> days = new ArrayList<>();
            /**
             * A BehaviorSubject keeps the last date string, so a subscriber that arrives after
             * build still receives the current selection first.
             */
            private BehaviorSubject<String> dateSubject;
            private String[] monthNames;
            /**
             * Raw picker values; since the year wheel's min and max are real years, its value is
             * the year itself and not an index.
             */
            private int selectedYear;
            private int selectedMonth;
            private int selectedDay;

            public DatePickerType() {
                dateSubject = BehaviorSubject.create();
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_sub_view_date_picker;
            }

            @Override
            public void initialize(final ViewGroup parentLayout) {
                if (parentLayout == null || parentLayout.getContext() == null)
                    return;

                final PersianNumberPicker pickerYear = parentLayout.findViewById(R.id.picker_first);
                final PersianNumberPicker pickerMonth = parentLayout.findViewById(R.id.picker_second);
                final PersianNumberPicker pickerDay = parentLayout.findViewById(R.id.picker_third);

                // The starting year, month and day come from JDF and become both the initial wheel
                // positions and the initial selection.
                JDF jdf = new JDF();
                int initYear = jdf.getIranianYear();
                int initMonth = jdf.getIranianMonth();
                int initDay = jdf.getIranianDay();

                // Past mode: for a current year of 1402 the wheel spans 1300 to 1402, which is 103
                // entries.
                int maxPickerYear = initYear;
                int minPickerYear = 1300;

                // when data is true, the picker offers the coming years instead of the past ones
                if (getData() != null && getData()) {
                    // Future mode: for a current year of 1402 the wheel spans 1402 to 1412, which
                    // is 11 entries starting at the current year.
                    maxPickerYear = initYear + 10;
                    minPickerYear = initYear;
                }

                // When resources are missing, monthNames stays null and the month wheel shows its
                // plain numbers.
                if (parentLayout.getContext().getResources() != null)
                    monthNames = parentLayout.getContext().getResources().getStringArray(R.array.month_list);

                // Labels for days 1 to 31, each passed through TranslateUtility for the context's
                // language; the same 31 labels stay in place when the wheel later drops to 30
                // days.
                for (int i = 1; i <= 31; i++) {
                    days.add(TranslateUtility.convertToCorrectLanguage(parentLayout.getContext(), String.valueOf(i)));
                }

                for (int i = minPickerYear; i <= maxPickerYear; i++) {
                    years.add(TranslateUtility.convertToCorrectLanguage(parentLayout.getContext(), String.valueOf(i)));
                }

                // Blocking descendant focus keeps the wheels' inner text fields from taking focus,
                // so values are chosen by scrolling.
                pickerYear.setDescendantFocusability(PersianNumberPicker.FOCUS_BLOCK_DESCENDANTS);
                pickerMonth.setDescendantFocusability(PersianNumberPicker.FOCUS_BLOCK_DESCENDANTS);
                pickerDay.setDescendantFocusability(PersianNumberPicker.FOCUS_BLOCK_DESCENDANTS);

                // Each listener checks that the event comes from its own wheel before updating the
                // matching selected field and pushing a new date.
                PersianNumberPicker.OnValueChangeListener yearChangeListener = new PersianNumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                        if (numberPicker == null)
                            return;

                        if (numberPicker == pickerYear) {
                            selectedYear = newVal;
                            notifyDateChanged();
                        }
                    }
                };

                PersianNumberPicker.OnValueChangeListener monthChangeListener = new PersianNumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                        if (numberPicker == null)
                            return;

                        if (numberPicker == pickerMonth) {
                            // the first six months have 31 days, the rest 30
                            if (newVal <= 6) {
                                pickerDay.setMaxValue(31);
                            } else {
                                // For example, with day 31 chosen in month 6, moving to month 7
                                // records day 30 first, then lowers the wheel's max so its value
                                // is pulled down to 30 as well.
                                if (pickerDay.getValue() == 31)
                                    selectedDay = 30;
                                pickerDay.setMaxValue(30);
                            }
                            selectedMonth = newVal;
                            notifyDateChanged();
                        }
                    }
                };

                PersianNumberPicker.OnValueChangeListener dayChangeListener = new PersianNumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                        if (numberPicker == null)
                            return;

                        if (numberPicker.getId() == pickerDay.getId()) {
                            selectedDay = newVal;
                            notifyDateChanged();
                        }
                    }
                };

                // Listeners go in before ranges and values are set; the selection is still seeded
                // by hand further down rather than relying on these callbacks.
                pickerYear.setOnValueChangedListener(yearChangeListener);
                pickerMonth.setOnValueChangedListener(monthChangeListener);
                pickerDay.setOnValueChangedListener(dayChangeListener);

                // One label per year keeps the displayed array the same length as the min-to-max
                // range, so the label at index i reads as year min plus i.
                pickerYear.setMinValue(minPickerYear);
                pickerYear.setMaxValue(maxPickerYear);
                if (years != null)
                    pickerYear.setDisplayedValues(years.toArray(new String[years.size()]));

                pickerMonth.setMinValue(1);
                pickerMonth.setMaxValue(12);
                if (monthNames != null)
                    pickerMonth.setDisplayedValues(monthNames);

                pickerDay.setMinValue(1);
                pickerDay.setMaxValue(31);
                if (days != null)
                    pickerDay.setDisplayedValues(days.toArray(new String[days.size()]));

                // The day wheel is first set with 31 days, then cut to 30 for months 7 to 12,
                // matching the rule the month listener applies.
                pickerYear.setValue(initYear);
                pickerMonth.setValue(initMonth);
                pickerDay.setValue(initDay);
                if (initMonth > 6)
                    pickerDay.setMaxValue(30);

                // Seeding the selected fields and pushing once makes the starting date available
                // to subscribers before the user touches any wheel.
                selectedDay = initDay;
                selectedMonth = initMonth;
                selectedYear = initYear;

                notifyDateChanged();
            }

            /**
             * hide() exposes the subject only as an Observable, so callers cannot push dates into
             * it.
             */
            public Observable<String> observeDateSelect() {
                return dateSubject.hide();
            }

            /**
             * Builds year/month/day with two-digit month and day, passing each piece through
             * TranslateUtility.convertEnglishToPersian; for 1402, month 5, day 9 the pieces are
             * 1402, /, 0, 5, /, 0, 9, giving 1402/05/09 in converted digits.
             */
            private void notifyDateChanged() {
                if (dateSubject == null)
                    return;

                StringBuilder builder = new StringBuilder();
                builder.append(TranslateUtility.convertEnglishToPersian(String.valueOf(selectedYear))).append("/");
                if (selectedMonth < 10)
                    builder.append(TranslateUtility.convertEnglishToPersian("0"));
                builder.append(TranslateUtility.convertEnglishToPersian(String.valueOf(selectedMonth))).append("/");
                if (selectedDay < 10)
                    builder.append(TranslateUtility.convertEnglishToPersian("0"));
                builder.append(TranslateUtility.convertEnglishToPersian(String.valueOf(selectedDay)));

                dateSubject.onNext(builder.toString());
            }
        }

        /**
         * Backs unknown codes and ITEM_NONE; with layout id 0 nothing is inflated, yet
         * inflateSubView still makes the frame visible.
         */
        private static class EmptyType extends SubViewType<List<String>> {
            @Override
            public int getLayoutId() {
                return 0;
            }

            @Override
            public void initialize(ViewGroup parentLayout) {
            }
        }

        /**
         * Two-column grid of label and drawable pairs; its adapter reports the whole current
         * selection as a list each time it changes.
         */
        private static class GridSelectableItemType extends SubViewType<List<Pair<String, Drawable>>> {
            private GridSelectableItemListAdapter gridAdapter;

            @Override
            public int getLayoutId() {
                return R.layout.dialog_sub_view_recycler;
            }

            @Override
            public void initialize(ViewGroup parentLayout) {
                if (parentLayout == null || parentLayout.getContext() == null)
                    return;

                gridAdapter = new GridSelectableItemListAdapter(getData());

                // Two spans per row, so items are laid out two to a row and scroll vertically.
                GridLayoutManager mLayoutManager = new GridLayoutManager(parentLayout.getContext(), 2, GridLayoutManager.VERTICAL, false);
                RecyclerView recyclerView = parentLayout.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(gridAdapter);
            }

            @Nullable
            public Observable<List<Pair<Integer, String>>> observeItemSelect() {
                if (gridAdapter == null)
                    return null;

                return gridAdapter.itemSelect();
            }
        }

        /**
         * Single-choice list whose adapter reports the checked position and label; the dialog uses
         * it to enable or disable the positive button.
         */
        private static class RadioItemType extends SubViewType<List<String>> {
            private RadioItemListAdapter radioAdapter;

            @Override
            public int getLayoutId() {
                return R.layout.dialog_sub_view_recycler;
            }

            @Override
            public void initialize(ViewGroup parentLayout) {
                if (parentLayout == null || parentLayout.getContext() == null)
                    return;

                radioAdapter = new RadioItemListAdapter(getData());

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(parentLayout.getContext(), LinearLayoutManager.VERTICAL, false);
                RecyclerView recyclerView = parentLayout.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(radioAdapter);
            }

            @Nullable
            public Observable<Pair<Integer, String>> observeItemCheck() {
                if (radioAdapter == null)
                    return null;

                return radioAdapter.itemCheck();
            }
        }

        /**
         * The payload view is added straight into the sub view frame, so no layout is inflated; a
         * view that already has a parent makes addView throw IllegalStateException.
         */
        private static class CustomViewType extends SubViewType<View> {
            @Override
            public int getLayoutId() {
                return 0;
            }

            @Override
            public void initialize(ViewGroup parentLayout) {
                if (parentLayout == null || getData() == null)
                    return;

                parentLayout.addView(getData());
            }
        }

        /**
         * Display-only list: it exposes no event stream, and the dialog subscribes to nothing for
         * it.
         */
        private static class ItemListType extends SubViewType<List<String>> {
            private ItemListAdapter itemAdapter;

            @Override
            public int getLayoutId() {
                return R.layout.dialog_sub_view_recycler;
            }

            @Override
            public void initialize(ViewGroup parentLayout) {
                if (parentLayout == null || parentLayout.getContext() == null)
                    return;

                itemAdapter = new ItemListAdapter(getData());

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(parentLayout.getContext(), LinearLayoutManager.VERTICAL, false);
                RecyclerView recyclerView = parentLayout.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(itemAdapter);
            }
        }
    }

    /**
     * Holds whichever base layout bindViews inflated last; setupDialog inflates a new one and
     * passes it to setContentView.
     */
    private ConstraintLayout rootLayout;

    private AppCompatImageView titleIconView;
    private MaterialTextView titleView;
    private AppCompatImageButton cancelButton;
    private MaterialTextView descriptionView;
    private FrameLayout subViewFrame;
    private View buttonDivider;
    private FrameLayout buttonAreaFrame;
    private LinearLayout buttonContainer;
    private MaterialButton positiveButton;
    private MaterialButton negativeButton;

    /**
     * Options written by the Builder setters and read only while setupDialog runs.
     */
    private boolean showOnBuild = false;
    private int buttonOrientation = ButtonOrientation.HORIZONTAL;
    private boolean showDivider = false;
    private boolean showCancel = false;
    private Drawable titleIconDrawable;
    private String titleText;
    private String positiveText;
    private String negativeText;
    private int positiveBtnMode = 0;
    private int negativeBtnMode = 0;
    private SubViewType subViewType;

    /**
     * 0 means no tint; see applyTitleIcon and applyCancelIconTint.
     */
    @ColorInt
    private int titleIconTint;
    @ColorInt
    private int cancelIconTint;

    private String description;
    /**
     * Created in init and holding every subscription the dialog makes itself; cancel() disposes it
     * and sets it to null.
     */
    private CompositeDisposable disposables;
    /**
     * Shared cancel-button click stream created in setupDialog, so the dialog's own dismiss
     * handler and callers of cancelClick observe through one click listener.
     */
    private Observable<Unit> cancelClicks;

    /**
     * init runs from the constructor so the window feature request comes before any content view
     * is set.
     */
    private SnappDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * The steps depend on their order: views must be bound before values are applied, the sub view
     * layout must be inflated before initialize looks up its RecyclerView, and initialize must run
     * before subscribeSubViewEvents because the adapters are created there.
     */
    private void setupDialog() {
        bindViews();

        applyTitle();
        applyTitleIcon();
        // applyCancelIconTint is also what makes the cancel button visible, so with showCancel
        // false the button keeps whatever visibility the layout gives it.
        if (isCancelShown())
            applyCancelIconTint();
        applyDescription();

        inflateSubView();
        initializeSubView();
        subscribeSubViewEvents();

        // The container must exist before the buttons, since both add methods return early without
        // it.
        createButtonContainer();

        // Horizontal rows put the negative button at the start and the positive one after it;
        // vertical stacks put the positive button on top.
        if (buttonOrientation == ButtonOrientation.HORIZONTAL) {
            addNegativeButton();
            addPositiveButton();
        } else if (buttonOrientation == ButtonOrientation.VERTICAL) {
            addPositiveButton();
            addNegativeButton();
        }

        // setContentView has to come before show() so the sheet opens with the finished layout.
        setContentView(getRootView());
        if (isShowOnBuild())
            show();

        // need to run this piece, after setContentView, because we need to measure layout first
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getContext().getResources() == null)
                    return;

                // The sheet may be at most the screen height minus the status bar: a 2340 px
                // screen with a 63 px status bar gives 2277 px. Taller content pins the layout
                // height to that maximum and raises peek to it. Shorter
                // content peeks at its full measured height, so the whole sheet shows at once.
                int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
                if (rootLayout.getMeasuredHeight() > maxHeight) {
                    rootLayout.getLayoutParams().height = maxHeight;
                    getBehavior().setPeekHeight(maxHeight);
                } else {
                    getBehavior().setPeekHeight(rootLayout.getMeasuredHeight());
                }

                ((ViewGroup.MarginLayoutParams) buttonAreaFrame.getLayoutParams()).setMargins(0, 0, 0, getStatusBarHeight() + rootLayout.getPaddingBottom());
                buttonAreaFrame.requestLayout();
            }
        });

        // RxView.clicks installs the button's click listener; share() lets this subscription and
        // later ones from cancelClick use that single listener.
        if (cancelButton != null) {
            cancelClicks = RxView.clicks(cancelButton).share();
            disposables.add(
                    cancelClicks
                            .subscribe(new Consumer<Unit>() {
                                @Override
                                public void accept(Unit unit) throws Exception {
                                    try {
                                        // cancel() runs after dismiss() and disposes all
                                        // subscriptions, this one included, so a later click finds
                                        // no handler.
                                        dismiss();
                                        cancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Inflates without a parent, so the root is attached only through setContentView; an id
     * missing from the layout leaves its field null, which the apply methods check.
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_layout, null, false);

        titleIconView = rootLayout.findViewById(R.id.dialog_title_icon_iv);
        titleView = rootLayout.findViewById(R.id.dialog_title_tv);
        cancelButton = rootLayout.findViewById(R.id.dialog_title_cancel_ib);
        descriptionView = rootLayout.findViewById(R.id.dialog_desc_tv);
        subViewFrame = rootLayout.findViewById(R.id.dialog_sub_view_frame);
        buttonDivider = rootLayout.findViewById(R.id.dialog_button_area_divider);
        buttonAreaFrame = rootLayout.findViewById(R.id.dialog_button_area_frame);
    }

    /**
     * After the normal cancel, disposing the composite ends the cancel-button and sub view
     * subscriptions; nulling it makes a second cancel skip this block.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * After build this returns the shared stream; before build it returns a fresh click stream on
     * the button bound in init.
     */
    @Nullable
    public Observable<Unit> cancelClick() {
        if (cancelButton == null)
            return null;

        if (cancelClicks != null)
            return cancelClicks;
        return RxView.clicks(cancelButton);
    }

    /**
     * Returns null when no sub view was set and throws when the sub view is of another type; the
     * date stream itself exists from construction, so it is never null here.
     */
    @Nullable
    public Observable<String> dateSelect() {
        if (subViewType == null)
            return null;

        if (subViewType.getType() != SubViewType.DATE_PICKER)
            throw new IllegalStateException("You must set DATE_PICKER for sub view to get date select changes");

        SubViewType.DatePickerType dType = (SubViewType.DatePickerType) subViewType;
        return dType.observeDateSelect();
    }

    /**
     * Returns null before build, because the grid adapter is created only in initialize.
     */
    @Nullable
    public Observable<List<Pair<Integer, String>>> gridItemSelect() {
        if (subViewType == null)
            return null;

        if (subViewType.getType() != SubViewType.GRID_SELECTABLE_ITEM_LIST)
            throw new IllegalStateException("You must set GRID_SELECTABLE_ITEM_LIST for sub view to get grid item select events");

        SubViewType.GridSelectableItemType gSiType = (SubViewType.GridSelectableItemType) subViewType;
        return gSiType.observeItemSelect();
    }

    /**
     * Returns null before build, as the click adapter does not exist until initialize runs.
     */
    @Nullable
    public Observable<Pair<Integer, String>> itemClick() {
        if (subViewType == null)
            return null;

        if (subViewType.getType() != SubViewType.CLICKABLE_ITEM_LIST)
            throw new IllegalStateException("You must set CLICKABLE_ITEM_LIST for sub view to get item click events");

        SubViewType.ClickableItemType cIType = (SubViewType.ClickableItemType) subViewType;
        return cIType.observeItemClick();
    }

    /**
     * Null before build, when no negative text was set, or for CLICKABLE_ITEM_LIST, which gets no
     * buttons; each call creates a new click stream on the same button.
     */
    @Nullable
    public Observable<Unit> negativeClick() {
        if (negativeButton == null)
            return null;

        return RxView.clicks(negativeButton);
    }

    /**
     * Same null cases as negativeClick, keyed on positive text; each call again creates a new
     * click stream.
     */
    @Nullable
    public Observable<Unit> positiveClick() {
        if (positiveButton == null)
            return null;

        return RxView.clicks(positiveButton);
    }

    /**
     * Returns null before build, since the radio adapter is created only in initialize.
     */
    @Nullable
    public Observable<Pair<Integer, String>> radioItemCheck() {
        if (subViewType == null)
            return null;

        if (subViewType.getType() != SubViewType.RADIO_ITEM_LIST)
            throw new IllegalStateException("You must set RADIO_ITEM_LIST for sub view to get radio item check changes");

        SubViewType.RadioItemType rIType = (SubViewType.RadioItemType) subViewType;
        return rIType.observeItemCheck();
    }

    // a clicked item closes the dialog; radio and grid selections toggle the positive button
    private void subscribeSubViewEvents() {
        if (subViewType == null)
            return;

        // Only a pair with a non-null position closes the dialog; cancel() then disposes this
        // subscription along with the rest.
        if (subViewType.getType() == SubViewType.CLICKABLE_ITEM_LIST) {
            Observable<Pair<Integer, String>> itemClickObservable = ((SubViewType.ClickableItemType) subViewType).observeItemClick();
            if (itemClickObservable != null) {
                disposables.add(itemClickObservable.subscribe(new Consumer<Pair<Integer, String>>() {
                    @Override
                    public void accept(Pair<Integer, String> pair) throws Exception {
                        if (pair != null && pair.first != null) {
                            try {
                                dismiss();
                                cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
            }
        } else if (subViewType.getType() == SubViewType.RADIO_ITEM_LIST) {
            Observable<Pair<Integer, String>> itemCheckObservable = ((SubViewType.RadioItemType) subViewType).observeItemCheck();
            if (itemCheckObservable != null) {
                disposables.add(itemCheckObservable.subscribe(new Consumer<Pair<Integer, String>>() {
                    @Override
                    public void accept(Pair<Integer, String> pair) throws Exception {
                        if (pair != null && pair.first != null) {
                            // Position -1 disables the positive button and any other position
                            // enables it; the check does nothing while no positive button exists.
                            if (pair.first == -1) {
                                disablePositiveButton();
                            } else {
                                enablePositiveButton();
                            }
                        }
                    }
                }));
            }
        } else if (subViewType.getType() == SubViewType.GRID_SELECTABLE_ITEM_LIST) {
            Observable<List<Pair<Integer, String>>> itemSelectObservable = ((SubViewType.GridSelectableItemType) subViewType).observeItemSelect();
            if (itemSelectObservable != null) {
                disposables.add(itemSelectObservable.subscribe(new Consumer<List<Pair<Integer, String>>>() {
                    @Override
                    public void accept(List<Pair<Integer, String>> selectedItems) throws Exception {
                        if (selectedItems == null)
                            return;

                        // An empty selection disables the positive button and one or more selected
                        // items enable it.
                        if (selectedItems.isEmpty()) {
                            disablePositiveButton();
                        } else {
                            enablePositiveButton();
                        }
                    }
                }));
            }
        }
    }

    /**
     * Skipped when there is no container or no negative text; a missing button is then seen by
     * negativeClick as null.
     */
    private void addNegativeButton() {
        if (buttonContainer == null || negativeText == null)
            return;

        negativeButton = createButton(negativeBtnMode);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // In a row the buttons share the free width by weight, negative 1.2 against positive 2, so
        // the negative button takes 1.2 / 3.2 = 37.5% and the positive one 62.5%.
        if (buttonOrientation == ButtonOrientation.HORIZONTAL) {
            params.width = 0;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 1.2f;
            if (getContext().getResources() != null) {
                params.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_medium));
            }
        } else if (buttonOrientation == ButtonOrientation.VERTICAL) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (getContext().getResources() != null) {
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_large);
            }
        }

        if (negativeButton != null) {
            buttonContainer.addView(negativeButton, params);
            negativeButton.setText(negativeText);
            negativeButton.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Skipped when there is no container or no positive text, in which case positiveClick returns
     * null and the sub view handlers have no button to toggle.
     */
    private void addPositiveButton() {
        if (buttonContainer == null || positiveText == null)
            return;

        positiveButton = createButton(positiveBtnMode);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        if (buttonOrientation == ButtonOrientation.HORIZONTAL) {
            // Weight 2 against the negative button's 1.2 makes this the wider button, with a
            // medium start margin facing it.
            params.width = 0;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 2f;
            if (getContext().getResources() != null) {
                params.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_medium));
            }
        } else if (buttonOrientation == ButtonOrientation.VERTICAL) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (positiveButton != null) {
            buttonContainer.addView(positiveButton, params);
            positiveButton.setText(positiveText);
            positiveButton.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Called from the constructor because a window feature must be requested before content is
     * set; the transparent background lets the layout draw the sheet's look.
     */
    private void configureWindow() {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * A tint of 0 skips tinting; API 21 and up use the platform image tint, older versions the
     * AppCompat support tint.
     */
    private void applyCancelIconTint() {
        if (cancelIconTint != 0 && getContext().getResources() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cancelButton.setImageTintList(ColorStateList.valueOf(cancelIconTint));
            } else {
                cancelButton.setSupportImageTintList(ColorStateList.valueOf(cancelIconTint));
            }
        }
        cancelButton.setVisibility(View.VISIBLE);
    }

    /**
     * The description view is shown only when text was stored and the view was found.
     */
    private void applyDescription() {
        if (description != null && descriptionView != null) {
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the stored text even when it is null, so a dialog built without a title shows an empty
     * title.
     */
    private void applyTitle() {
        if (titleView != null)
            titleView.setText(titleText);
    }

    /**
     * Needs both a drawable and the view; the tint follows the same 0-means-unset and API rules as
     * the cancel icon.
     */
    private void applyTitleIcon() {
        if (titleIconDrawable != null && titleIconView != null) {
            titleIconView.setImageDrawable(titleIconDrawable);
            if (titleIconTint != 0 && getContext().getResources() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    titleIconView.setImageTintList(ColorStateList.valueOf(titleIconTint));
                } else {
                    titleIconView.setSupportImageTintList(ColorStateList.valueOf(titleIconTint));
                }
            }
            titleIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates against the container only to get matching layout params, without attaching; the
     * add methods attach the button with their own params.
     */
    @Nullable
    private MaterialButton createButton(int mode) {
        if (buttonContainer == null)
            return null;

        switch (mode) {
            case ButtonMode.SECONDARY:
                return (MaterialButton) LayoutInflater.from(getContext()).inflate(R.layout.layout_button_secondary, buttonContainer, false);
            case ButtonMode.ERROR:
                return (MaterialButton) LayoutInflater.from(getContext()).inflate(R.layout.layout_button_error, buttonContainer, false);
            case ButtonMode.NORMAL:
                return (MaterialButton) LayoutInflater.from(getContext()).inflate(R.layout.layout_button_normal, buttonContainer, false);
            default:
                return (MaterialButton) LayoutInflater.from(getContext()).inflate(R.layout.layout_button_primary, buttonContainer, false);
        }
    }

    /**
     * Looks up the platform dimension named status_bar_height; when it is missing or resources are
     * absent the height is 0, which makes the sheet's max height the full screen height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        if (getContext().getResources() == null)
            return result;
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Window setup comes first because it requests a window feature; the composite exists from
     * here on, so setupDialog can always add to it.
     */
    private void init() {
        configureWindow();
        bindViews();
        disposables = new CompositeDisposable();
    }

    /**
     * CUSTOM_VIEW and types with layout id 0 inflate nothing; the frame is made visible for any
     * sub view, and inflating with attach true is what lets initialize find the layout's views in
     * the frame.
     */
    private void inflateSubView() {
        if (subViewType != null && subViewFrame != null) {
            if (subViewType.getType() != SubViewType.CUSTOM_VIEW && subViewType.getLayoutId() != 0)
                LayoutInflater.from(getContext()).inflate(subViewType.getLayoutId(), subViewFrame, true);
            subViewFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the frame to the sub view, which binds adapters or adds its view there.
     */
    private void initializeSubView() {
        if (subViewType != null && subViewFrame != null)
            subViewType.initialize(subViewFrame);
    }

    private boolean isCancelShown() {
        return showCancel;
    }

    private boolean isShowDivider() {
        return showDivider;
    }

    private boolean isShowOnBuild() {
        return showOnBuild;
    }

    /**
     * Runs before the add methods, which depend on the container it creates.
     */
    private void createButtonContainer() {
        if (buttonAreaFrame == null)
            return;

        // For CLICKABLE_ITEM_LIST the whole button area stays untouched, with no divider change,
        // no container and therefore no buttons.
        if (subViewType != null && subViewType.getType() == SubViewType.CLICKABLE_ITEM_LIST)
            return;

        if (buttonDivider != null)
            if (isShowDivider()) {
                buttonDivider.setVisibility(View.VISIBLE);
            } else {
                buttonDivider.setVisibility(View.GONE);
            }

        // The container fills the frame's width and wraps its height; its orientation matches the
        // order in which setupDialog adds the buttons.
        buttonContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        if (buttonOrientation == ButtonOrientation.HORIZONTAL) {
            buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
        } else if (buttonOrientation == ButtonOrientation.VERTICAL) {
            buttonContainer.setOrientation(LinearLayout.VERTICAL);
        }
        buttonAreaFrame.addView(buttonContainer, params);
        buttonAreaFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while no positive button exists, such as when no positive text was set.
     */
    private void disablePositiveButton() {
        if (positiveButton == null)
            return;

        positiveButton.setEnabled(false);
    }

    private void enablePositiveButton() {
        if (positiveButton == null)
            return;

        positiveButton.setEnabled(true);
    }

    private View getRootView() {
        return rootLayout;
    }

    private void setButtonOrientation(int orientation) {
        buttonOrientation = orientation;
    }

    private void setCancelIconTint(@ColorInt int cancelIconTint) {
        this.cancelIconTint = cancelIconTint;
    }

    /**
     * Resolved to a color int here, so the stored value is the same kind the int overload takes.
     */
    private void setCancelIconTintRes(@ColorRes int cancelIconTint) {
        if (getContext().getResources() == null)
            return;
        setCancelIconTint(getContext().getResources().getColor(cancelIconTint));
    }

    private void setDescription(String description) {
        this.description = description;
    }

    /**
     * The string is resolved now, and resolving a missing resource id throws right away.
     */
    private void setDescriptionRes(@StringRes int descriptionResId) {
        this.setDescription(getContext().getString(descriptionResId));
    }

    private void setNegativeBtnMode(int negativeBtnMode) {
        this.negativeBtnMode = negativeBtnMode;
    }

    private void setNegativeText(String negativeBtnTxt) {
        this.negativeText = negativeBtnTxt;
    }

    private void setNegativeTextRes(@StringRes int negativeBtnTxtRes) {
        this.negativeText = getContext().getString(negativeBtnTxtRes);
    }

    private void setPositiveBtnMode(int positiveBtnMode) {
        this.positiveBtnMode = positiveBtnMode;
    }

    private void setPositiveText(String positiveBtnTxt) {
        this.positiveText = positiveBtnTxt;
    }

    private void setPositiveTextRes(@StringRes int positiveBtnTxtRes) {
        this.positiveText = getContext().getString(positiveBtnTxtRes);
    }

    private void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    private void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    private void setShowOnBuild(boolean showOnBuild) {
        this.showOnBuild = showOnBuild;
    }

    private void setSubViewType(SubViewType subViewType) {
        this.subViewType = subViewType;
    }

    private void setTitleIcon(Drawable titleIconDrawable) {
        this.titleIconDrawable = titleIconDrawable;
    }

    /**
     * When resources are absent the call does nothing, leaving the earlier icon in place.
     */
    private void setTitleIconRes(@DrawableRes int titleIconRes) {
        if (getContext().getResources() == null)
            return;
        this.setTitleIcon(AppCompatResources.getDrawable(getContext(), titleIconRes));
    }

    private void setTitleIconTint(@ColorInt int titleIconTint) {
        this.titleIconTint = titleIconTint;
    }

    /**
     * As with the cancel tint, the color is resolved here and stored as a plain int, where 0 still
     * means no tint.
     */
    private void setTitleIconTintRes(@ColorRes int titleIconTint) {
        if (getContext().getResources() == null)
            return;
        this.setTitleIconTint(getContext().getResources().getColor(titleIconTint));
    }

    private void setTitleRes(@StringRes int titleTxtRes) {
        this.setTitleText(getContext().getString(titleTxtRes));
    }

    private void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
