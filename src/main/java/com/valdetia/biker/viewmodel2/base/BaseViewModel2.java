/*
 * Base view model whose constructor injects bikerApi from the application component, so the field
 * is set before any subclass constructor body runs.
 */
package com.valdetia.biker.viewmodel2.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.application.App;

import javax.inject.Inject;

public class BaseViewModel2 extends AndroidViewModel {

  @Inject public BikerApiPublisher bikerApi;

  public BaseViewModel2(@NonNull Application application) {
    super(application);
    App.getComponent().inject(this);
  }
}
