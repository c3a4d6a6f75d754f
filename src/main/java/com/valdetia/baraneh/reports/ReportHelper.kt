/*
 * Activates the AppMetrica SDK with the given API key on the application context, then enables
 * automatic activity tracking, which needs the Application itself.
 */
package com.valdetia.baraneh.reports

import android.app.Application
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

object ReportHelper {

    fun initAppMetrica(application: Application, apiKey:String){
        val config = YandexMetricaConfig.newConfigBuilder(apiKey).build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(application.applicationContext, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(application)
    }
}
