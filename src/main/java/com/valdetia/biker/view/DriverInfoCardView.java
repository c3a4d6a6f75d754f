/*
 * Dashboard card that shows the driver's photo, rating, credit and unread message count, and opens
 * the main menu, score info and balance sheets. init inflates the layout and sets the menu badge
 * and credit visibility from prefs. ViewModel.attach requests the balance when enabled, fills
 * photo and rating from the stored profile, and assigns the unread-count LiveData.
 * onAttachedToWindow then observes that LiveData and onDetachedFromWindow removes the observer, so
 * attach must have run before the view reaches the window or the field is still null.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.PushType;
import com.valdetia.biker.fragment.BalanceBottomSheetFragment;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.fragment.MainMenuBottomSheetFragment;
import com.valdetia.biker.model.MenuItemModel;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.NumbersToWords;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import retrofit2.Response;

public class DriverInfoCardView extends BaseCustomView<CompoundViewDriverInfoCardBinding, DriverInfoCardView.ViewModel> {


    public DriverInfoCardView(Context context) {
        super(context);
    }

    public DriverInfoCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DriverInfoCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Kept as a field so the very same instance passed to observeForever can be handed to
     * removeObserver on detach.
     */
    private Observer<Integer> unreadMessagesObserver = unreadMessagesCount -> binding.setUnreadMessagesCount(unreadMessagesCount);

    /**
     * Takes a View so the layout can bind it as a click handler; Navigation.findNavController
     * walks up from this view and throws if no NavController is set on any ancestor.
     */
    public void goToMessages(View v) {
        NavController navController = Navigation.findNavController(this);
        navController.navigate(R.id.messagesFragment,null,NavUtils.fromDashboard());
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.compound_view_driver_info_card);
        // In the layout editor preview the view model and prefs are not used, so only the inflated
        // layout is shown.
        if (!isInEditMode()) {
            binding.setView(this);
            binding.setVm(viewModel);
            // The badge shows only while the Parvaneh forms are incomplete and the Parvaneh config
            // is enabled; buildMenuItems repeats this test to badge the profile item.
            binding.setHasMenuBadge(!viewModel.prefs.isParvanehFormsCompleted() && viewModel.prefs.getParvanehConfig().isEnable());
            binding.setShowCredit(viewModel.prefs.isFetchBalanceEnable());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // observeForever is not tied to any lifecycle, so the removal in onDetachedFromWindow
            // is the only thing that stops updates to a detached view.
            viewModel.unreadMessagesCount.observeForever(unreadMessagesObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            viewModel.unreadMessagesCount.removeObserver(unreadMessagesObserver);
        }
    }

    /**
     * Time of the last accepted menu open; starting at 0 lets the first tap through.
     */
    private long lastMenuOpenMillis = 0;

    public void openMainMenu(boolean fromShowcase) {
        // Debounce: taps at 10,000 ms and 11,200 ms differ by 1,200 ms, so the second returns
        // here; a tap at 11,600 ms opens the menu again.
        if (TimeUtil.getCurrentMillis() - lastMenuOpenMillis < 1500) {
            return;
        }
        // The timestamp is updated before the context check, so taps within the window are ignored
        // even when no sheet was shown.
        lastMenuOpenMillis = TimeUtil.getCurrentMillis();
        // Bottom sheets need the support fragment manager of a FragmentActivity; any other context
        // makes the tap do nothing.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            MainMenuBottomSheetFragment.newInstance(buildMenuItems())
                    .show(activity.getSupportFragmentManager());
            // The last segment records whether the menu was opened from the showcase or by a
            // normal tap.
            new AppMetricaLog("Page_dashboard")
                    .append("Menu_click")
                    .append(fromShowcase ? "from_showcase" : "normal")
                    .send();
        }
    }

    public void openScoresAreComputing(View view) {
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            GeneralMessageBottomSheetFragment fragment = new GeneralMessageBottomSheetFragment();
            // dismissAllowingStateLoss lets the button close the sheet without throwing if the
            // activity state has already been saved.
            fragment.config(R.drawable.ic_information,
                    activity.getString(R.string.your_score),
                    activity.getString(R.string.your_score_is_computing),
                    GeneralMessageBottomSheetFragment.Button.defaultNo(activity, R.string.got_it, bt -> {
                        fragment.dismissAllowingStateLoss();
                    }));
            fragment.show(activity.getSupportFragmentManager());
        }
    }


    public void showBikerBalance() {
        // Logged before the context check, so the event is sent even when no sheet can be shown.
        new AppMetricaLog("Page_dashboard").append("Balance_Click").append("normal").send();

        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            BalanceBottomSheetFragment  balanceBottomSheetFragment  = new BalanceBottomSheetFragment();
            balanceBottomSheetFragment.show(activity.getSupportFragmentManager());
        }

    }




    public static class ViewModel extends BaseViewModel<DriverInfoCardView> {

        /**
         * Assigned in attach and read by the outer view when it is attached and detached.
         */
        LiveData<Integer> unreadMessagesCount;

        public ViewModel(DriverInfoCardView view) {
            super(view, true);
        }

        @Override
        public void attach() {
            super.attach();
            // The balance is requested only when the feature is on; the credit is then written by
            // getCurrentBalanceResult in the callback below.
            if (prefs.isFetchBalanceEnable()){
                bikerApi.getCurrentBalance(new CurrentBalanceRequest(), bikerApiMapper);
            }
            ProfileData profileData = prefs.getProfileData();
            // LiveData counting new notifications whose type is the COMMUNICATION name.
            unreadMessagesCount = notificationDao.countNewNotifications(PushType.COMMUNICATION.name());
            // Without a stored profile, the photo and rating stay unset and the card shows the
            // score-computing state.
            if (profileData != null) {
                view.binding.setDriverImageUrl(profileData.getPhotoUrl());
                view.binding.setDriverRate(NumbersToWords.INSTANCE.rateToString(profileData.getAvgRating()));
                // An average rating of exactly 0 counts as not computed yet; 4.5 shows the rate
                // text and clears the flag.
                view.binding.setScoresAreComputing(profileData.getAvgRating() == 0);
            } else {
                view.binding.setScoresAreComputing(true);
            }
        }


        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {
                @Override
                public void getCurrentBalanceResult(CurrentBalanceResponse result, Request request, Object extra, Response response) {
                    // Writes the integer balance into the binding; it is visible only when
                    // showCredit was set in init.
                    view.binding.setCredit(result.getCurrentBalanceInt());
                }
            };
        }

        public void onClick(View view) {
        }
    }

    /**
     * Menu order is fixed: profile, referral (only when enabled), support, connectivity
     * troubleshoot, news, settings, about. Only the profile item can carry a badge count of 1;
     * every other item passes 0. Strings come from the app context held by Injectable, and the
     * about description is formatted with the app version name.
     */
    private List<MenuItemModel> buildMenuItems() {
        boolean showBadge = !viewModel.prefs.isParvanehFormsCompleted() && viewModel.prefs.getParvanehConfig().isEnable();
        List<MenuItemModel> menuItems = new ArrayList<>();
        Injectable injectable = new Injectable();
        Context context = injectable.app;
        menuItems.add(new MenuItemModel(R.id.menu_item_user_info, R.drawable.ic_icn_profile_menu_24, context.getString(R.string.menu_title_profile), context.getString(R.string.menu_desc_profile),showBadge?1:0));
        if (new Injectable().prefs.isReferralEnable()) {
            menuItems.add(new MenuItemModel(R.id.menu_item_referral, R.drawable.ic_referral_share, context.getString(R.string.menu_title_referral), context.getString(R.string.menu_desc_referral), 0));
        }
        menuItems.add(new MenuItemModel(R.id.menu_item_user_support, R.drawable.ic_icn_support_menu_24, context.getString(R.string.menu_title_support), context.getString(R.string.menu_desc_support), 0));
        menuItems.add(new MenuItemModel(R.id.menu_item_user_connectivity_troubleshoot, R.drawable.ic_icn_check_connection_menu_24, context.getString(R.string.menu_title_connectivity_troubleshoot), context.getString(R.string.menu_desc_connectivity_troubleshoot), 0));
        menuItems.add(new MenuItemModel(R.id.menu_item_user_news, R.drawable.ic_icn_news_menu_24, context.getString(R.string.menu_title_news), context.getString(R.string.menu_desc_news), 0));
        menuItems.add(new MenuItemModel(R.id.menu_item_user_settings, R.drawable.ic_icn_setting_menu_24, context.getString(R.string.menu_title_settings), context.getString(R.string.menu_desc_settings), 0));
        menuItems.add(new MenuItemModel(R.id.menu_item_user_about_valdetia, R.drawable.ic_icn_about_menu_24, context.getString(R.string.menu_title_about_valdetia), context.getString(R.string.menu_desc_about_valdetia, CommonUtility.getVersionName()), 0));
        return menuItems;
    }
}
