package com.valdetia.biker.enums;

/**
 * Three severity levels for a note: information, warning and error.
 */
public enum NoteType {
    INFO, WARNING, ERROR
}
