/*
 * Copies seven drawable resource IDs from R into public static int fields when the class is first
 * initialized. The fields are not final, so an assignment elsewhere changes what every later
 * reader gets.
 */
package document.upload;

public abstract class DocumentDrawableIds {
    public static int img_change_profile_picture = R.drawable.img_change_profile_picture;
    public static int licence_placeholder = R.drawable.licence_placeholder;
    public static int img_national_card_sample_front = R.drawable.img_national_card_sample_front;
    public static int img_car_card_back = R.drawable.img_car_card_back;
    public static int img_car_card_front = R.drawable.img_car_card_front;
    public static int img_green_paper_placeholder = R.drawable.img_green_paper_placeholder;
    public static int img_bike_paper_placeholder = R.drawable.img_bike_paper_placeholder;
}
