/*
 * Supplies the Vibrator system service by calling AppModule.vibrator(), which looks it up on the
 * stored App through getSystemService(Context.VIBRATOR_SERVICE). If that lookup yields null,
 * checkNotNull turns it into a NullPointerException thrown from get().
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesVibratorFactory implements Factory<Vibrator> {
  private final AppModule module;

  public AppModule_ProvidesVibratorFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesVibratorFactory create(AppModule module) {
    return new AppModule_ProvidesVibratorFactory(module);
  }

  public static Vibrator providesVibrator(AppModule instance) {
    return Preconditions.checkNotNull(instance.vibrator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Vibrator get() {
    return providesVibrator(module);
  }
}
