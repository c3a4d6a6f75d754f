package app.biker2;

import java.util.HashMap;

import okhttp3.b0_2;

import kotlin.coroutines.Continuation;

import zy.o;
import zy.p_2;

public interface BikerProfileApi {
    /**
     * Both calls take a string-keyed map and a continuation for the response.
     */
    @p_2("v2/biker-profile/phone")
    Object updateBikerPhone(@zy.a_2 HashMap<String, String> hashMap, Continuation<? super b0_2> continuation);

    @o("v2/biker-profile/send-otp")
    Object sendBikerOtp(@zy.a_2 HashMap<String, String> hashMap, Continuation<? super b0_2> continuation);
}
