// Stand-in for Varioqub's AppMetrica adapter (com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter), not served by the registry.
package com.yandex.varioqub.appmetricaadapter

import android.content.Context

class AppMetricaAdapter(val context: Context)
