/*
 * Identifies which news call an event belongs to; getNewsList is the only one.
 */
package com.valdetia.biker.api;

public enum NewsApiApiType {
    getNewsList
}
