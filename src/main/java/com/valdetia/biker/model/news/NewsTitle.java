/*
 * Holds the rendered title text of a news post, which News exposes unchanged through getTitle.
 */
package com.valdetia.biker.model.news;

import java.io.Serializable;

public class NewsTitle implements Serializable {
    String rendered;
    public NewsTitle() {
        // Required empty public constructor
    }

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
