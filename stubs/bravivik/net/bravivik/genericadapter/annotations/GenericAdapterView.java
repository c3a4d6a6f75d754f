// Stand-in for net.bravivik genericadapter's GenericAdapterView (not on the registry): the row view contract GenericRecyclerAdapter binds through.
package net.bravivik.genericadapter.annotations;

public interface GenericAdapterView<T> {
    void onBind(T data, int position, Object extraObject);
}
