// Stand-in for com.tonyodev.fetch2core.Func (Fetch 2, not on the registry): a one-argument callback.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
