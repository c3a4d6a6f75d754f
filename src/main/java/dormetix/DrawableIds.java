/*
 * Copies five drawable resource IDs from R into mutable public static int fields when the class is
 * first initialized.
 */
package dormetix;

public abstract class DrawableIds {

    public static int ic_barcode_scanner = R.drawable.ic_barcode_scanner;
    public static int img_empty_items = R.drawable.img_empty_items;
    public static int img_failure = R.drawable.img_failure;
    public static int fake_blur = R.drawable.fake_blur;
    public static int qr_filled = R.drawable.qr_filled;
}
