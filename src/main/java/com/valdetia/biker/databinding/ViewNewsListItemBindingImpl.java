/*
 * Implements the news row binding by recording changed variables as bits in mDirtyFlags and
 * applying them to the views in one batched pass. Setters store the value, set their bit, fire a
 * property change and request a rebind. executeBindings then snapshots and clears the mask under
 * the object lock, reads the title, time and date from the News item, and builds a click listener
 * from the view model. Bits 0x1 (news) and 0x8 (full refresh) drive the three text views, and bits
 * 0x4 (vm) and 0x8 drive the root's click listener, so a change to one variable leaves the other's
 * views alone.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewNewsListItemBindingImpl extends ViewNewsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expression get fixed slots 4 to 6 of the bindings
        // array. Slots 0 to 3 hold the root and the three text views, as the private constructor's
        // casts show.
        sViewsWithIds.put(R.id.iv_news_media, 4);
        sViewsWithIds.put(R.id.delivery_category_divider, 5);
        sViewsWithIds.put(R.id.rideHistoryItemArrow, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnNewsItemClickAndroidViewViewOnClickListener;

    public ViewNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 views, which the
        // private constructor casts into fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags on the bound views once they have been located.
        this.mboundView0.setTag(null);
        this.rideHistoryItemDate.setTag(null);
        this.rideHistoryItemTime.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to its typed setter and returns false for any other id. For
        // the isDebug id, the (boolean) cast unboxes, so a null or non-Boolean value throws.
        if (106 == variableId) {
            setNews((com.valdetia.biker.model.news.News) variable);
        }
        else if (99 == variableId) {
            setIsDebug((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.NewsListItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDebug(boolean IsDebug) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mIsDebug.
        this.mIsDebug = IsDebug;
    }
    @Override
    public void setNews(@Nullable com.valdetia.biker.model.news.News News) {
        this.mNews = News;
        synchronized(this) {
            // Marks only the news bit, so the next pass refreshes the texts but skips the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        // Several setters called in a row are handled by a single executeBindings pass that sees
        // all of their bits.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.NewsListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setter running concurrently then sets its bit
            // in the fresh mask and is applied in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitleRendered = null;
        java.lang.String newsShamsiTime = null;
        android.view.View.OnClickListener newsItemClickAndroidViewViewOnClickListener = null;
        com.valdetia.biker.view.adapterCell.NewsListItemView.ViewModel vm = mVm;
        com.valdetia.biker.model.news.News news = mNews;
        com.valdetia.biker.model.news.NewsTitle newsTitle = null;
        java.lang.String newsShamsiDate = null;

        // 0x9 is news (0x1) or full refresh (0x8). After setNews alone, dirtyFlags is 0x1, so 0x1
        // & 0x9 = 0x1 runs this block, while 0x1 & 0xc = 0 skips the listener block.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null news or null title leaves the strings null, so the text views receive
                // null instead of keeping the previous row's text.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.shamsiTime
                    newsShamsiTime = news.getShamsiTime();
                    // read news.shamsiDate
                    newsShamsiDate = news.getShamsiDate();
                }


                if (newsTitle != null) {
                    // read news.title.rendered
                    newsTitleRendered = newsTitle.getRendered();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // One listener object is created and reused, and setValue points it at the current
                // vm. A null vm leaves the local null, which clears the root's click listener.
                if (vm != null) {
                    // read vm::onNewsItemClick
                    newsItemClickAndroidViewViewOnClickListener = (((mVmOnNewsItemClickAndroidViewViewOnClickListener == null) ? (mVmOnNewsItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNewsItemClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(newsItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemDate, newsShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemTime, newsShamsiTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsTitleRendered);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each binding pass that touches
         * vm.
         */
        private com.valdetia.biker.view.adapterCell.NewsListItemView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.NewsListItemView.ViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the listener rather than
            // install one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNewsItemClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): isDebug
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
