/*
 * Holds the Context it is built with, and nothing more.
 */
package playerapp.vidnew.multi;

import android.content.Context;

public class XX_video_Utils1 {
    Context mContext;

    public XX_video_Utils1(Context mContext) {
        this.mContext = mContext;
    }
}
