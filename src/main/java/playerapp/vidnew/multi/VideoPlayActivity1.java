/*
 * Plays a list of videos in a VideoView, moving to the next one on completion and closing after
 * the last. onCreate picks the list and the start index. playVideo then records each video it
 * starts in the preferences that the folder screens read back.
 */
package playerapp.vidnew.multi;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.ArrayList;

/**
 * Plays a folder's videos one after another, from the "position" extra. In "folder" mode the list
 * comes in "Data"; in "lastplay" mode it is the pathlist of group "group", starting at the video
 * saved as that folder's last played one, or at the first.
 */
public class VideoPlayActivity1 extends AppCompatActivity {

    VideoView videoView;
    ArrayList<XX_video_Video_Data1> videoList;
    /**
     * Index into videoList of the video now playing; the completion listener reads it to pick the
     * next one.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xx_video_activity_play);
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // For example, with 3 videos, finishing index 1 plays index 2, and finishing index
                // 2 closes the screen.
                if (position + 1 < videoList.size()) {
                    playVideo(position + 1);
                } else {
                    finish();
                }
            }
        });

        position = getIntent().getIntExtra("position", 0);
        if ("lastplay".equals(getIntent().getStringExtra("type"))) {
            // The group extra is a decimal string index into Video_MAX_Constant1.groups, so the
            // main screen must have filled groups first.
            videoList = Video_MAX_Constant1.groups.get(Integer.parseInt(getIntent().getStringExtra("group"))).getPathlist();
            // The last title is stored under the folder name, the same key playVideo writes; every
            // video of a group shares one bucket_name.
            String lastTitle = XX_video_preferences1.getSettings(this, videoList.get(0).bucket_name);
            // Titles must match exactly; with no match, position keeps the intent's value.
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).title.equals(lastTitle)) {
                    position = i;
                    break;
                }
            }
        } else {
            videoList = (ArrayList<XX_video_Video_Data1>) getIntent().getSerializableExtra("Data");
        }
        // playVideo both starts playback and stores this index for the completion listener.
        playVideo(position);
    }

    /**
     * Saves what the folder screens read: that a video was played, its folder and, under the
     * folder's name, its title.
     */
    void playVideo(int position) {
        // Set first, so the completion listener always sees the index being played.
        this.position = position;
        XX_video_Video_Data1 video = videoList.get(position);
        XX_video_preferences1.saveSettings(this, Video_MAX_Constant1.LAST_PLAYED1, "1");
        XX_video_preferences1.saveSettings(this, Video_MAX_Constant1.LAST_BUCKET1, video.bucket_name);
        // Keyed by folder name, so each folder keeps its own last title and a later video
        // overwrites it.
        XX_video_preferences1.saveSettings(this, video.bucket_name, video.title);
        videoView.setVideoPath(video.path);
        videoView.start();
    }
}
