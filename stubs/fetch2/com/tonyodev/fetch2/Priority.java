// Stand-in for com.tonyodev.fetch2.Priority (Fetch 2, not on the registry): queued downloads of higher priority start first.
package com.tonyodev.fetch2;

public enum Priority {
    NORMAL,
    HIGH
}
