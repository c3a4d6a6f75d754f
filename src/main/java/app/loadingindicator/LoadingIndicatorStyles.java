package app.loadingindicator;

public abstract class LoadingIndicatorStyles {
    public static int AVLoadingIndicatorView = 2132082688;
    public static int AVLoadingIndicatorView_Large = 2132082689;
    public static int AVLoadingIndicatorView_Small = 2132082690;
}
