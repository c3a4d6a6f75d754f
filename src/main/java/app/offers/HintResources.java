package app.offers;

public abstract class HintResources {
    public static int hint_to_page = 2131951617;
}
