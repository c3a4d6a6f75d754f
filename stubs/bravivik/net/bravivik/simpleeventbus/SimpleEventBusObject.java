// Stand-in for net.bravivik simpleeventbus SimpleEventBusObject (not on the registry): one event, a key and its value.
package net.bravivik.simpleeventbus;

public class SimpleEventBusObject {
    public Object key;
    public Object object;

    public SimpleEventBusObject(Object key, Object object) {
        this.key = key;
        this.object = object;
    }
}
