/*
 * Dagger component interface with singleton scope, built from the app, network and map modules.
 * Each inject method fills the @Inject members of the one type it names.
 */
package com.valdetia.biker.dependencyInjection.components;

import com.valdetia.biker.application.App;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.dependencyInjection.modules.AppModule;
import com.valdetia.biker.dependencyInjection.modules.MapModule;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule;
import com.valdetia.biker.fragment.UpdateSheetFragment;
import com.valdetia.biker.popup.SelfUpdatePopup;
import com.valdetia.biker.viewmodel.BaseViewModelPure;
import com.valdetia.biker.viewmodel2.base.BaseViewModel2;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        NetworkModule.class,
        MapModule.class
})
public interface AppComponent {
    void inject(App app);

    // An instance of a subclass passed here gets only the members declared on Injectable itself.
    void inject(Injectable injectable);

    void inject(BaseViewModelPure b);

    void inject(BaseViewModel2 b);

    void inject(UpdateSheetFragment updateSheetFragment);

    void inject(SelfUpdatePopup selfUpdatePopup);
}
