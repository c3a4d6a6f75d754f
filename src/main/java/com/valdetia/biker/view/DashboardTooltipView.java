/*
 * A tooltip that, while attached, watches two shared LiveData values: the biker online flag and
 * MainActivity's current fragment id. Its visibility is recomputed from both whenever either one
 * changes. Each observer is kept in a field so the same instance can be removed on detach.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.application.preferences.AppPreferences;

public class DashboardTooltipView extends TooltipView {
    public DashboardTooltipView(Context context) {
        super(context);
        initView(null, 0, 0);
    }

    public DashboardTooltipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0, 0);
    }

    public DashboardTooltipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = 21)
    public DashboardTooltipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both observers ignore the value they receive and re-read both sources, so the result does
     * not depend on which one fired.
     */
    final Observer<Boolean> isOnlineObserver = isOnline -> updateVisibility();
    final Observer<Integer> fragmentObserver = this::onFragmentChanged;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppPreferences.isBikerOnlineLiveData().observeForever(isOnlineObserver);
        MainActivity.getCurrentFragmentLiveData().observeForever(fragmentObserver);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppPreferences.isBikerOnlineLiveData().removeObserver(isOnlineObserver);
        MainActivity.getCurrentFragmentLiveData().removeObserver(fragmentObserver);
    }

    void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    private void updateVisibility() {
        final Boolean isOnline = AppPreferences.isBikerOnlineLiveData().getValue();
        final Integer currentFragmentId = MainActivity.getCurrentFragmentLiveData().getValue();
        // Hidden when the biker is online, when no fragment id is known, or when the current
        // fragment is not the dashboard. For example, online null on R.id.dashboard gives VISIBLE,
        // while online true on the dashboard gives GONE.
        final Boolean isDashboard = isOnline != null && isOnline || currentFragmentId == null || currentFragmentId != R.id.dashboard;
        setVisibility(isDashboard ? View.GONE : View.VISIBLE);
    }

    private void onFragmentChanged(Integer destination) {
        updateVisibility();
    }
}
