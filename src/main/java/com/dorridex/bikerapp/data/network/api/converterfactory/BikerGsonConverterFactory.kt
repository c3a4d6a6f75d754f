package com.dorridex.bikerapp.data.network.api.converterfactory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson conversion for the generation's APIs: responses go through [BikerGsonResponseBodyConverter],
 * which reports a body that does not parse; requests are written as Gson writes them.
 */
class BikerGsonConverterFactory(
    private val gson: Gson,
    private val eventManager: EventManager,
    private val prefs: AppPreferences
) : Converter.Factory() {

    private val requestConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        BikerGsonResponseBodyConverter<Any>(gson, gson.getAdapter(TypeToken.get(type)), type, eventManager, prefs)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        requestConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        /**
         * The tracker and preferences come from Koin, so Koin must be started first.
         */
        fun create(gson: Gson = Gson()) = BikerGsonConverterFactory(
            gson,
            KoinJavaComponent.get(EventManager::class.java),
            KoinJavaComponent.get(AppPreferences::class.java)
        )
    }
}
