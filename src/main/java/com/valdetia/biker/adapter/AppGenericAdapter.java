/*
 * Extends a generic RecyclerView adapter whose list of Section objects drives both a RecyclerView
 * and, through separate methods, a plain ViewGroup filled by hand. Each section supplies a view
 * type for onCreateViewHolder, and the data and extra object that GenericAdapterView.onBind
 * receives along with the section index. The add, delete and diff methods are synchronized on the
 * adapter, and addSections, deleteSection and setSectionsDiffUtil report their changes to
 * RecyclerView. The ViewGroup methods skip RecyclerView and bind child views directly. getData and
 * getDataPosition find sections by the exact runtime class of their data.
 */
package com.valdetia.biker.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.ext.ArrayListExtKt;
import com.valdetia.biker.helper.ViewHelper;
import com.valdetia.biker.util.TimeDebug;

import java.util.ArrayList;

import net.bravivik.genericadapter.GenericRecyclerAdapter;
import net.bravivik.genericadapter.Section;
import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class AppGenericAdapter extends GenericRecyclerAdapter {
    public AppGenericAdapter() {
        super();
    }

    public AppGenericAdapter(ArrayList<Section> sections) {
        super(sections);
    }

    /**
     * Only inserts into the list and makes no notify call, unlike addSections; an atPos outside
     * 0..size makes ArrayList throw IndexOutOfBoundsException.
     */
    @Override
    public synchronized void addSection(Section section, int atPos) {
        getSections().add(atPos, section);
    }

    @Override
    public synchronized void addSection(Section section) {
        getSections().add(section);
    }

    @Override
    public synchronized void addSections(ArrayList<Section> newSections) {
        getSections().addAll(newSections);
        // The range start is computed after addAll: with 3 existing and 2 new sections the size is
        // 5, so items 3 and 4 are reported as inserted.
        notifyItemRangeInserted(getSections().size() - newSections.size(), newSections.size());
    }


    /**
     * Reuses children by index. For example, with 5 sections and 3 children, children 0 to 2 are
     * rebound and views for sections 3 and 4 are created and appended. With 2 sections and 4
     * children, both children are rebound and the last 2 are removed below.
     */
    public void addSectionsToViewsListAndTryToRecycle(ViewGroup viewGroup) {
        for (int i = 0; i < getSections().size(); i++) {
            Section section = getSections().get(i);
            if (i < viewGroup.getChildCount()) {
                try {
                    // The cast fails if the child is not a GenericAdapterView, and onBind may
                    // throw; either exception sends control to the rebuild below.
                    GenericAdapterView viewHolder = (GenericAdapterView) viewGroup.getChildAt(i);
                    viewHolder.onBind(section.getData(), i, section.getExtraObject());
                } catch (Exception e) {
                    // existing child can't be reused: rebuild all views from scratch
                    viewGroup.removeAllViews();
                    // After removeAllViews the child count always equals i during the recursive
                    // pass, so only the create branch runs there and the recursion goes one level
                    // deep.
                    addSectionsToViewsListAndTryToRecycle(viewGroup);
                }
            } else {
                // Goes through the overridden onCreateViewHolder, so each created view is also
                // timed.
                RecyclerView.ViewHolder viewHolder = onCreateViewHolder(viewGroup, section.getType().getValue());
                if (viewHolder.itemView instanceof GenericAdapterView) {
                    ((GenericAdapterView) viewHolder.itemView).onBind(section.getData(), i, section.getExtraObject());
                }
                ViewHelper.addViewSafe(viewGroup, viewHolder.itemView);
            }
        }
        // Drops surplus trailing children so the child count ends equal to the section count.
        if (viewGroup.getChildCount() - getSections().size() > 0) {
            viewGroup.removeViews(getSections().size(), viewGroup.getChildCount() - getSections().size());
        }
    }

    /**
     * A position outside the list is ignored, with no exception and no notify call.
     */
    public synchronized void deleteSection(int position) {
        if (position >= 0 && position < getSections().size()) {
            getSections().remove(position);
            notifyItemRemoved(position);
        }
    }

    public <T> ArrayList<T> getData(Class<T> type) {
        ArrayList<T> result = new ArrayList<>();
        for (Section section : getSections()) {
            // Uses an exact class comparison, so data whose class is a subclass of type is not
            // returned, and sections with null data are skipped; the cast below holds because the
            // class matched.
            if (section.getData() != null && section.getData().getClass() == type) {
                result.add((T) section.getData());
            }
        }
        return result;
    }

    /**
     * The returned index counts every section, not just matching ones: for sections holding a
     * String, an Integer and then the String "x", asking for "x" gives 2. Matching uses equals,
     * and null data gives -1.
     */
    public synchronized <T> int getDataPosition(Class<T> type, T data) {
        if (data == null) return -1;
        int count = 0;
        for (Section section : getSections()) {
            if (section.getData() != null && section.getData().getClass() == type && data.equals(section.getData())) {
                return count;
            }
            count++;
        }
        return -1;
    }

    /**
     * Returns the live list, so changes made through it reach the adapter without any notify call.
     */
    public ArrayList<Section> getSections() {
        return sections;
    }


    /**
     * Rebinds only the first min(childCount, sections) children, without creating or removing
     * views. Children that are not GenericAdapterView are skipped, and a failing bind is ignored
     * for that child only.
     */
    public void notifyDataSetChangedToViewGroup(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount() && i < getSections().size(); i++) {
            View child = viewGroup.getChildAt(i);
            Section section = getSections().get(i);
            if (child instanceof GenericAdapterView) {
                try {
                    GenericAdapterView viewHolder = (GenericAdapterView) child;
                    viewHolder.onBind(section.getData(), i, section.getExtraObject());
                } catch (Exception ignored) {
                }
            }

        }
    }


    @Override
    public synchronized RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TimeDebug.startLog();
        RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        TimeDebug.log("onCreateViewHolder");
        return vh;
    }

    /**
     * Builds one new, bound view per section in section order and returns them; the views are not
     * added to viewGroup here.
     */
    public ArrayList<View> sectionsToViewsList(ViewGroup viewGroup) {
        ArrayList<View> views = new ArrayList<View>(getSections().size());
        // Starts at -1 because it is incremented before use, so the first section is bound with
        // index 0.
        int i = -1;
        for (Section section : getSections()) {
            i++;
            RecyclerView.ViewHolder viewHolder = onCreateViewHolder(viewGroup, section.getType().getValue());
            if (viewHolder.itemView instanceof GenericAdapterView) {
                ((GenericAdapterView) viewHolder.itemView).onBind(section.getData(), i, section.getExtraObject());
            }
            views.add(viewHolder.itemView);
        }
        return views;
    }

    public synchronized void setSectionsDiffUtil(ArrayList<Section> newSections) {
        // The diff is taken between the data objects of the old and new sections, and it must be
        // computed before the field is replaced below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(ArrayListExtKt.mapped(getSections(), Section::getData), ArrayListExtKt.mapped(newSections, Section::getData)));
        // The new list is stored before dispatching, so RecyclerView sees the new item count when
        // it applies the updates.
        sections = newSections;
        diffResult.dispatchUpdatesTo(this);
    }

    public void showShimmer(int size, @DrawableRes int resourceId) {
        // A size of 0 shows an empty list; a negative size makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList<Section> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(Section.ShimmerView(resourceId));
        }
        setSections(list);
    }
}
