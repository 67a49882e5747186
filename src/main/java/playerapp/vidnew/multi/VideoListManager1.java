/*
 * Declares the loader contract: registering a listener starts a load whose result reaches
 * onVideoListUpdate.
 */
package playerapp.vidnew.multi;

/**
 * Reads the phone's videos and hands them to a listener.
 */
public interface VideoListManager1 {

    void registerListener(VideoListManagerListener listener);

    interface VideoListManagerListener {
        void onVideoListUpdate(XX_video_VideoListInfo1 videoList);
    }
}
