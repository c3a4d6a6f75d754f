/*
 * Default news handler; it inherits every hook empty.
 */
package com.valdetia.biker.api;

public class NewsHandler extends NewsApiApiHandler {
}
