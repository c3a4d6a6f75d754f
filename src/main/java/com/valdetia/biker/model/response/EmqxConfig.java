/*
 * Serializable settings bean for a broker connection: URL, credentials, enable flag, timeout,
 * keep-alive and topic list, each with a plain getter and setter. Through the constructor it
 * starts enabled, with timeout 30 and keep-alive 20; the text fields and the topic array start as
 * null.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class EmqxConfig implements Serializable {
    private String brokerUrl;
    private boolean enable = true;
    private String username;
    private String password;
    private int timeout = 30;
    private int keepAlive = 20;
    /**
     * The array is stored and returned by reference, so the caller and this object share it.
     */
    private String[] topic;

    public String getBrokerUrl() {
        return brokerUrl;
    }

    public void setBrokerUrl(String brokerUrl) {
        this.brokerUrl = brokerUrl;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    public String[] getTopic() {
        return topic;
    }

    public void setTopic(String[] topic) {
        this.topic = topic;
    }
}
