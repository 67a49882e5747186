/*
 * Each test installs it once. install clears the shared groups, makes AsyncTask backgrounds run
 * inline, grants read storage and registers this provider, so the loader's MediaStore query
 * returns the rows added with add. After a screen starts, idle runs the work posted to the main
 * thread, such as onPostExecute. row lays out a list so that its view holders exist.
 */
package playerapp.vidnew.multi;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host data for the tests: the phone's MediaStore (authority "media"). It answers the video query
 * with its rows and records each delete; the helpers below start the app's screens on it.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * One Object[] per video, in the column order of query's MatrixCursor.
     */
    final List<Object[]> rows = new ArrayList<>();
    /**
     * The first selection argument of each delete, in call order, so tests can check which paths
     * were removed.
     */
    final List<String> deleted = new ArrayList<>();

    /**
     * Registers the provider, lets storage be read and runs AsyncTasks in order on the main thread.
     */
    static FakeMediaStore install() {
        // groups is static and survives between tests, so it is emptied first.
        Video_MAX_Constant1.groups.clear();
        // doInBackground runs inline at execute, while onPostExecute is still posted to the main
        // looper and waits for idle.
        ShadowPausedAsyncTask.overrideExecutor(new java.util.concurrent.Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // Only read is granted; the main screen checks only read before loading.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registered under "media", the authority of MediaStore's external video URI, so the app's
        // query reaches this provider.
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    void add(String path, String bucket, long size, long dateAdded) {
        // The title is the file name, duration 60000 ms, bucket id "id-" plus the bucket, _id the
        // next row number, size 1280x720 and type video/mp4; the first add gets _id 1.
        rows.add(new Object[]{path, new File(path).getName(), 60000, bucket, "id-" + bucket, rows.size() + 1,
                size, dateAdded, 1280, 720, "video/mp4"});
    }

    static void idle() {
        // Runs everything queued on the main looper, including the loader's onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The RecyclerView's rows, laid out.
     */
    static View row(RecyclerView list, int position) {
        // An exact 1080x1920 measure and layout makes the RecyclerView create holders; without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit within the 1920-pixel height have holders.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static XX_video_MainActivity1 startMain() {
        // setup runs create, start and resume; with read already granted, onCreate starts the load
        // and idle delivers it.
        XX_video_MainActivity1 main = Robolectric.buildActivity(XX_video_MainActivity1.class).setup().get();
        idle();
        return main;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Column names match the MediaStore constants that the loader reads by name; projection,
        // selection and sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "duration", "bucket_display_name",
                "bucket_id", "_id", "_size", "date_added", "width", "height", "mime_type"});
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Records the path even when no row matches.
        deleted.add(selectionArgs[0]);
        int count = 0;
        for (Iterator<Object[]> it = rows.iterator(); it.hasNext(); ) {
            // Matches on the path column, removes every matching row and returns how many were
            // removed.
            if (it.next()[0].equals(selectionArgs[0])) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
