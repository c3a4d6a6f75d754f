/*
 * Response whose data carries one URL read from the JSON key splash_screen_url and returned by
 * getUrl; getData is null when data is absent.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class VideoResponse extends BaseResponse {

    VideoURL data;

    public VideoResponse() {
    }

    public VideoURL getData() {
        return data;
    }

    public class VideoURL {
        @SerializedName("splash_screen_url")
        String splashScreenUrl;

        public VideoURL() {
        }

        public String getUrl() {
            return splashScreenUrl;
        }
    }
}
