/*
 * Requests a full-screen interstitial ad and shows it as soon as it arrives; the launcher calls
 * this when ads are on.
 */
package playerapp.vidnew.multi;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MyConstant {

    /**
     * Loads a Facebook interstitial and shows it once it has loaded.
     */
    public static void loadfacebookAd(Context context) {
        // The ad unit id comes from a string resource; the listener below shows this same
        // instance.
        final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged, so nothing is shown and nothing retries.
                Log.e("MyConstant", "onError: " + adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        // The load runs asynchronously, so this method returns before either callback runs.
        interstitialAd.loadAd();
    }
}
