/*
 * Lets a listener receive the whole list object before onVideoListUpdate is called.
 */
package playerapp.vidnew.multi;

/**
 * A listener that also wants the list bound before the update.
 */
public interface VideoListFragmentInterface1 {
    void bindVideoList(XX_video_VideoListInfo1 videoList);
}
