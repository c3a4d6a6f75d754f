/*
 * Renders one entry of the main menu and turns a tap on it into an action. onBind keeps the bound
 * MenuItemModel in the view and hands it to the layout. The nested ViewModel reads that item, plus
 * the NavController and bottom sheet given to the three-argument constructor. A tap first
 * dismisses the sheet, then logs the item title, then switches on the item id to navigate or
 * share.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.navigation.NavController;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewMainMenuItemBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fragment.MainMenuBottomSheetFragment;
import com.valdetia.biker.model.MenuItemModel;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class MainMenuItem extends BaseCustomView<ViewMainMenuItemBinding, MainMenuItem.ViewModel> implements GenericAdapterView<MenuItemModel> {
    private MenuItemModel menuItem;
    /**
     * Null when the view is built through the one-argument constructor; every navigation request
     * is then skipped.
     */
    private NavController navController;
    private MainMenuBottomSheetFragment bottomSheetFragment;

    public MainMenuItem(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_main_menu_item);
    }

    public MainMenuItem(Context context, MainMenuBottomSheetFragment bottomSheetFragment, NavController navController) {
        super(context);
        this.navController = navController;
        this.bottomSheetFragment = bottomSheetFragment;
    }

    @Override
    public void onBind(MenuItemModel model, int position, Object payload) {
        // Kept so onClick can read the id and title of the item last bound to this recycled row.
        this.menuItem = model;
        binding.setItem(model);
    }

    public static class ViewModel extends BaseViewModel<MainMenuItem> {

        public ViewModel(MainMenuItem view) {
            super(view);
        }

        /**
         * Every destination uses the same main-menu navigation options and passes no arguments.
         */
        private void navigateToDestination(int id) {
            if (view.navController != null) {
                view.navController.navigate(id, null, NavUtils.MainMenuNavOption().build());
            }
        }

        public void onClick(View v) {
            if (view.bottomSheetFragment != null) {
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved, so the sheet still closes late in the lifecycle.
                view.bottomSheetFragment.dismissAllowingStateLoss();
            }

            new AppMetricaLog("Page_dashboard_menu")
                    .append("Item_click")
                    .appendLimited(view.menuItem.getTitle())
                    .send();

            switch (view.menuItem.getId()) {
                case R.id.menu_item_user_info:
                    // Example: forms not completed and the config enabled gives true, so the intro
                    // page opens. Once the forms are completed, or the config is disabled, the
                    // user info page opens instead.
                    boolean shouldNavigateToIntroPage = !prefs.isParvanehFormsCompleted() && prefs.getParvanehConfig().isEnable();
                    navigateToDestination(shouldNavigateToIntroPage ? R.id.parvanehIntroFragment : R.id.userInfoFragment);
                    return;
                case R.id.menu_item_referral:
                    if (prefs.isReferralEnable()) {
                        // With referral disabled nothing is shared, but the sheet has already been
                        // dismissed and the click logged.
                        Utilities.shareContent(new Injectable().app, prefs.getReferralText());
                    }
                    return;
                case R.id.menu_item_user_support:
                    navigateToDestination(R.id.supportFragment);
                    return;
                case R.id.menu_item_user_connectivity_troubleshoot:
                    navigateToDestination(R.id.connectivityTroubleshootFragment);
                    return;
                case R.id.menu_item_user_news:
                    navigateToDestination(R.id.newsFragment);
                    return;
                case R.id.menu_item_user_settings:
                    navigateToDestination(R.id.settingsFragment);
                    return;
                case R.id.menu_item_user_about_valdetia:
                    navigateToDestination(R.id.aboutUs);
                    return;
            }
            // Reached only for ids that match no case above, since each case returns.
            view.menuItem.setBadgeNumber(0);
        }
    }
}
