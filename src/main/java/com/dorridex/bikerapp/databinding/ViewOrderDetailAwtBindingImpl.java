/*
 * Binds a timer row and its help button to five views: the timer label, stop-watch icon, colours
 * and time text, whether the whole row shows, whether the hint shows, and whether the help button
 * shows. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. A full invalidation uses bit 0x20, and every mask in executeBindings includes it, so
 * that pass rewrites every view and attaches both click listeners. Clicks on the root and help
 * button go through _internalCallbackOnClick to whatever OrderDetailAWTView is held when the click
 * happens.
 */
package com.dorridex.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.data.model.response.Action;
import com.dorridex.bikerapp.data.model.response.Timer;
import com.dorridex.bikerapp.presentation.orderflow.OrderDetailAWTView;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two callbacks built in the constructor report back
 * here with their source id, 1 or 2.
 */
public class ViewOrderDetailAwtBindingImpl extends ViewOrderDetailAwtBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Callback for the help button (source id 2); with mCallback197 (root, source id 1) it is
     * created once and attached only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback198;
    @Nullable
    private final View.OnClickListener mCallback197;

    public ViewOrderDetailAwtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five tagged views into slots 0–4, which the private
        // constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailAwtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears each view's tag after it has been located, so the tags play no further part once
        // the fields are set.
        this.awtHint.setTag(null);
        this.awtRoot.setTag(null);
        this.awtTime.setTag(null);
        this.help.setTag(null);
        this.stopWatchIcon.setTag(null);
        setRootTag(root);
        mCallback198 = new OnClickListener(this, 2);
        mCallback197 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in, because 0x20 is part of every mask
                // checked in executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setTimerText((String) variable);
        }
        else if (125 == variableId) {
            setTimer((Timer) variable);
        }
        else if (1 == variableId) {
            setAction((Action) variable);
        }
        else if (32 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (132 == variableId) {
            setView((OrderDetailAWTView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerText(@Nullable String TimerText) {
        this.mTimerText = TimerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setTimer(@Nullable Timer Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable Action Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable OrderDetailAWTView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; a setter that runs during
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerText = mTimerText;
        com.dorridex.bikerapp.data.model.response.Timer timer = mTimer;
        com.dorridex.bikerapp.data.model.response.Action action = mAction;
        boolean expanded = mExpanded;
        java.lang.String timerLabel = null;
        boolean timerIsStopWatch = false;
        int awtTimeColor = 0;
        Drawable stopWatchDrawable = null;
        int awtHintColor = 0;
        int awtRootVisibility = 0;
        int awtHintVisibility = 0;
        boolean expandedActionIsNotNull = false;
        boolean noteIsNotNull = false;
        int helpVisibility = 0;

        // Runs when the timer changed or on a full rebind. A null timer leaves the label null and
        // timerIsStopWatch false, so both texts get R.color.red, the icon gets
        // ic_stop_watch_red_24 and the row goes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                if (timer != null) {
                    // read timer.label
                    timerLabel = timer.getLabel();
                    // read timer.isStopWatch()
                    timerIsStopWatch = timer.isStopWatch();
                }

            if((dirtyFlags & 0x22L) != 0) {
                if(timerIsStopWatch) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read timer == null
                boolean timerIsNull = (timer) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(timerIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Colours are resolved through each target view's own resources; a stop-watch
                // timer gets gray08 text and the green icon.
                awtTimeColor = ((timerIsStopWatch) ? (getColorFromResource(awtTime, R.color.gray08)) : (getColorFromResource(awtTime, R.color.red)));
                stopWatchDrawable = AppCompatResources.getDrawable(stopWatchIcon.getContext(),
                        (timerIsStopWatch) ? R.drawable.ic_stop_watch_green_24 : R.drawable.ic_stop_watch_red_24);
                awtHintColor = ((timerIsStopWatch) ? (getColorFromResource(awtHint, R.color.gray08)) : (getColorFromResource(awtHint, R.color.red)));
            // read timer == null ? View.GONE : View.VISIBLE
            awtRootVisibility = ((timerIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when action, expanded or everything changed; bit 0x80 records the expanded branch
        // and decides whether the action is checked below.
        if ((dirtyFlags & 0x2cL) != 0) {
            if((dirtyFlags & 0x2cL) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                awtHintVisibility = (((dirtyFlags & 0x28L) != 0 && !expanded) ? (View.GONE) : (View.VISIBLE));
        }

        // the help button needs the view expanded and an action with a note
        if ((dirtyFlags & 0x80L) != 0) {
            // Only reached when expanded is true, because 0x80 is set only in that branch.
            expandedActionIsNotNull = (action) != (null);
        }
        // Collapsing always forces false, and bit 0x2000 then marks the case of an expanded view
        // with an action present, which is the only case where the note is read.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!expanded) {
                expandedActionIsNotNull = false;
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(expandedActionIsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // If neither action nor expanded changed, the flag stays false and the help button is
            // not written below.
            expandedActionIsNotNull = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read action.getNote() != null
            noteIsNotNull = ((action != null) ? action.getNote() : null) != (null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!expandedActionIsNotNull) {
                noteIsNotNull = false;
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(noteIsNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Example: expanded=true and an action whose note is non-null gives VISIBLE;
                // expanded=true with a null action skips the note read and gives GONE;
                // expanded=false always gives GONE.
                helpVisibility = ((noteIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        // Writes use the same masks as the calculations above, so a change to timerText alone
        // touches only awtTime.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.awtHint, timerLabel);
            this.awtHint.setTextColor(awtHintColor);
            this.awtRoot.setVisibility(awtRootVisibility);
            this.awtTime.setTextColor(awtTimeColor);
            BindingAdapterUtils.setImageDrawable(this.stopWatchIcon, stopWatchDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.awtHint.setVisibility(awtHintVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees at least once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.awtRoot.setOnClickListener(mCallback197);
            this.help.setOnClickListener(mCallback198);
        }
        // The time text comes only from timerText, so setting a new Timer does not change what
        // awtTime shows.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.awtTime, timerText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.help.setVisibility(helpVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the callbacks in the constructor; with no view set, the
        // click does nothing.
        if (sourceId == 1) {
            OrderDetailAWTView view = mView;
            if (view != null) {
                view.switchExpand();
            }
        }
        else if (sourceId == 2) {
            OrderDetailAWTView view = mView;
            if (view != null) {
                view.onGuideClick();
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
