/*
 * Button text and link pair read from a JSON data block, exposed only through getters.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class BlockData {

    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("buttonLink")
    private String buttonLink;

    public BlockData() {
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }
}
