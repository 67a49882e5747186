/*
 * Drives the folder screen end to end on Robolectric. setUp fills the fake MediaStore with three
 * real, empty files in folder "Clips" and one video in "Big" that has no file. openFolder goes
 * from the main screen's first row to the folder activity. The tests check deletion from disk and
 * from the provider, sharing, sort and view choices stored in preferences, column settings, and
 * the row formatting helpers. Each test starts with fresh static groups from install.
 */
package playerapp.vidnew.multi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FolderScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A fresh provider for each test, holding the rows added in setUp.
     */
    FakeMediaStore media;
    Context context = RuntimeEnvironment.getApplication();
    File a, b, c;

    @Before
    public void setUp() throws IOException {
        media = FakeMediaStore.install();
        // Dates are Unix seconds, like DATE_ADDED, and all fall within the last 7 days.
        long now = System.currentTimeMillis() / 1000;
        a = video("a.mp4", now - 300);
        b = video("b.mp4", now - 100);
        c = video("c.mp4", now - 200);
        // The three orders differ: by name a, b, c; by date a, c, b; by size b (1000), c (2000), a
        // (3000).
        media.add(a.getPath(), "Clips", 3000, now - 300);
        media.add(b.getPath(), "Clips", 1000, now - 100);
        media.add(c.getPath(), "Clips", 2000, now - 200);
        // This path has no file on disk; it only makes a second folder, the newest and smallest at
        // 500 bytes.
        media.add("/sdcard/Big/z.mp4", "Big", 500, now);
    }

    File video(String name, long date) throws IOException {
        File file = folder.newFile(name);
        // Creates a real, empty file so that deletion can be checked with exists().
        new FileOutputStream(file).close();
        return file;
    }

    /**
     * Opens the first folder from the main screen, as a tap on it does.
     */
    static XX_video_VideoListActivity11 openFolder() {
        // The loader sorts by title, so a.mp4 puts "Clips" into the folder map before z.mp4 puts
        // "Big", which makes row 0 the Clips folder.
        XX_video_MainActivity1 main = FakeMediaStore.startMain();
        FakeMediaStore.row((RecyclerView) main.findViewById(R.id.album_recyclerview), 0).performClick();
        // Under Robolectric the tap only records the intent, so the folder activity is built from
        // it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        XX_video_VideoListActivity11 activity = Robolectric.buildActivity(XX_video_VideoListActivity11.class, intent).setup().get();
        // Runs the folder screen's posted work before the test reads from it.
        FakeMediaStore.idle();
        return activity;
    }

    static View row(XX_video_VideoListActivity11 activity, int position) {
        return FakeMediaStore.row((RecyclerView) activity.findViewById(R.id.Image_recyclerview2), position);
    }

    static List<String> titles(XX_video_VideoListActivity11 activity) {
        List<String> titles = new ArrayList<>();
        // getArgument is read as the folder screen's current video list.
        for (XX_video_Video_Data1 video : activity.getArgument) {
            titles.add(video.title);
        }
        return titles;
    }

    @Test
    public void deletesTheSelectedVideos() {
        XX_video_VideoListActivity11 activity = openFolder();
        TextView title = activity.findViewById(R.id.tv_tital);
        assertEquals("Clips", title.getText().toString());
        // The long press selects row 0, and the tap then adds row 1, giving two selected.
        row(activity, 0).performLongClick();
        row(activity, 1).performClick();
        assertEquals("2 selected", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_bottom).getVisibility());

        activity.findViewById(R.id.menu_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FakeMediaStore.idle();

        // a and b are gone from disk and their paths reached the provider's delete, while c is
        // untouched.
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertTrue(media.deleted.containsAll(Arrays.asList(a.getPath(), b.getPath())));
        assertFalse(media.deleted.contains(c.getPath()));
        // The adapter and the shared group now hold only c, so the main screen shows the delete
        // when it resumes.
        assertEquals(1, XX_video_VideoListActivity11.imagesListAdapter.getItemCount());
        assertEquals(Arrays.asList("c.mp4"), titles(activity));
        assertEquals(c.getPath(), Video_MAX_Constant1.groups.get(0).getPathlist().get(0).path);
        assertEquals(1, Video_MAX_Constant1.groups.get(0).getPathlist().size());
    }

    @Test
    public void sharesExactlyTheSelectedVideos() {
        XX_video_VideoListActivity11 activity = openFolder();
        // Selects all three Clips videos; tapping row 1 then deselects b, since rows are in name
        // order.
        activity.findViewById(R.id.menu_allselect).performClick();
        assertEquals("3 selected", ((TextView) activity.findViewById(R.id.tv_tital)).getText().toString());
        row(activity, 1).performClick();

        activity.findViewById(R.id.menu_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The stream holds a and c as file Uris, in list order.
        assertEquals(Arrays.asList(Uri.fromFile(a), Uri.fromFile(c)), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // Sharing clears the selection.
        assertEquals(0, XX_video_VideoListActivity11.imagesListAdapter.getSelectedCount());
    }

    @Test
    public void sortChoiceReordersTheListAndTheFolders() {
        XX_video_VideoListActivity11 activity = openFolder();
        assertEquals("Clips", Video_MAX_Constant1.groups.get(0).foldername1);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_sort));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Picks choice 2 in the sort dialog; the expected order b, c, a matches the sizes 1000,
        // 2000, 3000.
        FakeMediaStore.row(dialog.getRecyclerView(), 2).performClick();

        assertEquals(2, XX_video_preferences1.getSelectedIndex(context, "selected_index"));
        assertEquals(Arrays.asList("b.mp4", "c.mp4", "a.mp4"), titles(activity));
        // The row shows the title without its extension, "b" for b.mp4.
        assertEquals("b", ((TextView) row(activity, 0).findViewById(R.id.video_name)).getText().toString());
        // The sort also reorders the shared groups: Big, at 500 bytes, now comes before Clips at
        // 3000 + 1000 + 2000 = 6000.
        assertEquals("Big", Video_MAX_Constant1.groups.get(0).foldername1);
    }

    @Test
    public void viewChoiceIsSavedAndApplied() {
        XX_video_VideoListActivity11 activity = openFolder();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_view));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Indices 0, 1 and 5 start checked in the view dialog.
        assertEquals(Arrays.asList(0, 1, 5), Arrays.asList(dialog.getSelectedIndices()));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        FakeMediaStore.idle();
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.size).getVisibility());
        // Row 0 is a.mp4 at 3000 bytes; 3000 / 1024 is about 2.93, shown as "2.9 KB".
        assertEquals("2.9 KB", ((TextView) row(activity, 0).findViewById(R.id.size)).getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_view));
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Tapping item 5 unchecks it, which leaves 0 and 1, saved as "0:1:".
        FakeMediaStore.row(dialog.getRecyclerView(), 5).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        FakeMediaStore.idle();
        assertEquals("0:1:", XX_video_preferences1.getMultiSelectedIndex(context, "multiselected_index"));
        // With 5 unchecked, the size preference becomes 60 and the row hides its size view.
        assertEquals(60, XX_video_preferences1.getSize(context, "size"));
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.size).getVisibility());
    }

    @Test
    public void songDataAppliesEachColumnOfTheSavedString() {
        XX_video_VideoListActivity11 activity = openFolder();
        // Stores indices 2 and 4, then runs Song_Data so that it applies the saved string.
        XX_video_preferences1.saveMultiSelectedIndex(context, "multiselected_index", "2:4:");
        activity.new Song_Data().execute();
        FakeMediaStore.idle();
        // Each preference ends at the value checked here for the string "2:4:".
        assertEquals(10, XX_video_preferences1.getThumbnail(context, "thumbnail"));
        assertEquals(20, XX_video_preferences1.getLength(context, "length"));
        assertEquals(2, XX_video_preferences1.getFileExtention(context, "file_extention"));
        assertEquals(40, XX_video_preferences1.getResolution(context, "resolution"));
        assertEquals(4, XX_video_preferences1.getLocation(context, "location"));
        assertEquals(60, XX_video_preferences1.getSize(context, "size"));
        // With 4 in the string, the location view is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location).getVisibility());
        // With this string saved, the row keeps the extension, "a.mp4", unlike the sort test's
        // "b".
        assertEquals("a.mp4", ((TextView) row(activity, 0).findViewById(R.id.video_name)).getText().toString());
    }

    @Test
    public void rowRulesFormatDurationsAndSizes() {
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, giving "1:02:05"; 125000 ms has no hours and
        // gives "02:05"; a negative duration gives an empty string.
        assertEquals("1:02:05", XX_video_FilesGridAdapter1.getDuration(3725000));
        assertEquals("02:05", XX_video_FilesGridAdapter1.getDuration(125000));
        assertEquals("", XX_video_FilesGridAdapter1.getDuration(-1500));
        // openFolder sets the static imagesListAdapter that the next lines read.
        openFolder();
        XX_video_FilesGridAdapter1 adapter = XX_video_VideoListActivity11.imagesListAdapter;
        // 1536 / 1024 = 1.5 gives "1.5 KB"; exactly 1024 stays in bytes as "1024.0 B", so the unit
        // steps up only above 1024.
        assertEquals("1.5 KB", adapter.humanReadableByteCount(1536));
        assertEquals("1024.0 B", adapter.humanReadableByteCount(1024));
    }
}
