/*
 * Holds one string that Gson writes and reads under the JSON key "type".
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SerializedType {

    @SerializedName("type")
    private String type;

    public SerializedType(String type) {
        this.type = type;
    }
}
