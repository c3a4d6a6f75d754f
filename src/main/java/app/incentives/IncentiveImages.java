/*
 * Holds the drawable resource id for the disabled-incentives image.
 */
package app.incentives;

import com.valdetia.biker.R;

/**
 * 奖励模块，所有的图片Id
 */
public abstract class IncentiveImages {
    public static int img_disable_incentives = R.drawable.img_disable_incentives;
}
