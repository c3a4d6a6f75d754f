package com.valdetia.biker.presentation.dashboard;

public final class MustOfflineHint implements DashboardAction {
    public final boolean enabled;

    public MustOfflineHint(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on enabled, so two hints with the same flag are interchangeable;
        // hashCode matches.
        return (obj instanceof MustOfflineHint) && this.enabled == ((MustOfflineHint) obj).enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads isEnable, not the field name enabled.
        sb.append("MustOfflineHint(isEnable=");
        sb.append(this.enabled);
        sb.append(")");
        return sb.toString();
    }
}
