package com.valdetia.biker.helper;

import android.view.View;
import android.view.ViewGroup;

/**
 * Utility class for views
 */

public final class ViewHelper {

    private ViewHelper() {

    }

    /**
     * A null child, a detached child, or a parent that is not a ViewGroup leaves everything
     * unchanged. hasChild guards against a parent that no longer lists the child.
     */
    private static void removeFromParent(View child) {
        if (child != null
                && child.getParent() != null
                && child.getParent() instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) child.getParent();
            if (hasChild(parentContainer, child)) {
                parentContainer.removeView(child);
            }
        }
    }

    /**
     * Adds {@code child} to {@code parent}, first removing it from wherever it is already attached
     *
     * @param parent A {@link ViewGroup}
     * @param child  Child to be added
     */
    public static void addViewSafe(ViewGroup parent, View child) {
        // A null parent or child does nothing. The child is detached first because addView throws
        // if the child already has a parent.
        if (parent == null
                || child == null) {
            return;
        }

        removeChildSafe(parent, child);
        parent.addView(child);
    }

    public static boolean hasChild(ViewGroup parent, View child) {
        return parent.indexOfChild(child) != -1;
    }

    /**
     * Removes {@code child} from {@code parent}. if {@code child} isn't a child of {@code parent}
     * then tries removing it from the {@code parent} of {@code child}
     *
     * @param parent A {@link ViewGroup}
     * @param child  Child to be removed
     */
    public static void removeChildSafe(ViewGroup parent, View child) {
        // The child is removed from the given parent when that parent holds it directly. Otherwise
        // it is removed from whatever ViewGroup currently holds it.
        if (parent != null
                && hasChild(parent, child)) {
            parent.removeView(child);
        } else {
            removeFromParent(child);
        }
    }

    public static void addViewSafe(ViewGroup parent, View child, int index) {
        if (parent == null
                || child == null) {
            return;
        }

        // The removal happens before the insert, so index refers to the list without the child.
        // For example, a child at 0 of 3 moved to index 2 ends up last among the 3.
        removeChildSafe(parent, child);
        parent.addView(child, index);

    }

    public static void addViewSafe(ViewGroup parent, View child, ViewGroup.LayoutParams params) {
        if (parent == null
                || child == null) {
            return;
        }

        removeChildSafe(parent, child);
        parent.addView(child, params);

    }

    public static void addViewSafe(ViewGroup parent, View child, int index,
                                   ViewGroup.LayoutParams params) {
        if (parent == null
                || child == null) {
            return;
        }

        removeChildSafe(parent, child);
        parent.addView(child, index, params);
    }
}
