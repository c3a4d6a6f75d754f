/*
 * Hosts the main navigation graph and footer panel, and keeps a connection to
 * ForegroundControllersService while started and the biker is online. onStart binds, onStop
 * unbinds, and onResume asks the bound service to start its controllers; the service reference
 * arrives only through the ServiceConnection callbacks. Destination changes are published through
 * a static LiveData and also switch to OrderFlowActivity when the dashboard opens while an ongoing
 * order exists. onCreate also sends a changed FCM token to the server, may navigate to the
 * enable-location screen, and checks required permissions half a second later.
 */
package com.valdetia.biker.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityMainBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fcm.FCMRegistrationManager;
import com.valdetia.biker.fragment.DashboardFragment;
import com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment;
import com.valdetia.biker.location.ForegroundControllersService;
import com.valdetia.biker.navigation.DeepLinkHandler;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.viewmodel.activity.MainActivityVM;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityVM> {
    /**
     * Static, so it outlives any one activity instance; holds 0 until the first destination change
     * stores a navigation destination id.
     */
    private static final MutableLiveData<Integer> currentFragmentLiveData = new MutableLiveData<Integer>() {
        {
            setValue(0);
        }
    };
    @Nullable
    private ForegroundControllersService foregroundService = null;
    /**
     * Holds the only assignments of foregroundService; startSendLocation and stopSendLocation do
     * nothing until onServiceConnected has run.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ForegroundControllersService.LocalBinder binder = (ForegroundControllersService.LocalBinder) service;
            foregroundService = binder.getService();
            isServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            foregroundService = null;
            isServiceBound = false;
        }
    };
    private boolean isServiceBound = false;
    /**
     * Records that bind was called, so unbindFromForegroundController only unbinds after a
     * matching bind.
     */
    private boolean isBindRequested = false;
    /**
     * Kept in a field so onDestroy can remove exactly this listener.
     */
    NavController.OnDestinationChangedListener destinationChangedListener = (navController, navDestination, bundle) -> {
        currentFragmentLiveData.setValue(navDestination.getId());
    };

    /**
     * Hides the footer when the launching intent's data yields a non-zero id from either
     * DeepLinkHandler extractor; parse failures are printed and leave the footer as is. Runs on
     * every resume and never shows the footer again.
     */
    private void subscribeToBus() {
        if (getIntent() != null && getIntent().getData() != null) {
            try {
                String deeplinkUri = getIntent().getData().toString();
                long ticketCategoryId = DeepLinkHandler.extractOrderIdForTicketCategory(deeplinkUri);
                long ticketId = DeepLinkHandler.extractOrderIdForTicketList(deeplinkUri);

                if (ticketCategoryId != 0 || ticketId != 0) {
                    binding.footerPanel.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the NavController of the my_nav_host_fragment view; every navigation call in this
     * activity goes through it.
     */
    private NavController dismissInternetSnackbar() {
        return Navigation.findNavController(binding.getView().findViewById(R.id.my_nav_host_fragment));
    }


    /**
     * Opens the required-permissions sheet when PermissionUtils reports the forced permissions as
     * not granted.
     */
    private void hasGpsProvider() {
        if (!PermissionUtils.isApplicationForcePermissionsGranted(this)) {
            new RequiredPermissionsBottomSheetFragment().show(getSupportFragmentManager());
        }
    }

    @Override
    protected boolean shouldCheckLocation() {
        return false;
    }

    public static LiveData<Integer> getCurrentFragmentLiveData() {
        return currentFragmentLiveData;
    }


    /**
     * Binds only when prefs report the biker online; otherwise isBindRequested stays false and the
     * next unbind does nothing.
     */
    public void bindToForegroundController() {
        if (new Injectable().prefs.isBikerOnline()) {
            ForegroundControllersService.bind(this, serviceConnection);
            isBindRequested = true;
        }
    }

    /**
     * When the nav host's first child fragment is a DashboardFragment, its view model re-runs
     * checkBan in place; otherwise the controller navigates to the dashboard. A null primary
     * navigation fragment also takes the navigate branch.
     */
    protected void navigateToDashboardOrUpdate() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .getPrimaryNavigationFragment();
        if (navHostFragment != null
                && navHostFragment.getChildFragmentManager().getFragments().size() > 0
                && navHostFragment.getChildFragmentManager().getFragments().get(0) instanceof DashboardFragment) {
            DashboardFragment fragment =
                    (DashboardFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
            fragment.viewModel.checkBan();
        } else {
            Navigation.findNavController(this, R.id.my_nav_host_fragment)
                    .navigate(R.id.dashboard);
        }
    }

    /**
     * Footer handlers; navigateToDestination skips the call when that destination is already
     * shown.
     */
    public void navigateToOrders(View view) {
        navigateToDestination(R.id.orderHistory, null);
    }

    public void navigateToTransactions(View view) {
        navigateToDestination(R.id.transactionsHistory, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_main);
        binding.setVm(viewModel);
        binding.setView(this);


        // The token is sent only when it differs from the last token stored as sent, so an
        // unchanged token causes no new registration.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            if (!viewModel.prefs.getLastFCMSendToServerToken().contentEquals(token)) {
                FCMRegistrationManager.sendRegistrationToServer(token, viewModel.prefs.getLongBikerId(), viewModel.prefs.getMobile());
            }
        });
        dismissInternetSnackbar().addOnDestinationChangedListener(destinationChangedListener);
        // An ongoing order id other than -1 makes reaching the dashboard replace this activity
        // with OrderFlowActivity.
        dismissInternetSnackbar().addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.dashboard) {
                if (OrderRepository.getInstance().getOngoingOrderId() != -1L) {
                    finish();
                    startActivity(new Intent(this, OrderFlowActivity.class));
                }
            }

        });

        if (this.checkLocationIsOn())
            navigateToDestination(R.id.enableLocation, null);
        // Runs the permission check 500 ms after onCreate, on a Handler bound to the main thread's
        // looper.
        new Handler().postDelayed(this::hasGpsProvider, 500);
    }

    @Override
    public void onDestroy() {
        dismissInternetSnackbar().removeOnDestinationChangedListener(destinationChangedListener);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            NavController controller = dismissInternetSnackbar();
            // Only links the navigation graph declares are passed to handleDeepLink; other data is
            // ignored.
            if (controller.getGraph().hasDeepLink(intent.getData())) {
                controller.handleDeepLink(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        // Has no effect until onServiceConnected has delivered the service, which arrives
        // asynchronously after the bind in onStart.
        startSendLocation();
        super.onResume();
        subscribeToBus();
    }


    @Override
    protected void onStart() {
        super.onStart();
        bindToForegroundController();
    }

    @Override
    protected void onStop() {
        unbindFromForegroundController();
        super.onStop();
    }

    public void startSendLocation() {
        if (foregroundService != null)
            foregroundService.startControllers();
    }


    public void stopSendLocation() {
        if (foregroundService != null)
            foregroundService.stopControllers();
    }


    /**
     * Flags are reset here because onServiceDisconnected is not called for a normal unbind.
     */
    public void unbindFromForegroundController() {
        if (isBindRequested) {
            ForegroundControllersService.unbind(this, serviceConnection);
            isServiceBound = false;
            isBindRequested = false;
        }
    }

    @Override
    protected MainActivityVM createViewModel() {
        return new MainActivityVM(this);
    }

    /**
     * Navigates with NavUtils.fromDashboard() options only when the current destination has
     * another id or is null, so repeated taps do not stack copies of the same screen.
     */
    private void navigateToDestination(int destinationId, Bundle args) {
        NavController navController = dismissInternetSnackbar();
        NavDestination node = navController.getCurrentDestination();
        if (node == null || node.getId() != destinationId) {
            navController.navigate(destinationId, args, NavUtils.fromDashboard());
        }
    }
}
