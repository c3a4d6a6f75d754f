/*
 * Maps the detail layout's views into fields, and on each rebind copies a Message's title,
 * summary, relative time, image and three visibility flags into them; the More Details button
 * forwards clicks to the current MessageDetailFragment. setMessage, setView and invalidateAll set
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits, and it writes the views only when bit 0x1 (message) or 0x4 (full
 * invalidate) is set. Clicks take a separate path: OnClickListener with source id 1 calls
 * _internalCallbackOnClick, which reads mView at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed in fixed slots 7 and
        // 8 of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.messageListToolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array: slot 0 holds the root CoordinatorLayout, slots 1 to 6 the
     * views with bound expressions, and slots 7 and 8 the id-only views. mDirtyFlags starts with
     * every bit set, so hasPendingBindings reports true even before invalidateAll narrows the
     * flags to 0x4.
     */
    public FragmentMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view, after the superclass
        // fields have stored the views.
        this.btnMoreDetails.setTag(null);
        this.highPriorityBadge.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSummary.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Must run after mCallback52 exists, because the 0x4 pass in executeBindings installs that
        // listener on btnMoreDetails.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them; 0x4 on its own makes
                // executeBindings redo everything, because the message branch tests 0x5 and the
                // listener branch tests 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids 84 and 132 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false, which tells the caller that the variable does not belong to this layout.
        if (84 == variableId) {
            setMessage((com.dorridex.bikerapp.data.model.response.Message) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.messageDetail.MessageDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dorridex.bikerapp.data.model.response.Message Message) {
        // The field is written before the flag is set, so the next executeBindings pass, which
        // reads mMessage after it clears the flags, sees this value.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.messageDetail.MessageDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click callback reads mView directly, so
            // this rebind writes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are tracked, so a field change never
        // marks bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a setter called during this
        // pass sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message
        com.dorridex.bikerapp.data.model.response.Message message = mMessage;
        // message.title
        java.lang.String messageTitle = null;
        // message.hasUrl
        boolean messageHasUrl = false;
        // message != null ? message.highPriority : null
        java.lang.Boolean messageHighPriority = null;
        // message.hasImage
        boolean messageHasImage = false;
        // message.summary
        java.lang.String messageSummary = null;
        // message.daysDiffDate(view.context)
        java.lang.String messageDaysDiffDateViewContext = null;
        // message.imageUrl
        java.lang.String messageImageUrl = null;
        // safeUnbox(message != null ? message.highPriority : null)
        boolean messageHighPriorityBoolean = false;
        // safeUnbox(message != null ? message.highPriority : null) ? View.VISIBLE : View.GONE
        int messageHighPriorityBooleanViewVISIBLEViewGONE = 0;
        // message.hasUrl ? View.VISIBLE : View.GONE
        int messageHasUrlViewVISIBLEViewGONE = 0;
        // message.hasImage ? View.VISIBLE : View.GONE
        int messageHasImageViewVISIBLEViewGONE = 0;


        // Runs when the message changed (0x1) or on full invalidation (0x4). With a null message
        // every local keeps its default: texts are null and booleans false, so every view below
        // gets GONE and empty text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (message != null) {
                    // read message.highPriority
                    messageHighPriority = message.getHighPriority();
                    // read message.imageUrl
                    messageImageUrl = message.getImageUrl();
                    // read message.hasUrl
                    messageHasUrl = message.getHasUrl();
                    // read message.hasImage
                    messageHasImage = message.getHasImage();
                    // read message.summary
                    messageSummary = message.getSummary();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.daysDiffDate(view.context)
                    messageDaysDiffDateViewContext = message.daysDiffDate(getRoot().getContext());
                }
                // These checks and the two that follow only OR branch markers into the local
                // dirtyFlags copy; the views are written from the computed values further down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(messageHasUrl) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(messageHasImage) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(message != null ? message.highPriority : null)
                    messageHighPriorityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(messageHighPriority);

                // safeUnbox turns a null highPriority into false, so the badge shows only when
                // getHighPriority returns true.
                if((dirtyFlags & 0x5L) != 0) {
                    if(messageHighPriorityBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read message.hasUrl ? View.VISIBLE : View.GONE
                    messageHasUrlViewVISIBLEViewGONE = ((messageHasUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read message.hasImage ? View.VISIBLE : View.GONE
                    messageHasImageViewVISIBLEViewGONE = ((messageHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(message != null ? message.highPriority : null) ? View.VISIBLE : View.GONE
                messageHighPriorityBooleanViewVISIBLEViewGONE = ((messageHighPriorityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMoreDetails.setOnClickListener(mCallback52);
        }
        // Example: hasUrl true, hasImage false and highPriority null give btnMoreDetails VISIBLE,
        // image GONE and highPriorityBadge GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnMoreDetails.setVisibility(messageHasUrlViewVISIBLEViewGONE);
            this.highPriorityBadge.setVisibility(messageHighPriorityBooleanViewVISIBLEViewGONE);
            this.image.setVisibility(messageHasImageViewVISIBLEViewGONE);
            // setImageUrl runs even when the image is GONE; it receives the ic_news_state_empty
            // drawable together with messageImageUrl, which is null when there is no message.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageUrl(this.image, messageImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_news_state_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSummary, messageSummary);
            // daysDiffDate is computed with the root view's context at bind time, so txtTime
            // changes only on a later rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, messageDaysDiffDateViewContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, messageTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.dorridex.bikerapp.presentation.messageDetail.MessageDetailFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied once, so a setView call between the null check and the call cannot
        // change the target. A click with no view set does nothing, and sourceId is not checked
        // because the only callback is created with id 1.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onViewLinkClick();
        }
    }
}
