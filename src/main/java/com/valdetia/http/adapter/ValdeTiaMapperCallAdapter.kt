/*
 * Wraps Retrofit calls so callers get either the decoded body or a typed ApiCallError, and saves
 * any note carried in a successful ServerResponse along the way. The adapter reports the success
 * type to Retrofit and wraps each call in MapperCall, which forwards request, cancel and timeout
 * queries to the wrapped call. Only the enqueue path works: HTTP errors are sorted by status and
 * transport failures by exception type. Each MapperCall holds one ApiCallStacktrace that is the
 * cause of every error it reports.
 */
package com.valdetia.http.adapter

import app.logging2.DefaultPlugins.instance as Log
import app.net.ServerErrorResponse
import app.net.ServerResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import com.valdetia.common.domain.ApiCallError
import note.SaveNoteUseCase
import note.dto.toDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

class ValdeTiaMapperCallAdapter(
    private val successType: Type,
    private val json: Json,
    private val addNoteUseCase: SaveNoteUseCase,
    private val coroutineScope: CoroutineScope,
) : CallAdapter<Any, Call<Any>> {

    /**
     * Retrofit uses this type to pick the response converter, so for Call<Foo> the body is decoded
     * as Foo.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<Any> = MapperCall(
        delegate = call,
        json = json,
        addNoteUseCase = addNoteUseCase,
        coroutineScope = coroutineScope
    )

    class MapperCall(
        private val delegate: Call<Any>,
        private val json: Json,
        private val addNoteUseCase: SaveNoteUseCase,
        private val coroutineScope: CoroutineScope,
    ) : Call<Any> {
        override fun request(): Request = delegate.request()

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun timeout(): Timeout = delegate.timeout()

        // Created when the MapperCall is constructed, so its stack trace shows where the call was
        // built rather than the thread that later reports the failure.
        private val stacktrace = ApiCallStacktrace()

        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val body = response.body()
                    val status = response.code()
                    val serverErrorBody = response.errorBody()?.string()
                    if (response.isSuccessful) {
                        // A ServerResponse is passed on unchanged after its note is handed off;
                        // any other body, including null, is passed on as is.
                        val result = when (body) {
                            is ServerResponse<*> -> {
                                //handle save note
                                body.note?.let { dto ->
                                    dto.toDomain()?.let { note ->
                                        coroutineScope.launch {
                                            // Saving runs in a coroutine on the injected scope, so
                                            // the callback below fires without waiting for the
                                            // save to finish.
                                            addNoteUseCase.save(note)
                                        }
                                    }
                                }
                                body
                            }
                            else -> body
                        }
                        callback.onResponse(
                            this@MapperCall,
                            Response.success(result, response.raw())
                        )
                    } else {
                        // Whole error body as a JsonElement for errorData; a body that is absent
                        // or not valid JSON yields null without logging.
                        val serverErrorData = serverErrorBody?.let {
                            try {
                                json.parseToJsonElement(it)
                            } catch (jsonException: Throwable) {
                                null
                            }
                        }
                        val serverError = serverErrorBody?.let {
                            // Decoded separately into ServerErrorResponse to get key and message;
                            // a body of another shape is logged and yields null, while
                            // serverErrorData may still hold the raw JSON.
                            runCatching<ServerErrorResponse<JsonElement>> {
                                json.decodeFromString(
                                    string = it
                                )
                            }.getOrElse { jsonEx ->
                                Log.error(LOG_TAG, jsonEx, "Json parse exception")
                                null
                            }
                        }
                        // Status 400 to 499 becomes a ClientError with the server's key and
                        // message; any other unsuccessful status, for example 503, becomes a
                        // ServerError whose message is the HTTP reason phrase rather than the
                        // body's message.
                        when (status) {
                            in 400..499 -> callback.onFailure(
                                call,
                                ApiCallError.ClientError.create(
                                    code = status,
                                    key = serverError?.key,
                                    message = serverError?.message,
                                    cause = stacktrace,
                                    errorData = serverErrorData,
                                )
                            )

                            else -> callback.onFailure(
                                call,
                                ApiCallError.ServerError(
                                    code = response.code(),
                                    message = response.message(),
                                    cause = stacktrace,
                                    errorData = serverErrorData,
                                )
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<Any>, throwable: Throwable) {
                    // An IOException such as a timeout or refused connection becomes NetworkError;
                    // any other throwable becomes InvalidDataError. initCause returns the same
                    // stacktrace object, so the original throwable sits beneath the call-site
                    // trace.
                    val error = if (throwable is IOException) {
                        ApiCallError.NetworkError(cause = stacktrace.initCause(throwable))
                    } else {
                        ApiCallError.InvalidDataError(cause = stacktrace.initCause(throwable))
                    }
                    callback.onFailure(
                        call,
                        error
                    )
                }
            })
        }

        override fun execute(): Response<Any> {
            throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
        }

        // The clone wraps a fresh copy of the delegate and gets its own ApiCallStacktrace, while
        // sharing json, the use case and the scope.
        override fun clone(): Call<Any> = MapperCall(
            delegate = delegate.clone(),
            json = json,
            addNoteUseCase = addNoteUseCase,
            coroutineScope = coroutineScope
        )
    }

    class ApiCallStacktrace() : Throwable()

    companion object {
        private const val LOG_TAG = "MapperCallAdapter"
    }
}
