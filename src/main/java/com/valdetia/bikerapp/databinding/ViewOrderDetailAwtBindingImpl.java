/*
 * Drives the order-detail timer card. Each setter stores its value, marks one bit in mDirtyFlags
 * and requests a rebind; executeBindings later turns the marked bits into view updates. The bits
 * are 0x1 timer text, 0x2 timer, 0x4 action, 0x8 expanded, 0x10 view and 0x20 everything. The 0x20
 * bit is set by invalidateAll, which the constructor calls so the first pass writes every view and
 * attaches the click listeners. The timer decides the card's visibility, colours, icon and hint
 * text, while expanded and action decide whether the hint and the help button show. Clicks on the
 * card and on help go to whichever OrderDetailAWTView is current.
 */
package com.valdetia.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.response.Action;
import com.valdetia.bikerapp.data.model.response.Timer;
import com.valdetia.bikerapp.presentation.orderflow.OrderDetailAWTView;

public class ViewOrderDetailAwtBindingImpl extends ViewOrderDetailAwtBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x20. It is read
     * and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final View.OnClickListener mCallback149;

    public ViewOrderDetailAwtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the inflated tree. With sIncludes and sViewsWithIds
        // null, no included layouts or extra id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailAwtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is indexed 0 root, 1 icon, 2 hint, 3 time, 4 help, and is remapped
        // here to the parent's constructor order. localFieldCount 0 means no observable fields are
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then stores this binding
        // on the root.
        this.awtHint.setTag(null);
        this.awtRoot.setTag(null);
        this.awtTime.setTag(null);
        this.help.setTag(null);
        this.stopWatchIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new ClickCallback(this, 1);
        // Ids 1 and 2 match the cases of _internalCallbackOnClick: 1 is attached to awtRoot and
        // calls onAwtClick, and 2 is attached to help and calls onHelpClick.
        mCallback149 = new ClickCallback(this, 2);
        // Runs after both callbacks are built, so the first pass, which runs with 0x20, finds both
        // listeners assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since every mask tested in executeBindings includes
                // 0x20 and this bit alone forces a full rewrite.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. Unknown ids return false and change nothing.
        if (99 == variableId) {
            setTimerText((String) variable);
        }
        else if (98 == variableId) {
            setTimer((Timer) variable);
        }
        else if (1 == variableId) {
            setAction((Action) variable);
        }
        else if (26 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (105 == variableId) {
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
            // Every setter follows one pattern: store the value, set its own bit, notify listeners
            // of its id, then request a rebind. Several setter calls made before the next pass are
            // folded into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setTimer(@Nullable Timer Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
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
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable OrderDetailAWTView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every view in this pass sees the same values.
        String timerText = mTimerText;
        Timer timer = mTimer;
        Action action = mAction;
        boolean expanded = mExpanded;
        String timerLabel = null;
        boolean timerStopWatch = false;
        boolean timerEmpty = false;
        int awtTimeTextColor = 0;
        Drawable stopWatchIconDrawable = null;
        int awtHintTextColor = 0;
        int awtRootVisibility = 0;
        int awtHintVisibility = 0;
        boolean expandedAction = false;
        boolean actionHasNote = false;
        int helpVisibility = 0;

        // Runs for a timer change or a full rebind. A null timer leaves timerLabel null and
        // timerStopWatch false, which gives the red colours and red icon, and timerEmpty makes
        // awtRoot GONE. For example, a non-null stopwatch timer gives gray08 text, the green icon
        // and a VISIBLE root.
        if ((dirtyFlags & 0x22L) != 0) {
                if (timer != null) {
                    // read timer.label
                    timerLabel = timer.getLabel();
                    // read timer.stopWatch
                    timerStopWatch = timer.isStopWatch();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(timerStopWatch) {
                        // Bits from 0x40 upward are set only on the local copy to record which
                        // branch was taken; of these, only 0x80 and 0x2000 are read later.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read timer == null
                timerEmpty = timer == null;
            if((dirtyFlags & 0x22L) != 0) {
                if(timerEmpty) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
                awtTimeTextColor = timerStopWatch ? ViewDataBinding.getColorFromResource(this.awtTime, R.color.gray08) : ViewDataBinding.getColorFromResource(this.awtTime, R.color.red);
                stopWatchIconDrawable = AppCompatResources.getDrawable(stopWatchIcon.getContext(), timerStopWatch ? R.drawable.ic_stop_watch_green_24 : R.drawable.ic_stop_watch_red_24);
                awtHintTextColor = timerStopWatch ? ViewDataBinding.getColorFromResource(this.awtHint, R.color.gray08) : ViewDataBinding.getColorFromResource(this.awtHint, R.color.red);
                awtRootVisibility = timerEmpty ? View.GONE : View.VISIBLE;
        }

        // Runs for an action or expanded change or a full rebind. The narrower 0x28 mask covers
        // only expanded or full: collapsed hides the hint, and expanded leaves awtHintVisibility
        // at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x2cL) != 0) {
            if((dirtyFlags & 0x2cL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0 && !expanded) {
                awtHintVisibility = View.GONE;
            }
        }

        // read action != null, only when expanded
        if ((dirtyFlags & 0x80L) != 0) {
            expandedAction = action != null;
        }
        // expandedAction ends up true only when the card is expanded and action is non-null,
        // because 0x80 is set above only when expanded. Outside the 0x2c mask it stays false, but
        // help is not touched on that path.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!expanded) {
                expandedAction = false;
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(expandedAction) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            expandedAction = false;
        }

        // read action.note != null, only when expanded with an action
        if ((dirtyFlags & 0x2000L) != 0) {
            // 0x2000 is set only when expandedAction is true, so getNote() is called only for an
            // expanded card that has an action.
            actionHasNote = (action != null ? action.getNote() : null) != null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!expandedAction) {
                actionHasNote = false;
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(actionHasNote) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // For example, expanded true with an action whose getNote() is non-null sets 0x80,
            // then 0x2000, then actionHasNote, so help is VISIBLE. A collapsed card, a null action
            // or a null note each give GONE.
            helpVisibility = actionHasNote ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // Each view write is gated by the mask of the inputs it depends on; a change to
            // timerText alone (0x1) updates only awtTime's text below.
            this.awtHint.setTextColor(awtHintTextColor);
            TextViewBindingAdapter.setText(this.awtHint, timerLabel);
            this.awtRoot.setVisibility(awtRootVisibility);
            this.awtTime.setTextColor(awtTimeTextColor);
            ViewBindingUtils.setDrawable(this.stopWatchIcon, stopWatchIconDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.awtHint.setVisibility(awtHintVisibility);
        }
        // Listeners are attached only on a full rebind. setView's 0x10 is in no mask, because the
        // callbacks read mView at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {
            this.awtRoot.setOnClickListener(mCallback148);
            this.help.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.awtTime, timerText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.help.setVisibility(helpVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                OrderDetailAWTView view = mView;
                // Copies mView to a local before the null check, so a concurrent setView(null)
                // cannot clear it between the check and the call; with no view set, the click is
                // ignored.
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onHelpClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                OrderDetailAWTView view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onAwtClick();
                }
                break;
            }
        }
    }
}
