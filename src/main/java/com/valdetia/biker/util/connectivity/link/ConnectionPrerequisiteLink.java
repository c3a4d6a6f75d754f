/*
 * One link in a troubleshooting chain of responsibility. It checks, in order, mobile network,
 * biker online status, Wi-Fi, GPS, and finally a single location fix. Each check throws a WARNING
 * TroubleshootException that carries a secondary action for fixing that condition.
 * startTroubleshoot therefore stops at the first failing check and returns a success result only
 * when all five pass. The location fix must arrive within a timeout read from preferences, and the
 * fix obtained is stored with setLastLocation.
 */
package com.valdetia.biker.util.connectivity.link;

import android.location.Location;

import com.valdetia.biker.R;
import com.valdetia.biker.api.FirebaseLogger;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.LocationManagerUtils;
import com.valdetia.biker.util.WifiUtils;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.connectivity.TroubleshootResult;
import com.valdetia.biker.util.cor.ChainOfResp;

import io.nlopez.smartlocation.SmartLocation;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConnectionPrerequisiteLink
        extends ConnectivityTroubleShootLink {
    private final long timeoutMillis;

    public ConnectionPrerequisiteLink(@Nullable ChainOfResp.Link next) {
        super(next, 0);

        // Clears the stored location; checkLocation sets it again only when it gets a fix.
        setLastLocation(null);
        // The preference is in seconds, for example 30 becomes 30000 ms.
        timeoutMillis = TimeUnit.SECONDS.toMillis(
                getInjectable().prefs.getLocationTimeThreshold());
        getInjectable().prefs.getLocationMinAccuracy();
    }

    private void checkBikerOnline() throws TroubleshootException {
        if (!getInjectable().prefs.isBikerOnline())
            throw new TroubleshootException(
                    TroubleshootException.Type.WARNING,
                    getInjectable().app.getString(
                            R.string.warning_troubleshoot_exception_offline_biker),
                    new TroubleshootAction.Secondary(
                            TroubleshootAction.Type.SET_BIKER_ONLINE,
                            R.string.title_troubleshoot_action_turn_on));
    }

    private void checkGpsEnabled() throws TroubleshootException {
        if (!LocationManagerUtils.isGpsEnabled())
            throw new TroubleshootException(
                    TroubleshootException.Type.WARNING,
                    getInjectable().app.getString(
                            R.string.warning_troubleshoot_exception_gps_is_off),
                    new TroubleshootAction.Secondary(
                            TroubleshootAction.Type.TURN_ON_GPS,
                            R.string.title_troubleshoot_action_turn_on));
    }

    /**
     * Wraps SmartLocation's one-fix callback in an RxJava Single and blocks on it. Calling this on
     * the main thread would freeze it for up to timeoutMillis.
     */
    private void checkLocation() throws TroubleshootException {
        try {
            Single<Location> singleLocation = Single.create(emitter -> {
                SmartLocation.LocationControl locationControl =
                        SmartLocation.with(getInjectable().app).location().oneFix().get();
                // The stop action is registered only when the emitter is still live. A timeout
                // then disposes it, which stops the location request.
                if (!emitter.isDisposed()) {
                    locationControl.start(emitter::onSuccess);
                    emitter.setCancellable(locationControl::stop);
                }
            });
            // On timeout the Single fails with TimeoutException, and Future.get wraps it in an
            // ExecutionException. That is why the catch inspects getCause().
            Location location = singleLocation.timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .toFuture()
                    .get();

            setLastLocation(location);
        } catch (Exception e) {
            // A timeout and any other failure are logged differently, but both end in the same
            // location-problem warning with a hint action.
            if (e.getCause() instanceof TimeoutException)
                sentryLog("No location received after " + timeoutMillis + " milliseconds.");
            else
                sentryLog(e.getMessage());

            throw new TroubleshootException(
                    TroubleshootException.Type.WARNING,
                    getInjectable().app.getString(R.string.warning_troubleshoot_exception_location_problem),
                    new TroubleshootAction.Secondary(TroubleshootAction.Type.SHOW_LOCATION_HINT,
                            R.string.title_troubleshoot_action_hint));
        }
    }

    private void checkNetworkConnected() throws TroubleshootException {
        if (!CommonUtility.isNetworkConnected(getInjectable().app))
            throw new TroubleshootException(
                    TroubleshootException.Type.WARNING,
                    getInjectable().app
                            .getString(R.string.warning_troubleshoot_exception_turn_on_data),
                    new TroubleshootAction.Secondary(
                            TroubleshootAction.Type.TURN_ON_DATA,
                            R.string.title_troubleshoot_action_turn_on));
    }

    private void checkWifiEnabled() throws TroubleshootException {
        if (!WifiUtils.isWifiEnabled())
            throw new TroubleshootException(
                    TroubleshootException.Type.WARNING,
                    getInjectable().app.getString(
                            R.string.warning_troubleshoot_exception_wifi_is_off),
                    new TroubleshootAction.Secondary(
                            TroubleshootAction.Type.TURN_ON_WIFI,
                            R.string.title_troubleshoot_action_turn_on));
    }

    @Nullable
    @Override
    public TroubleshootResult startTroubleshoot(@Nullable TroubleshootResult troubleshootResult)
            throws Exception {
        // Logged each time this link starts, before any check can fail.
        FirebaseLogger.logConnectivityIssueUsageEvent();

        // A fixed one-second pause that blocks the calling thread.
        Thread.sleep(1000);

        // The order decides which problem the user sees first when several apply. For example, no
        // data connection is reported even when GPS is also off.
        checkNetworkConnected();
        checkBikerOnline();
        checkWifiEnabled();
        checkGpsEnabled();
        checkLocation();

        return new TroubleshootResult(
                getInjectable().app.getString(R.string.msg_success_troubleshoot_prerequisite));
    }

    /**
     * The resource id and the label below identify this link.
     */
    @Override
    public int getType() {
        return R.id.link_connection_prerequisite;
    }

    @NotNull
    @Override
    public String getTypeLabel() {
        return "connection_prerequisite";
    }
}
