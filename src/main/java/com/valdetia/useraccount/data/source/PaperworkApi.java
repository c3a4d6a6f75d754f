package com.valdetia.useraccount.data.source;

import app.paperwork.PaperworkHistoryResponseDto;

import zy.f_2;
import zy.t_2;

public interface PaperworkApi {
    /**
     * This path starts with "/", unlike the relative paths in the other interfaces.
     */
    @f_2("/v2/biker-profile/paperwork/history")
    Object getPaperworkHistory(@t_2("page") int page, @t_2("limit") int limit, kotlin.coroutines.Continuation<? super PaperworkHistoryResponseDto> continuation);
}
