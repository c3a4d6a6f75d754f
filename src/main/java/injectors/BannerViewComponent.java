package injectors;

import com.dorridex.bikerapp.presentation.dashboard.banner.BannerView;

/**
 * Hilt_BannerView casts its component to this type to inject the BannerView.
 */
public interface BannerViewComponent {
    void injectBannerView(BannerView bannerView);
}
