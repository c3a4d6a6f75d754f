package com.valdetia.biker.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * Turns a push message's data (string keys and values) into a model: a value that is itself JSON
 * (an object or array) is read as such, any other value as a string.
 */
public class FCMHelper {
    public static <T> T fcmMapToObject(Map<String, String> data, Class<T> type) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String value = entry.getValue();
            JsonElement element = null;
            if (value != null && (value.startsWith("{") || value.startsWith("["))) {
                try {
                    element = JsonParser.parseString(value);
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (element != null)
                json.add(entry.getKey(), element);
            else
                json.addProperty(entry.getKey(), value);
        }
        return new Gson().fromJson(json, type);
    }
}
