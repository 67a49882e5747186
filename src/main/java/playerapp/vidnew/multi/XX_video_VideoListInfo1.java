/*
 * Builds every view of the loaded videos once, in the constructor, and hands out the live lists
 * through getters. Callers edit the working lists in place, while the backups keep what was
 * loaded.
 */
package playerapp.vidnew.multi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The videos as read, grouped by folder name in list order, and the ones added in the last 7
 * days. Each list has a backup of its own, so a listener can clear a working list and refill it.
 */
public class XX_video_VideoListInfo1 {
    private final ArrayList<XX_video_Video_Data1> videosList = new ArrayList<>();
    private final ArrayList<XX_video_Video_Data1> videoListBackUp = new ArrayList<>();
    /**
     * A LinkedHashMap keeps folders in the order their first video appears in the sorted input.
     */
    private final HashMap<String, ArrayList<XX_video_Video_Data1>> folderListHashMap = new LinkedHashMap<>();
    private final HashMap<String, ArrayList<XX_video_Video_Data1>> folderListHashMapBackUp = new LinkedHashMap<>();
    private final ArrayList<XX_video_Video_Data1> newVideoList = new ArrayList<>();
    private final ArrayList<XX_video_Video_Data1> newVideoListBackUp = new ArrayList<>();
    private ArrayList<XX_video_Video_Folder_Data1> savedVideoList;

    public XX_video_VideoListInfo1(ArrayList<XX_video_Video_Data1> videos) {
        // The cutoff is in Unix seconds, like date1; 7 days is 604800 seconds.
        long newSince = System.currentTimeMillis() / 1000 - 7 * 24 * 60 * 60;
        for (XX_video_Video_Data1 video : videos) {
            // Groups by bucket_name only, so two folders with the same display name share one
            // entry.
            ArrayList<XX_video_Video_Data1> folder = folderListHashMapBackUp.get(video.bucket_name);
            if (folder == null) {
                folder = new ArrayList<>();
                folderListHashMapBackUp.put(video.bucket_name, folder);
            }
            folder.add(video);
            // For example, a video added 100 seconds ago is new, and one added 8 days ago is not.
            if (video.date1 >= newSince)
                newVideoListBackUp.add(video);
        }
        // The flat list keeps the input order, which is the loader's sort order.
        videoListBackUp.addAll(videos);
        videosList.addAll(videoListBackUp);
        // putAll copies the map entries but not the lists, so both maps share each folder's
        // ArrayList.
        folderListHashMap.putAll(folderListHashMapBackUp);
        newVideoList.addAll(newVideoListBackUp);
    }

    /**
     * Returns the live list, so any change is seen by every holder of this object.
     */
    public ArrayList<XX_video_Video_Data1> getVideosList() {
        return videosList;
    }

    public ArrayList<XX_video_Video_Data1> getVideoListBackUp() {
        return videoListBackUp;
    }

    public HashMap<String, ArrayList<XX_video_Video_Data1>> getFolderListHashMap() {
        return folderListHashMap;
    }

    public HashMap<String, ArrayList<XX_video_Video_Data1>> getFolderListHashMapBackUp() {
        return folderListHashMapBackUp;
    }

    public ArrayList<XX_video_Video_Data1> getNewVideoList() {
        return newVideoList;
    }

    public ArrayList<XX_video_Video_Data1> getNewVideoListBackUp() {
        return newVideoListBackUp;
    }

    public void setSavedVideoList(ArrayList<XX_video_Video_Folder_Data1> savedVideoList) {
        this.savedVideoList = savedVideoList;
    }
}
