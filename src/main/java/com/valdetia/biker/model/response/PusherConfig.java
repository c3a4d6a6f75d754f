/*
 * Serializable settings for a messaging client: an enabled flag, an API key, a cluster name, a
 * list of channel names and an auth URL. All fields have plain getters and setters. enabled
 * defaults to false and every other field stays null until it is set.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;
import java.util.List;

public class PusherConfig implements Serializable {
    private boolean enabled;
    private String apiKey;
    private String cluster;
    private List<String> channels;
    private String authUrl;

    public String getApiKey() {
        return apiKey;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public List<String> getChannels() {
        return channels;
    }

    public String getCluster() {
        return cluster;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
