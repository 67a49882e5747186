/*
 * Turns a map of folder name to videos into folder records, one per entry, each carrying its own
 * video list.
 */
package playerapp.vidnew.multi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XX_video_FolderListGenerator1 {

    /**
     * One entry a folder, in the map's order: its name, its folder path, its number of videos and
     * the videos themselves.
     */
    public static ArrayList<XX_video_Video_Folder_Data1> getSavedVideoListFromFolderHashMap(HashMap<String, ArrayList<XX_video_Video_Data1>> folderListHashMap) {
        ArrayList<XX_video_Video_Folder_Data1> folders = new ArrayList<>();
        // The result follows the map's iteration order; a LinkedHashMap keeps insertion order.
        for (Map.Entry<String, ArrayList<XX_video_Video_Data1>> entry : folderListHashMap.entrySet()) {
            XX_video_Video_Folder_Data1 folder = new XX_video_Video_Folder_Data1();
            folder.setTitle(entry.getKey());
            // The folder path comes from the first video, so every list in the map must be
            // non-empty.
            folder.setPath(entry.getValue().get(0).folderpath);
            // The count is stored as text; for example, a list of 3 videos gives "3".
            folder.setSize(String.valueOf(entry.getValue().size()));
            folder.setVideo_data1s(entry.getValue());
            folders.add(folder);
        }
        return folders;
    }
}
