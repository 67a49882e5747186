/*
 * Shows the video folders in a list and loads them once storage may be read. After permission is
 * granted, loadVideos starts the MediaStore loader. Its callback rebuilds the shared
 * Video_MAX_Constant1.groups and hands that list to the album adapter, and onResume shows the same
 * shared list again, so edits made by other screens appear here. Back opens the exit screen
 * instead of just closing.
 */
package playerapp.vidnew.multi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.Map;

import playerapp.vidnew.multi.roundedimageview.AdExitActivity;

/**
 * The main screen: the phone's video folders, read through the video list manager once storage
 * may be read, and kept in Video_MAX_Constant1.groups.
 */
public class XX_video_MainActivity1 extends AppCompatActivity implements VideoListManager1.VideoListManagerListener {

    Toolbar toolbar;
    XX_video_AlbumAdapter1 albumAdapter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xx_video_activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        RecyclerView album_recyclerview = (RecyclerView) findViewById(R.id.album_recyclerview);
        album_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows arrive only after the loader calls onVideoListUpdate.
        albumAdapter1 = new XX_video_AlbumAdapter1(this, this, new ArrayList<XX_video_AlbumDetail1>());
        album_recyclerview.setAdapter(albumAdapter1);
        // Runs after the adapter exists, because it asks the adapter for the selection count.
        BottomMenuHandlar(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else {
            // Asks for read and write together with request code 100; the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is read storage in the request above; on denial
        // nothing loads and the list stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        }
    }

    void loadVideos() {
        // Loads sorted by name ascending; the manager reads on a background thread and calls this
        // activity back on the main thread.
        new XX_video_VideoListManager11Impl1(this, XX_video_VideoListingActivity1.NAME_ASC).registerListener(this);
    }

    /**
     * One album a folder: its name, bucket id, folder path, total bytes and videos.
     */
    @Override
    public void onVideoListUpdate(XX_video_VideoListInfo1 videoList) {
        // Cleared first, so a second load replaces the groups instead of appending duplicates.
        Video_MAX_Constant1.groups.clear();
        for (Map.Entry<String, ArrayList<XX_video_Video_Data1>> folder : videoList.getFolderListHashMap().entrySet()) {
            XX_video_AlbumDetail1 album = new XX_video_AlbumDetail1();
            album.setFoldername1(folder.getKey());
            // The bucket id and path come from the folder's first video; the loader only creates a
            // folder list when it adds a video to it.
            album.setBucket_id(folder.getValue().get(0).bucket_id);
            album.setFolderPath1(folder.getValue().get(0).folderpath);
            long size = 0;
            for (XX_video_Video_Data1 video : folder.getValue()) {
                // Sums the decimal byte strings; for example, videos of 1000 and 2000 bytes give
                // size "3000".
                size += Long.parseLong(video.size);
            }
            album.setSize(String.valueOf(size));
            album.setPathlist(folder.getValue());
            Video_MAX_Constant1.groups.add(album);
        }
        // Passes the shared list that other screens change, so onResume can show their edits.
        albumAdapter1.AddAll(Video_MAX_Constant1.groups);
    }

    /**
     * Shows the groups again, so that a delete or a sort made in a folder shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // groups is static, so before the first load finishes it may still hold folders from an
        // earlier instance.
        albumAdapter1.AddAll(Video_MAX_Constant1.groups);
    }

    public void BottomMenuHandlar(Context mContext) {
        if (albumAdapter1.getSelectedCount() > 0) {
            // For example, 2 selected items give the title "2 selected".
            toolbar.setTitle(albumAdapter1.getSelectedCount() + " selected");
        } else {
            toolbar.setTitle(R.string.app_name);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, so pressing back from the exit screen does not return to this
        // list.
        startActivity(new Intent(this, AdExitActivity.class));
        finish();
    }
}
