/*
 * Holds one app-wide switch, which the launcher reads before requesting an ad.
 */
package playerapp.vidnew.multi;

public class Const {
    /**
     * True: the app shows its ads.
     */
    public static boolean isShow = true;
}
