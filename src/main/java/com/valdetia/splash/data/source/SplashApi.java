package com.valdetia.splash.data.source;

import app.net.ServerResponse;
import app.splash.update.AppVersionStatusDto;

import kotlin.coroutines.Continuation;

import zy.f_2;
import zy.s_2;

public interface SplashApi {
    @f_2("v2/biker/check-version/{versionCode}")
    Object checkVersion(@s_2("versionCode") int versionCode, Continuation<? super ServerResponse<AppVersionStatusDto>> continuation);
}
