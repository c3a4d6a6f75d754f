/*
 * Drives the splash screen. getConfig sends a ConfigRequest through bikerApi, and retry hides the
 * error state and asks again. checkApplicationUpdate calls selfUpdate with a fixed build value
 * after a one-second delay. API replies and bus events go to the two splash callback objects.
 */
package com.valdetia.biker.viewmodel.activity;

import android.os.Handler;
import android.view.View;

import com.valdetia.biker.activity.SplashActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class SplashActivityVM extends BaseViewModel<SplashActivity> {
  public SplashActivityVM(SplashActivity view) {
    super(view);
  }

  @Override
  protected BikerApiCallback getBikerApiCallback() {
    return new SplashBikerApiCallback(this);
  }

  @Override
  protected AppEventBusCallbackMethods getEventBusCallback() {
    return new SplashEventBusCallback(this);
  }

  public void getConfig() {
    bikerApi.getConfig(new ConfigRequest());
  }

  public void checkApplicationUpdate() {
    // new Handler() binds to the calling thread's Looper, so this must be called on a thread that
    // has one, such as the main thread.
    Handler handler = new Handler();
    handler.postDelayed(() -> {
      bikerApi.selfUpdate(170020101);
    }, 1000);
  }

  public void retry(View v) {
    // The error view is hidden before the new request, so a repeated failure can show it again.
    view.binding.setShowError(false);
    getConfig();
  }
}
