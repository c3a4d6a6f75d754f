/*
 * Holds a styleable attribute array for the loading indicator view together with the index of each
 * attribute within it. A TypedArray obtained with this array is read by these indices.
 */
package app.loadingindicator;

/**
 * loading设置的一些属性，来定义图标及其大小的
 */
public abstract class LoadingIndicatorAttrs {
    //各属性在AVLoadingIndicatorView数组中的下标
    public static int AVLoadingIndicatorView_indicatorColor;
    /**
     * The color index has no initializer and so defaults to 0, which makes the indices run 0 to 5,
     * matching the six entries of the array below.
     */
    public static int AVLoadingIndicatorView_indicatorName = 1;
    public static int AVLoadingIndicatorView_maxHeight = 2;
    public static int AVLoadingIndicatorView_maxWidth = 3;
    public static int AVLoadingIndicatorView_minHeight = 4;
    public static int AVLoadingIndicatorView_minWidth = 5;

    //顺序均是参照引用列表的顺序的
    public static int[] AVLoadingIndicatorView;
    static {
        AVLoadingIndicatorView = new int[]{
                2130969256,
                2130969260,
                2130969651,
                2130969657,
                2130969667,
                2130969671
        };
    }

}
