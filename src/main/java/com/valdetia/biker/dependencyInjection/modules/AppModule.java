package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.valdetia.biker.application.App;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;
import com.valdetia.biker.helper.SentryLogger;

import dagger.Provides;

import java.util.Random;

import javax.inject.Singleton;

/**
 * Module which will provide anything related to app, such as settings
 */
@dagger.Module
public class AppModule {
    /**
     * Backs both the App and the Application bindings, so both resolve to this one object.
     */
    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * @param app    provide Application instance
     * @param bus    provide AppEventBus instance
     * @return AppPreferences instance
     */
    @Singleton
    @Provides
    AppPreferences appPreferences(Application app, AppEventBus bus) {
        return new AppPreferences(app, bus);
    }



    /**
     * @return SentryLogger instance
     */
    @Singleton
    @Provides
    SentryLogger sentryLogger() {
        return new SentryLogger();
    }

    @Singleton
    @Provides
    App app() {
        return app;
    }

    @Singleton
    @Provides
    Application application() {
        return app;
    }



    /**
     * @return a new Random instance
     */
    @Singleton
    @Provides
    Random random() {
        return new Random();
    }

    /**
     * @return Vibrator object provided by Android SDK
     */
    @Singleton
    @Provides
    Vibrator vibrator() {
        // The factory's null check throws at injection if this lookup returns null.
        return (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * @return get EventBus
     */
    @Singleton
    @Provides
    AppEventBus eventBus() {
        return AppEventBus.getInstance();
    }

    @Singleton
    @Provides
    NotificationDatabase notificationDatabase(Application application){
        // The DAO binding below is taken from this database, so every injected DAO shares it.
        return NotificationDatabase.getInstance(application);
    }

    @Singleton
    @Provides
    NotificationDao notificationDao(NotificationDatabase notificationDatabase){
        // A null DAO is rejected by the factory's null check instead of reaching callers.
        return notificationDatabase.notificationDao();
    }


}
