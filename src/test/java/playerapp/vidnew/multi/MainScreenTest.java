package playerapp.vidnew.multi;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    FakeMediaStore media;
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        media = FakeMediaStore.install();
        long now = System.currentTimeMillis() / 1000;
        media.add("/sdcard/b.mp4", "0", 2000, now - 30 * 86400);
        media.add("/sdcard/Movies/a.mp4", "Movies", 1000, now);
        media.add("/sdcard/c.mp4", "0", 3000, now - 60 * 86400);
    }

    @Test
    public void launcherActivityOpensMainScreen() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends android.app.Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        android.app.Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(XX_video_MainActivity1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenListsFoldersSelectsAndOpensOne() {
        XX_video_preferences1.saveSettings(context, Video_MAX_Constant1.LAST_PLAYED1, "1");
        XX_video_preferences1.saveSettings(context, Video_MAX_Constant1.LAST_BUCKET1, "Movies");
        XX_video_MainActivity1 main = FakeMediaStore.startMain();
        RecyclerView list = main.findViewById(R.id.album_recyclerview);
        Toolbar toolbar = main.findViewById(R.id.toolbar);

        View movies = FakeMediaStore.row(list, 0);
        View internal = FakeMediaStore.row(list, 1);
        assertEquals("Movies", ((TextView) movies.findViewById(R.id.folder_name)).getText().toString());
        assertEquals("1 Video", ((TextView) movies.findViewById(R.id.no_video)).getText().toString());
        assertEquals("Internal Memory", ((TextView) internal.findViewById(R.id.folder_name)).getText().toString());
        assertEquals("2 Video", ((TextView) internal.findViewById(R.id.no_video)).getText().toString());
        int highlight = context.getResources().getColor(R.color.highlight);
        assertEquals(highlight, ((TextView) movies.findViewById(R.id.folder_name)).getCurrentTextColor());
        assertEquals(context.getResources().getColor(R.color.black), ((TextView) internal.findViewById(R.id.folder_name)).getCurrentTextColor());

        internal.performLongClick();
        assertEquals("1 selected", toolbar.getTitle().toString());
        FakeMediaStore.row(list, 1).performClick();
        assertEquals(context.getString(R.string.app_name), toolbar.getTitle().toString());

        FakeMediaStore.row(list, 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(XX_video_VideoListActivity11.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("group_pos"));
        List<XX_video_Video_Data1> videos = (List<XX_video_Video_Data1>) opened.getSerializableExtra("FilesList");
        assertEquals("b.mp4", videos.get(0).title);
        assertEquals("c.mp4", videos.get(1).title);
    }

    @Test
    public void videoListingActivityCountsNewVideosAndFolders() {
        Robolectric.buildActivity(XX_video_VideoListingActivity1.class).setup();
        FakeMediaStore.idle();
        assertEquals(" >>>=== 1 >> 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsSortInTheOrderGiven() {
        final List<String> titles = new ArrayList<>();
        new XX_video_VideoListManager11Impl1(context, XX_video_VideoListingActivity1.SIZE_DESC).registerListener(new VideoListManager1.VideoListManagerListener() {
            @Override
            public void onVideoListUpdate(XX_video_VideoListInfo1 videoList) {
                for (XX_video_Video_Data1 video : videoList.getVideosList()) {
                    titles.add(video.title);
                }
            }
        });
        FakeMediaStore.idle();
        assertEquals(Arrays.asList("c.mp4", "b.mp4", "a.mp4"), titles);

        XX_video_Video_Data1 upper = new XX_video_Video_Data1(), lower = new XX_video_Video_Data1();
        upper.title = "B.mp4";
        upper.size = "10";
        lower.title = "a.mp4";
        lower.size = "9";
        assertTrue(XX_video_NewGetFilesService1.stringTitle.compare(upper, lower) > 0);
        assertTrue(XX_video_NewGetFilesService1.stringSize.compare(upper, lower) > 0);
    }
}
