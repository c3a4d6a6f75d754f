/*
 * Fills the news list item from a NewsData. Title, date and time go to the three text views, and
 * isShimmer switches between a shimmer placeholder and the content layout. Changes are tracked in
 * mDirtyFlags: bit 0x1 means data was replaced and 0x2 means everything was invalidated. setData
 * and invalidateAll set a bit and request a rebind. executeBindings later takes and clears the
 * bits under the same lock, then writes all five bound values whenever either bit was set.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.NewsData;
import com.valdetia.bikerapp.R;

public class ViewNewsListItemBindingImpl extends ViewNewsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 of the bindings array are filled by looking up these view ids. executeBindings
     * never writes to those two views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_news, 6);
        sViewsWithIds.put(R.id.img_arrow, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while data.isShimmer() is true.
     */
    @NonNull
    private final com.dorridex.bikerapp.common.view.ImageShimmerView mboundView1;
    /**
     * Shown only while data.isShimmer() is false, including when data is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated tree and fills an array of 8 slots, which the private
     * constructor then unpacks.
     */
    public ViewNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 7 is the arrow, 6 the news image, and 3, 4 and 5 the content, date
        // and time text views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textContent.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        // setRootTag ties this binding to the root view, so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first pass, so the views show the empty-data state before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also discards the all-ones
                // start value.
                mDirtyFlags = 0x2L;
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
        if (22 == variableId) {
            setData((com.dorridex.bikerapp.data.model.response.NewsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorridex.bikerapp.data.model.response.NewsData Data) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 22 are told of the change, then a rebind is queued.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataVisibilityViewGoneViewNews = 0;
        java.lang.String dataTitle = null;
        int dataVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String dataShamsiTime = null;
        boolean dataIsShimmer = false;
        java.lang.String dataShamsiDate = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives mid-pass sets a
            // fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data every value keeps its default: the texts stay null and isShimmer
            // stays false. The shimmer view then becomes GONE and the content layout VISIBLE.
            if (data != null) {
                dataTitle = data.getTitle();
                dataShamsiTime = data.getShamsiTime();
                dataShamsiDate = data.getShamsiDate();
                dataIsShimmer = data.isShimmer();
            }
            // The extra bits only mark the chosen branch in the local copy. mDirtyFlags is not
            // changed.
            if(dataIsShimmer) {
                    dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L;
            }


                // read data.isShimmer ? View.VISIBLE : View.GONE
                dataVisibilityViewVISIBLEViewGONE = ((dataIsShimmer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isShimmer ? View.GONE : View.VISIBLE
                dataVisibilityViewGoneViewNews = ((dataIsShimmer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isShimmer true gives shimmer VISIBLE and content GONE, and false gives the
        // reverse. The three texts are written in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(dataVisibilityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataVisibilityViewGoneViewNews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dataShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, dataShamsiTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
