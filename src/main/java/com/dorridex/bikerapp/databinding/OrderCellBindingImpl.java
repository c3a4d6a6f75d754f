package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

/**
 * Every child of order_cell is found by id and no view takes a binding expression, so the
 * variables are only stored and a binding pass only clears the dirty flags.
 */
public class OrderCellBindingImpl extends OrderCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBtn, 1);
        sViewsWithIds.put(R.id.addressBottom, 2);
        sViewsWithIds.put(R.id.badgePollutionIcon, 3);
        sViewsWithIds.put(R.id.badgeReturnToSourceAddressTextView, 4);
        sViewsWithIds.put(R.id.badgeStopTimeTextView, 5);
        sViewsWithIds.put(R.id.badgeTrafficIcon, 6);
        sViewsWithIds.put(R.id.bottomLimit1, 7);
        sViewsWithIds.put(R.id.bottomLimit2, 8);
        sViewsWithIds.put(R.id.btnCall, 9);
        sViewsWithIds.put(R.id.btnGuide, 10);
        sViewsWithIds.put(R.id.btnItems, 11);
        sViewsWithIds.put(R.id.cacheProcessText, 12);
        sViewsWithIds.put(R.id.cacheProcessTextDivider, 13);
        sViewsWithIds.put(R.id.cacheProcessTextGroup, 14);
        sViewsWithIds.put(R.id.cellRoot, 15);
        sViewsWithIds.put(R.id.currentTerminalView, 16);
        sViewsWithIds.put(R.id.editMerchandiseInfo, 17);
        sViewsWithIds.put(R.id.enterMerchandiseButton, 18);
        sViewsWithIds.put(R.id.iv, 19);
        sViewsWithIds.put(R.id.ivStatus, 20);
        sViewsWithIds.put(R.id.merchandiseActionBtn, 21);
        sViewsWithIds.put(R.id.merchandiseInfoLink, 22);
        sViewsWithIds.put(R.id.moreInfoContainer, 23);
        sViewsWithIds.put(R.id.navigation, 24);
        sViewsWithIds.put(R.id.navigationbutton, 25);
        sViewsWithIds.put(R.id.paymentInfo, 26);
        sViewsWithIds.put(R.id.refresh, 27);
        sViewsWithIds.put(R.id.refreshView, 28);
        sViewsWithIds.put(R.id.rideDetailsComment, 29);
        sViewsWithIds.put(R.id.rideDetailsCommentTitle, 30);
        sViewsWithIds.put(R.id.rideDetailsOrigin, 31);
        sViewsWithIds.put(R.id.rideDetailsOriginAddress, 32);
        sViewsWithIds.put(R.id.rideDetailsOriginLabel, 33);
        sViewsWithIds.put(R.id.rideDetailsOriginToDestination, 34);
        sViewsWithIds.put(R.id.rideHistoryDetailItemCheck, 35);
        sViewsWithIds.put(R.id.rideHistoryItemStatusImageView, 36);
        sViewsWithIds.put(R.id.rippleAnimation, 37);
        sViewsWithIds.put(R.id.scrollTerminalsView, 38);
        sViewsWithIds.put(R.id.support, 39);
        sViewsWithIds.put(R.id.terminalItemsContainer, 40);
        sViewsWithIds.put(R.id.trigger, 41);
        sViewsWithIds.put(R.id.tvDistanceToTerminal, 42);
        sViewsWithIds.put(R.id.tvOrderId, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private OrderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[21]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[24]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.dorridex.bikerapp.common.view.RefreshOrderView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setExpansionValue((float) variable);
        }
        else if (55 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (97 == variableId) {
            setOrderUIState((com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCellUIState) variable);
        }
        else if (102 == variableId) {
            setPosition((int) variable);
        }
        else if (107 == variableId) {
            setRefreshButton((com.dorridex.bikerapp.data.model.response.ExperimentType.RefreshButton) variable);
        }
        else if (122 == variableId) {
            setTest((java.lang.String) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpansionValue(float ExpansionValue) {
        this.mExpansionValue = ExpansionValue;
    }

    @Override
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }

    @Override
    public void setOrderUIState(@Nullable com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCellUIState OrderUIState) {
        this.mOrderUIState = OrderUIState;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    public void setRefreshButton(@Nullable com.dorridex.bikerapp.data.model.response.ExperimentType.RefreshButton RefreshButton) {
        this.mRefreshButton = RefreshButton;
    }

    @Override
    public void setTest(@Nullable java.lang.String Test) {
        this.mTest = Test;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCell View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
