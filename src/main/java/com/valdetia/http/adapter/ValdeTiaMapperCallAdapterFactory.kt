/*
 * Lets Retrofit use ValdeTiaMapperCallAdapter for every service method that returns Call<T>,
 * passing in the injected Json, note-saving use case and coroutine scope.
 */
package com.valdetia.http.adapter

import kotlinx.serialization.json.Json
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import note.SaveNoteUseCase
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ValdeTiaMapperCallAdapterFactory @Inject constructor(
    private val json: Json,
    private val addNoteUseCase: SaveNoteUseCase,
    private val coroutineScope: CoroutineScope,
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit to ask the next registered factory for non-Call return
        // types.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<Foo> or Call<out Foo>"
        }
        // For Call<Foo> or Call<out Foo> this yields Foo.
        val successType = getParameterUpperBound(0, returnType)

        return ValdeTiaMapperCallAdapter(
            successType = successType,
            json = json,
            addNoteUseCase = addNoteUseCase,
            coroutineScope = coroutineScope
        )
    }
}
