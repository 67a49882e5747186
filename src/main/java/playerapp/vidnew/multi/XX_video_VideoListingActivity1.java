/*
 * Activity that builds a video list manager sorted by newest date, registers itself with it, and
 * keeps the latest list info plus the folder names taken from that info's folder map keys. Both
 * callbacks replace the stored info. The update callback also resets the working lists from their
 * backups, then recomputes the saved list and rebuilds the folder names.
 */
package playerapp.vidnew.multi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class XX_video_VideoListingActivity1 extends AppCompatActivity implements VideoListFragmentInterface1, VideoListManager1.VideoListManagerListener {
    XX_video_VideoListManager11Impl1 mVideoListManagerImpl;
    XX_video_VideoListInfo1 mVideoListInfo1;
    /**
     * Sort-order codes from 0 to 5 for name, date and size, each ascending or descending; here
     * only DATE_DESC is used, at creation.
     */
    public static final int NAME_ASC = 0;
    public static final int NAME_DESC = 1;
    public static final int DATE_ASC= 2;
    public static final int DATE_DESC = 3;
    public static final int SIZE_ASC = 4;
    public static final int SIZE_DESC = 5;
    /**
     * Rebuilt as a new list rather than cleared, so it always mirrors the current folder map keys.
     */
    ArrayList<String> mFolderNames = new ArrayList<>();


    @Override
    public void bindVideoList(XX_video_VideoListInfo1 videoList) {

        mVideoListInfo1 = videoList;
        mFolderNames = new ArrayList<>();
        mFolderNames.addAll(  mVideoListInfo1.getFolderListHashMap().keySet());
        Log.e("TAG", "bindVideoList: "+mVideoListInfo1.getFolderListHashMap().size() );
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xx_video_activity_test);
        // The manager gets this activity and DATE_DESC (3) before the listener is registered.
        mVideoListManagerImpl=new XX_video_VideoListManager11Impl1(this,DATE_DESC);
        mVideoListManagerImpl.registerListener(this);
   }
    /**
     * Needs mVideoListInfo1 to be set by one of the callbacks first; with a map of 3 folders this
     * yields 3 names.
     */
    public void fetchFolderList(){
        mFolderNames = new ArrayList<>();
        mFolderNames.addAll(  mVideoListInfo1.getFolderListHashMap().keySet());

    }

    @Override
    public void onVideoListUpdate(XX_video_VideoListInfo1 videoList) {

        mVideoListInfo1 = videoList;
        // Restore the working lists from their backups
        if(mVideoListInfo1.getVideosList()!=null)
            mVideoListInfo1.getVideosList().clear();
        mVideoListInfo1.getVideosList().addAll(mVideoListInfo1.getVideoListBackUp());
        if(mVideoListInfo1.getFolderListHashMap()!=null)
            mVideoListInfo1.getFolderListHashMap().clear();
        mVideoListInfo1.getFolderListHashMap().putAll(mVideoListInfo1.getFolderListHashMapBackUp());
        if(mVideoListInfo1.getNewVideoList()!=null)
            mVideoListInfo1.getNewVideoList().clear();
        mVideoListInfo1.getNewVideoList().addAll(mVideoListInfo1.getNewVideoListBackUp());
        // Must follow the putAll above, because the saved list is derived from the restored folder
        // map.
        mVideoListInfo1.setSavedVideoList(XX_video_FolderListGenerator1.getSavedVideoListFromFolderHashMap(mVideoListInfo1.getFolderListHashMap()));
        fetchFolderList();
// Shows the new-video count and the folder count.
Toast.makeText(getApplicationContext()," >>>=== "+mVideoListInfo1.getNewVideoList().size() +" >> "+ mVideoListInfo1.getFolderListHashMap().size(),Toast.LENGTH_SHORT).show();

    }
}
