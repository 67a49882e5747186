/*
 * Persists small app settings through Android SharedPreferences, using two separate stores: the
 * private file "ConnectPreferences", addressed by caller-supplied keys, and the app's default
 * shared preferences, addressed by fixed keys such as "PREF_PATHS1" and "ALL_VIDEO1". Each setter
 * opens an editor, writes one value and calls commit(), which writes synchronously, so the value
 * is on disk before the method returns. Each getter reads the value back and supplies its own
 * fallback when the key is absent. All keyed methods share one file, so a key saved by one setter
 * can be read by any getter of the same type, and the value returned for a missing key depends on
 * which getter is called.
 */
package playerapp.vidnew.multi;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * All members are static and keep no state of their own. Every call reopens the preferences by
 * name, so nothing needs to be initialised first and any Context can be passed.
 */
public class XX_video_preferences1 {

    /**
     * Stores an int under key in ConnectPreferences and logs the key and value at error level. It
     * writes the same kind of entry as saveInt, saveSelectedIndex and the other int setters, so
     * any of their getters can read it back.
     */
    public static void saveView(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 1 when the key has never been saved, while getInt returns 0 for the same missing
     * key.
     */
    public static int getView(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 1);
    }

    /**
     * Returns an empty string when the name is absent, so callers cannot tell an unsaved key from
     * one saved as an empty string.
     */
    public static String getFromUserDefaults(Context activity, String name) {
        Log.e("XX_video_Utils1", "Get:" + name);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, "");

    }

    /**
     * String counterpart of getFromUserDefaults. commit() blocks the calling thread until the file
     * is written, and its boolean result is not checked.
     */
    public static void saveToUserDefaults(Context ctx, String key, String value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Makes the same write as saveView, without logging. Read the value back with getInt.
     */
    public static void saveInt(final Context ctx, String key, int value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();

    }

    /**
     * Returns 0 for a missing key. If the key holds a string or boolean, SharedPreferences throws
     * ClassCastException instead of returning the default.
     */
    public static int getInt(final Context ctx, String key) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);

    }

    /**
     * Writes to the default shared preferences, which is a different file from ConnectPreferences.
     * getPaths therefore never sees values saved through the keyed methods, even when the key
     * names match.
     */
    public static void setPaths(Context ctx, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("PREF_PATHS1", value).commit();
    }

    /**
     * Returns an empty string until setPaths has been called.
     */
    public static String getPaths(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("PREF_PATHS1", "");
    }

    /**
     * Keeps all the video data as one string under a fixed key. Each call overwrites the previous
     * value.
     */
    public static void setVideoData(Context ctx, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("ALL_VIDEO1", value).commit();
    }

    /**
     * Returns an empty string before any call to setVideoData.
     */
    public static String getVideoData(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("ALL_VIDEO1", "");
    }

    /**
     * Works like setVideoData, under its own fixed key in the default store.
     */
    public static void setAlbumData(Context ctx, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("ALL_AL1", value).commit();
    }

    public static String getAlbumData(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("ALL_AL1", "");
    }

    /**
     * Default-store counterpart of save_extention. The two keep separate values because they write
     * to different files.
     */
    public static void setExtention(Context ctx, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("PREF_EXTENTION1", value).commit();
    }

    public static String getExtention(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("PREF_EXTENTION1", "");
    }


    /**
     * Makes the same write as saveToUserDefaults, with logging added. Read the value back with
     * get_dialog_path.
     */
    public static void save_dialog_path(Context ctx, String key, String value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Falls back to the string "0", not an empty string, when the key is missing. A caller that
     * tests for emptiness gets a non-empty result before anything has been saved.
     */
    public static String get_dialog_path(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "0");
    }

    /**
     * Makes the same keyed string write as saveToUserDefaults, without logging.
     */
    public static void save_extention(Context ctx, String key, String value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Also defaults to "0", whereas getFromUserDefaults returns an empty string for the same
     * missing key.
     */
    public static String get_extention(Context ctx, String key) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "0");
    }

    /**
     * Stores a string under a fixed key in the default store. Any encoding of the image into that
     * string is left to the caller.
     */
    public static void setBitmap(Context ctx, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("BITMAP1", value).commit();
    }

    public static String getBitmap(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("BITMAP1", "");
    }

    /**
     * Makes the same write as saveToUserDefaults. Only the key passed in decides which entry
     * changes.
     */
    public static void saveInter_add(Context ctx, String key, String value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getInter_add(Context activity, String name) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, "");

    }


    /**
     * Stores a boolean. getPurchased returns false when nothing has been saved, so a missing entry
     * and an explicit false read the same.
     */
    public static void savePurchased(Context ctx, String key, boolean value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getPurchased(Context activity, String name) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(name, false);

    }

    public static void saveFB_InterAdd(Context ctx, String key, String value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getFB_InterAdd(Context activity, String name) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, "");

    }


    /**
     * getSelectedIndex reads this value back and returns 0 when the key is absent.
     */
    public static void saveSelectedIndex(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getSelectedIndex(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 0);
    }


    /**
     * Stores the value as a single string. Any structure inside the string is left to the caller.
     */
    public static void saveMultiSelectedIndex(Context ctx, String key, String value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * When the key is absent, returns the literal "0:1:5" rather than an empty string, so a caller
     * gets a colon-separated value on first use.
     */
    public static String getMultiSelectedIndex(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getString(key, "0:1:5");
    }


    public static void saveThumbnail(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getThumbnail(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void saveLength(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 1 when the key is absent.
     */
    public static int getLength(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 1);
    }


    /**
     * This and the int setters below make identical writes apart from their log text. Only the
     * defaults of their matching getters tell them apart.
     */
    public static void saveFileExtention(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Reads an int and returns 30 when the key is absent.
     */
    public static int getFileExtention(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 30);
    }

    public static void saveResolution(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 40 when the key is absent.
     */
    public static int getResolution(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 40);
    }


    public static void saveLocation(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 50 when the key is absent.
     */
    public static int getLocation(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 50);
    }


    public static void saveSize(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 5 when the key is absent.
     */
    public static int getSize(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 5);
    }


    public static void saveDuration(Context ctx, String key, int value) {
        Log.e("XX_video_Utils1", "Saving:" + key + ":" + value);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getDuration(Context ctx, String key) {
        Log.e("XX_video_Utils1", "Get:" + key);
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Makes a keyed string write with no logging. Read it back with getSettings.
     */
    public static void saveSettings(Context ctx, String key, String value) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Defaults to "0", as get_dialog_path does.
     */
    public static String getSettings(Context ctx, String key) {
        return ctx.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getString(key, "0");
    }
}
