// Stand-in for io.andref's RxNetwork (an RxJava 1 connectivity observable, not on the registry): reports whether the
// device has a connected network now and again on each connectivity broadcast, until the subscription ends.
package io.andref.rx.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.Emitter;
import rx.Observable;

public final class RxNetwork {
    private RxNetwork() {
    }

    @SuppressWarnings("deprecation")
    public static Observable<Boolean> connectivityChanges(Context context, ConnectivityManager connectivityManager) {
        Context appContext = context.getApplicationContext();
        return Observable.<Boolean>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(isConnected(connectivityManager));
                }
            };
            emitter.onNext(isConnected(connectivityManager));
            appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellation(() -> appContext.unregisterReceiver(receiver));
        }, Emitter.BackpressureMode.LATEST).distinctUntilChanged();
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(ConnectivityManager connectivityManager) {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
