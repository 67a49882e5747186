package playerapp.vidnew.multi;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FakeMediaStore media = FakeMediaStore.install();
        media.add("/sdcard/Clips/a.mp4", "Clips", 1000, 1);
        media.add("/sdcard/Clips/b.mp4", "Clips", 1000, 2);
        media.add("/sdcard/Clips/c.mp4", "Clips", 1000, 3);
    }

    static VideoPlayActivity1 play(XX_video_VideoListActivity11 folder) {
        Intent intent = shadowOf(folder).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayActivity1.class, intent).setup().get();
    }

    static ShadowVideoView video(VideoPlayActivity1 player) {
        return shadowOf((VideoView) player.findViewById(R.id.video_view));
    }

    @Test
    public void folderModePlaysTheTappedVideoThenTheNextOnes() {
        XX_video_VideoListActivity11 folder = FolderScreenTest.openFolder();
        FolderScreenTest.row(folder, 1).performClick();
        VideoPlayActivity1 player = play(folder);
        assertEquals("/sdcard/Clips/b.mp4", video(player).getVideoPath());
        assertEquals("1", XX_video_preferences1.getSettings(context, Video_MAX_Constant1.LAST_PLAYED1));
        assertEquals("Clips", XX_video_preferences1.getSettings(context, Video_MAX_Constant1.LAST_BUCKET1));
        assertEquals("b.mp4", XX_video_preferences1.getSettings(context, "Clips"));

        video(player).getOnCompletionListener().onCompletion(null);
        assertEquals("/sdcard/Clips/c.mp4", video(player).getVideoPath());
        assertEquals("c.mp4", XX_video_preferences1.getSettings(context, "Clips"));
        assertFalse(player.isFinishing());
        video(player).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void lastPlayModePicksTheSavedVideoOrTheFirst() {
        XX_video_VideoListActivity11 folder = FolderScreenTest.openFolder();
        XX_video_preferences1.saveSettings(context, "Clips", "c.mp4");
        folder.findViewById(R.id.lin_last_play).performClick();
        assertEquals("/sdcard/Clips/c.mp4", video(play(folder)).getVideoPath());

        XX_video_preferences1.saveSettings(context, "Clips", "gone.mp4");
        folder.findViewById(R.id.lin_last_play).performClick();
        assertEquals("/sdcard/Clips/a.mp4", video(play(folder)).getVideoPath());
    }
}
