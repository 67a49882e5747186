/*
 * Carries one album's data: its folder name and path, bucket id, size text, id, list of videos, a
 * bitmap, a type and a last-opened flag. The adapter reads the folder name, bucket id and video
 * list, and sets isLastOpen when a row is tapped. All fields except type are public, so the
 * getters and setters are optional access paths.
 */
package playerapp.vidnew.multi;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

public class XX_video_AlbumDetail1 implements Serializable {
    public String foldername1;
    public String bucket_id;
    public String size;
    public String FolderPath1;
    public String id;
    /**
     * The adapter shows this list's size and passes it on as "FilesList", so it must be set before
     * the album is bound.
     */
    public ArrayList<XX_video_Video_Data1> pathlist;
    public Bitmap bitmap1;
    /**
     * Package-private and defaults to 0.
     */
    int type;
    /**
     * Set to 1 for the album tapped last and back to 0 on the one before.
     */
    public int isLastOpen = 0;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }


    public int getIsLastOpen() {
        return isLastOpen;
    }

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public ArrayList<XX_video_Video_Data1> getPathlist() {
        return pathlist;
    }

    public void setPathlist(ArrayList<XX_video_Video_Data1> path) {
        this.pathlist = path;
    }

    public Bitmap getBitmap1() {
        return bitmap1;
    }

    public void setBitmap1(Bitmap bmp) {
        this.bitmap1 = bmp;
    }

    public String getFoldername1() {
        return foldername1;
    }

    public void setFoldername1(String foldername) {
        this.foldername1 = foldername;
    }

    public String getBucket_id() {
        return bucket_id;
    }

    public void setBucket_id(String bucket_id) {
        this.bucket_id = bucket_id;
    }

    public String getFolderPath1() {
        return FolderPath1;
    }

    public void setFolderPath1(String folderPath) {
        this.FolderPath1 = folderPath;
    }

}
