/*
 * Gives radio-group behaviour to CompoundButtons nested at any depth inside this LinearLayout, not
 * only to its direct children. A hierarchy listener gives each button found in an added child an
 * id and the shared check handler. That handler unchecks the previous selection, records the new
 * one and reports its id to the CheckedChangeListener. addView also scans incoming views for
 * buttons that are already checked, and onFinishInflate applies the last one found again. The
 * ignoreCheckedChange flag brackets the group's own setChecked calls so the handler does not react
 * to them.
 */
package com.valdetia.bikerapp.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

public class RecursiveRadioGroup extends LinearLayout {
    /**
     * Local id source used only before API 17.
     */
    private static final AtomicInteger ID_GENERATOR = new AtomicInteger(1);
    private CompoundButton checkedView;
    private CheckedChangeListener checkedChangeListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeHandler;
    private HierarchyChangeDelegate hierarchyChangeDelegate;
    /**
     * True while the group itself changes a button's checked state, so the callbacks this causes
     * in the handler are ignored.
     */
    private boolean ignoreCheckedChange = false;

    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        private CheckedChangeHandler() {
        }
        /**
         * Unchecking the previous button fires this handler again, and ignoreCheckedChange drops
         * that nested call. A checked change makes buttonView the current selection; unchecking
         * the current selection clears it.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (RecursiveRadioGroup.this.ignoreCheckedChange) {
                return;
            }
            if (!isChecked) {
                if (RecursiveRadioGroup.this.checkedView == buttonView) {
                    RecursiveRadioGroup.this.checkedView = null;
                }
                return;
            }
            RecursiveRadioGroup.this.ignoreCheckedChange = true;
            if (RecursiveRadioGroup.this.checkedView != null) {
                RecursiveRadioGroup.this.setCheckedSafely(RecursiveRadioGroup.this.checkedView, false);
            }
            RecursiveRadioGroup.this.ignoreCheckedChange = false;
            buttonView.getId();
            RecursiveRadioGroup.this.setCheckedView(buttonView);
        }
    }

    /**
     * Installed as the layout's hierarchy listener; it hooks buttons as children arrive and passes
     * events on to any listener the caller set.
     */
    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;
        private HierarchyChangeDelegate() {
        }

        public void onChildViewAdded(View parent, View child) {
            if (child instanceof CompoundButton) {
                // Each button needs an id because that id is what gets reported.
                if (child.getId() == View.NO_ID) {
                    // View.generateViewId exists only from API 17, so older devices use the
                    // group's own counter.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        child.setId(RecursiveRadioGroup.generateViewId());
                    } else {
                        child.setId(View.generateViewId());

                    }
                }
                ((CompoundButton)child)
                        .setOnCheckedChangeListener(RecursiveRadioGroup.this.checkedChangeHandler);
                // The caller's listener hears only about buttons, nested ones with their own
                // parent, and not about other views that are added.
                if (delegate != null) {
                    delegate.onChildViewAdded(parent, child);
                }
            } else if (child instanceof ViewGroup) {
                // A container is walked at add time, so buttons at any depth inside it join the
                // group.
                for (int i = 0; i < ((ViewGroup)child).getChildCount(); i++) {
                    onChildViewAdded(child, ((ViewGroup)child).getChildAt(i));
                }
            }
        }

        public void onChildViewRemoved(View parent, View child) {
            if (child instanceof RadioButton) {
                ((CompoundButton)child).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
            }
            // Removing the selected view clears the selection without notifying the checked
            // listener.
            if (child == RecursiveRadioGroup.this.checkedView) {
                RecursiveRadioGroup.this.checkedView = null;
            }
            if (this.delegate != null) {
                this.delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public RecursiveRadioGroup(Context context) {
        super(context);
        // Only this constructor forces the orientation; the XML constructors keep the attribute or
        // default.
        setOrientation(HORIZONTAL);
        init();
    }

    private void init() {
        this.checkedChangeHandler = new CheckedChangeHandler();
        this.hierarchyChangeDelegate = new HierarchyChangeDelegate();
        // super is required here: this class's setOnHierarchyChangeListener only stores a
        // delegate, so calling it would point the delegate at itself and install nothing on the
        // layout.
        super.setOnHierarchyChangeListener(this.hierarchyChangeDelegate);
    }

    public RecursiveRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecursiveRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns the current counter value and advances it, wrapping from 16777215 back to 1 so ids
     * stay positive; a counter at 16777215 returns 16777215 and moves to 1.
     */
    public static int generateViewId() {
        while (true) {
            int result = ID_GENERATOR.get();
            int newValue = result + 1;
            if (newValue > 16777215) {
                newValue = 1;
            }
            // Another thread changed the counter between the read and the update, so the loop
            // retries.
            if (ID_GENERATOR.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Scans an incoming view before it is attached, and each checked button found replaces the
     * previous selection; if two checked buttons arrive, the later one in child order stays
     * checked, the earlier one is unchecked, and the listener is told about both.
     */
    private void checkView(View child) {
        if (child instanceof CompoundButton) {
            boolean isChecked = ((CompoundButton)child).isChecked();
            if (isChecked) {
                this.ignoreCheckedChange = true;
                if (this.checkedView != null) {
                    setCheckedSafely(this.checkedView, false);
                }
                this.ignoreCheckedChange = false;
                setCheckedView((CompoundButton)child);
            }
        } else if (child instanceof ViewGroup) {
            checkChildren((ViewGroup)child);
        }
    }

    private void checkChildren(ViewGroup child) {
        for (int i = 0; i < child.getChildCount(); i++) {
            checkView(child.getChildAt(i));
        }
    }

    public void addView(View child, int index, ViewGroup.LayoutParams layoutParams) {
        // Scanning runs before super.addView, so the new buttons are not yet hooked to the handler
        // when the previous selection is unchecked.
        checkView(child);
        super.addView(child, index, layoutParams);
    }

    public CompoundButton getCheckedItem() {
        return this.checkedView;
    }

    /**
     * Requires a selection: with none, checkedView is null and this throws NullPointerException.
     */
    @IdRes
    public int getCheckedItemId() {
        return this.checkedView.getId();
    }

    private void setCheckedSafely(View currentView, boolean isChecked) {
        if (currentView == null) {
            return;
        }
        if (currentView instanceof CompoundButton) {
            ((CompoundButton)currentView).setChecked(isChecked);
        }
    }

    private void setCheckedView(CompoundButton newView) {
        this.checkedView = newView;
        if (this.checkedChangeListener != null) {
            this.checkedChangeListener.onCheckedChanged2(this, newView.getId());
        }
    }

    /**
     * After inflation, sets the checked state of the selection found while children were added
     * once more, with handler callbacks suppressed, and then reports it to the listener again.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (this.checkedView != null) {
            this.ignoreCheckedChange = true;
            setCheckedSafely(this.checkedView, true);
            this.ignoreCheckedChange = false;
            setCheckedView(this.checkedView);
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Stores the caller's listener in the delegate instead of replacing the group's own listener,
     * so the group keeps tracking buttons.
     */
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener) {
        this.hierarchyChangeDelegate.delegate = onHierarchyChangeListener;
    }

    public interface CheckedChangeListener {
        void onCheckedChanged2(RecursiveRadioGroup group, @IdRes int checkedId);
    }
}
