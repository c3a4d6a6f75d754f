package com.valdetia.support.adapter;

/**
 * ItemBinder content supplier
 */
public interface ItemBinder {
    /**
     * Used to supply view with it's content
     *
     * @param item     the item that need to be shown
     * @param position item position
     * @param payload  payload provided by DiffUtil.ItemCallback.getChangePayload method
     */
    void bindItem(Object item, int position, Object payload);

}
