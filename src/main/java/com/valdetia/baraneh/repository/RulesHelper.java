/*
 * Returns a new, empty Easy Rules collection on every call.
 */
package com.valdetia.baraneh.repository;

import org.jeasy.rules.api.Rules;

public class RulesHelper {

    public static Rules newRules() {
        return new Rules();
    }

}
