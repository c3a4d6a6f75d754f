package com.valdetia.biker;

/**
 * Holds int ids only; the class is abstract and has no instances.
 */
public abstract class IdResources {
    public static int address = 2131361878;
    public static int answer_text = 2131361893;
    public static int content = 2131361990;
    public static int notification_root = 2131362332;
    public static int photo = 2131362374;
    public static int text_wrap = 2131362570;
    public static int title = 2131362579;
}
