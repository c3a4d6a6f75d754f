package com.valdetia.biker.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewNavigationAppBinding;
import com.valdetia.biker.interfaces.NavigationBottomSheetCallback;
import com.valdetia.biker.model.NavigationAppInfo;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * One navigation app of the terminal's navigation sheet; a tap opens that app at the terminal and
 * closes the sheet.
 */
public class NavigationAppItemView extends BaseCustomView<ViewNavigationAppBinding, NavigationAppItemView.ViewModel>
        implements GenericAdapterView<NavigationAppInfo> {
    private NavigationAppInfo appInfo;
    private Activity activity;
    private Terminal terminal;
    private NavigationBottomSheetCallback callback;

    public NavigationAppItemView(Context context) {
        super(context);
    }

    public NavigationAppItemView(Activity activity, Terminal terminal, Terminal prevTerminal, NavigationBottomSheetCallback callback) {
        this(activity);
        this.activity = activity;
        this.terminal = terminal;
        this.callback = callback;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_navigation_app);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(NavigationAppInfo model, int position, Object extraObject) {
        appInfo = model;
        binding.setAppInfo(model);
    }

    public static class ViewModel extends BaseViewModel<NavigationAppItemView> {

        public ViewModel(NavigationAppItemView view) {
            super(view);
        }

        /**
         * Opens the app with the terminal's geo: location, as TerminalViewInOrderFlow opens the
         * navigation apps; an app that is missing leaves the sheet open.
         */
        public void onClick(View v) {
            if (view.activity == null || view.terminal == null || view.appInfo == null) return;
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("geo:%s,%s", view.terminal.getLatitude(), view.terminal.getLongitude())));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setPackage(view.appInfo.getPackageName());
            try {
                view.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return;
            }
            if (view.callback != null) view.callback.onDismiss();
        }
    }
}
