/*
 * Retrofit interface with one suspend-style GET call that puts an integer version code into the
 * request path and resumes with a ServerResponse wrapping AppVersionStatusDto.
 */
package com.valdetia.splash.data.source;

import app.net.ServerResponse;
import app.splash.update.AppVersionStatusDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SplashApi {
    @GET("v2/biker/check-version/{versionCode}")
    Object checkVersion(@Path("versionCode") int versionCode, Continuation<? super ServerResponse<AppVersionStatusDto>> continuation);
}
