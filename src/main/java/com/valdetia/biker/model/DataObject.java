/*
 * Runtime field annotation that lists the push types whose payload fills the field, and says
 * whether that payload is gzip-compressed. ServerNotification.extractData reads it by reflection.
 */
package com.valdetia.biker.model;

import com.valdetia.biker.enums.PushType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataObject {
    boolean requiresGzip() default false;

    PushType[] value();
}
