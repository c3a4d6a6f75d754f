/*
 * Fills a news list row from a NewsData item and switches between a shimmer placeholder and the
 * real content. setData stores the item, sets dirty bit 0x1 under the lock, notifies observers and
 * requests a rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * copies and clears the bits, reads the title, date, time and shimmer flag, and pushes them into
 * the views in one step. The root, the shimmer view and the content ConstraintLayout are held
 * privately. The image and text views come from the parent class's public fields.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.data.model.response.NewsData;

public class ViewNewsListItemBindingImpl extends ViewNewsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are found by id, into slots 6 and 7 of the eight-slot array
        // given to mapBindings. mapBindings fills the other slots from the layout.
        sViewsWithIds.put(R.id.img_news, 6);
        sViewsWithIds.put(R.id.img_arrow, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageShimmerView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewNewsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNewsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: arrow, news image, content, date,
        // time.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the shimmer placeholder, kept private and visible only while the item is
        // marked as shimmer.
        this.mboundView1 = (ImageShimmerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textContent.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction binds every
                // view even before setData is called.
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
        // Any other id returns false.
        if (18 == variableId) {
            setData((NewsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NewsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the field and flag are set, so getData already returns the
        // new item.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setData that arrives mid-pass sets
            // the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsData data = mData;
        String dataTitle = null;
        int dataIsShimmerViewVISIBLEViewGONE = 0;
        int dataIsShimmerViewGONEViewVISIBLE = 0;
        String dataShamsiDate = null;
        String dataShamsiTime = null;
        boolean dataIsShimmer = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and the shimmer flag stays false, so
                // the row shows the content view, not the placeholder.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.shamsiTime
                    dataShamsiTime = data.getShamsiTime();
                    // read data.shamsiDate
                    dataShamsiDate = data.getShamsiDate();
                    // read data.isShimmer
                    dataIsShimmer = data.isShimmer();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsShimmer) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.isShimmer ? View.VISIBLE : View.GONE
                dataIsShimmerViewVISIBLEViewGONE = ((dataIsShimmer) ? (View.VISIBLE) : (View.GONE));
                // read data.isShimmer ? View.GONE : View.VISIBLE
                dataIsShimmerViewGONEViewVISIBLE = ((dataIsShimmer) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: an item with isShimmer true makes the shimmer view VISIBLE and the content
        // GONE, and false swaps them. GONE, unlike INVISIBLE, means the hidden view takes no
        // space. The texts are set in the same pass even while the content is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(dataIsShimmerViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataIsShimmerViewGONEViewVISIBLE);
            // The item's title fills textContent, and the shamsi date and time fill textDate and
            // textTime.
            TextViewBindingAdapter.setText(this.textContent, dataTitle);
            TextViewBindingAdapter.setText(this.textDate, dataShamsiDate);
            TextViewBindingAdapter.setText(this.textTime, dataShamsiTime);
        }
    }
}
