/*
 * Holds five fixed RemoteColor values in static fields, with matching instance getters on
 * INSTANCE. Each color passes the same hex string for both constructor arguments.
 */
package app.theme2;

import app.model3.RemoteColor;

public final class ColorPalette {
    public static final ColorPalette INSTANCE = new ColorPalette();

    public static final RemoteColor primary = new RemoteColor("#388557", "#388557");

    /**
     * primaryTint repeats primary's six hex digits behind an extra 0D prefix.
     */
    public static final RemoteColor primaryTint = new RemoteColor("#0D388557", "#0D388557");

    public static final RemoteColor white = new RemoteColor("#FFFFFF", "#FFFFFF");

    public static final RemoteColor overlay = new RemoteColor("#0D121521", "#0D121521");

    public static final RemoteColor textSecondary = new RemoteColor("#60646C", "#60646C");

    /**
     * Each getter returns its static field, so reading through INSTANCE or through the class
     * yields the same object.
     */
    public final RemoteColor getTextSecondary() {
        return textSecondary;
    }

    public final RemoteColor getOverlay() {
        return overlay;
    }

    public final RemoteColor getPrimary() {
        return primary;
    }

    public final RemoteColor getPrimaryTint() {
        return primaryTint;
    }

    public final RemoteColor getWhite() {
        return white;
    }
}
