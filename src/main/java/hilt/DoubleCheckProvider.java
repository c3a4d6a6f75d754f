/*
 * Caches the first non-null result of provider.get() using double-checked locking on a volatile
 * field. If get returns null, the next call asks the provider again.
 */
package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public final class DoubleCheckProvider implements GeneratedComponentManager {
    public final ObjectProvider provider;
    public volatile Object instance;
    public final Object lock = new Object();

    public DoubleCheckProvider(ObjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object generatedComponent() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = provider.get();
                }
            }
        }
        return instance;
    }
}
