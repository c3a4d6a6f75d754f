/*
 * Exposes view identifiers from R.id as public static int fields that any code can reassign.
 */
package com.valdetia.biker;

public abstract class IdResources {
    public static int address = R.id.address;
    public static int answer_text = R.id.answer_text;
    public static int content = R.id.content;
    public static int notification_root = R.id.notification_root;
    public static int photo = R.id.photo;
    public static int text_wrap = R.id.text_wrap;
    public static int title = R.id.title;
}
