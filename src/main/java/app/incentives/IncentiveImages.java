package app.incentives;

/**
 * 奖励模块，所有的图片Id
 */
public abstract class IncentiveImages {
    public static int img_disable_incentives = 2131231074;
}
