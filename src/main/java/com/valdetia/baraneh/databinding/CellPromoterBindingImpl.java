package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.ViewIds;
import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.model.response.Promoter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import callback.CallbackClickListener;

public class CellPromoterBindingImpl extends CellPromoterBinding implements CallbackClickListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array: the divider goes to slot 3
        // and the left image to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.img_left, 4);
    }

    // views
    @NonNull
    private final ConstraintLayoutHolder.Placeholder unusedPlaceholderGuard = null;
}
