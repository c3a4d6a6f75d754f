package com.valdetia.support.adapter;

/**
 * ItemBinder content supplier
 */
public interface ItemBinder<T> {
    /**
     * Used to supply view with it's content
     *
     * @param item     the item that need to be shown
     * @param position item position
     * @param payload  payload provided by DiffUtil.ItemCallback.getChangePayload method
     */
    void bind(T item, int position, Object payload);

}
