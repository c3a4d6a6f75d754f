package com.valdetia.support.adapter;

/**
 * Lets items decide identity and content equality against another item when lists are diffed.
 */
public interface ItemComparator {

    /**
     * Compare the item - works the same was as DiffUtil.ItemCallback.areItemsTheSame
     */
    boolean areItemsTheSame(ItemComparator other);

    /**
     * Compare the item - works the same was as DiffUtil.ItemCallback.areContentsTheSame
     */
    boolean areContentsTheSame(ItemComparator other);
}
