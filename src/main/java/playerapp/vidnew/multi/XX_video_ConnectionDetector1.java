/*
 * Answers whether the device has a connected active network, using the Context given at
 * construction.
 */
package playerapp.vidnew.multi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class XX_video_ConnectionDetector1 {
    Context mContext;

    public XX_video_ConnectionDetector1(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * True when the active network is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false rather than an
        // exception.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
