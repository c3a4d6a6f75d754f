/*
 * Holds one menu resource id as an integer literal, not an R lookup.
 */
package cropper.ui;

public abstract class MenuRes {
    public static int crop_image_menu = 2131689472;
}
