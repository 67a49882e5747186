/*
 * Holds one app's name, package name and icon reference, all set in the constructor with no
 * setters.
 */
package playerapp.vidnew.multi.roundedimageview;

/**
 * One app of the exit screen's "more apps" grid.
 */
public class AppData {
    private String appName;
    private String appPackageName;
    /**
     * AdDataAdapter passes this string to Glide as the icon's source.
     */
    private String appIcon;

    public AppData(String appName, String appPackageName, String appIcon) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppIcon() {
        return appIcon;
    }
}
