package com.valdetia.biker.enums;

/**
 * The two terminal kinds, a pickup point and a drop point.
 */
public enum TerminalType {
    pickup, drop
}
