/*
 * Each registerListener call starts a fresh AsyncTask. Its background step queries MediaStore,
 * builds and sorts the video records, and wraps them in a XX_video_VideoListInfo1. Its main-thread
 * step delivers that object. Nothing is cached, so every registration reads the provider again.
 */
package playerapp.vidnew.multi;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the external videos from MediaStore off the main thread and hands them, sorted by the
 * order given (the NAME, DATE and SIZE constants of XX_video_VideoListingActivity1), to the
 * listener on the main thread.
 */
public class XX_video_VideoListManager11Impl1 implements VideoListManager1 {
    Context mContext;
    /**
     * Even values sort ascending and odd values sort descending; the kind is chosen by comparing
     * sortOrder / 2 with half of each ascending constant.
     */
    int sortOrder;

    public XX_video_VideoListManager11Impl1(Context mContext, int sortOrder) {
        this.mContext = mContext;
        this.sortOrder = sortOrder;
    }

    @Override
    public void registerListener(VideoListManagerListener listener) {
        // Each call starts its own load, so two calls read MediaStore twice and call back twice.
        new LoadVideos(listener).execute();
    }

    class LoadVideos extends AsyncTask<Void, Void, XX_video_VideoListInfo1> {
        VideoListManagerListener listener;

        LoadVideos(VideoListManagerListener listener) {
            this.listener = listener;
        }

        @Override
        protected XX_video_VideoListInfo1 doInBackground(Void... voids) {
            // Runs off the main thread, so the cursor work and sorting never block the UI.
            return new XX_video_VideoListInfo1(getVideos());
        }

        @Override
        protected void onPostExecute(XX_video_VideoListInfo1 videoList) {
            // A listener that also implements VideoListFragmentInterface1 gets bindVideoList
            // first, then the update.
            if (listener instanceof VideoListFragmentInterface1)
                ((VideoListFragmentInterface1) listener).bindVideoList(videoList);
            listener.onVideoListUpdate(videoList);
        }
    }

    private ArrayList<XX_video_Video_Data1> getVideos() {
        ArrayList<XX_video_Video_Data1> videos = new ArrayList<>();
        // No projection, selection or sort order is given, so every column of every external video
        // comes back; ordering is done in Java below.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            // Built once per load; it formats day, short month and year in the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            while (cursor.moveToNext()) {
                XX_video_Video_Data1 video = new XX_video_Video_Data1();
                // Columns are looked up by name; the DATA column holds the file path.
                video.path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                video.title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                video.duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                video.bucket_name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                video.bucket_id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                video.video_id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                // Stored as decimal text; the comparators and the main screen parse it back with
                // Long.parseLong.
                video.size = String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                video.date1 = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                // DATE_ADDED is in seconds, so it is scaled to milliseconds for Date.
                video.date = dateFormat.format(new Date(video.date1 * 1000));
                video.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                video.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                video.mime_type = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                // The parent directory of the path, which the folder records use as the folder
                // path.
                video.folderpath = new File(video.path).getParent();
                videos.add(video);
            }
            cursor.close();
        }
        Comparator<XX_video_Video_Data1> order = XX_video_NewGetFilesService1.stringTitle;
        // Integer division makes an ascending constant and the odd value after it select the same
        // comparator; any other value keeps the title order.
        if (sortOrder / 2 == XX_video_VideoListingActivity1.DATE_ASC / 2)
            order = XX_video_NewGetFilesService1.stringdate;
        else if (sortOrder / 2 == XX_video_VideoListingActivity1.SIZE_ASC / 2)
            order = XX_video_NewGetFilesService1.stringSize;
        // An odd sortOrder reverses the chosen comparator; for size, that puts the largest first.
        Collections.sort(videos, sortOrder % 2 == 0 ? order : Collections.reverseOrder(order));
        return videos;
    }
}
