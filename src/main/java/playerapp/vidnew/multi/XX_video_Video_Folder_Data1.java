/*
 * Serializable record for a folder: its title, path, size, last-open flag (default 0) and list of
 * video records. Equality and hashing use only the title, so folders at different paths with the
 * same title compare equal. The title must be non-null before a record is compared or hashed.
 */
package playerapp.vidnew.multi;

import java.io.Serializable;
import java.util.ArrayList;

public class XX_video_Video_Folder_Data1 implements Serializable {
    public String title;
    public String path;
    public String size;
    public int isLastOpen=0;

    public int getIsLastOpen() {
        return isLastOpen;
    }

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public ArrayList<XX_video_Video_Data1> getVideo_data1s() {
        return video_data1s;
    }

    public void setVideo_data1s(ArrayList<XX_video_Video_Data1> video_data1s) {
        this.video_data1s = video_data1s;
    }

    /**
     * Set only through setVideo_data1s; it stays null until then, and toString prints null in that
     * case.
     */
    ArrayList<XX_video_Video_Data1> video_data1s;

    @Override
    public String toString() {
        return "XX_video_Video_Folder_Data1{" +
                "title='" + title + '\'' +
                ", path='" + path + '\'' +
                ", size='" + size + '\'' +
                ", video_data1s=" + video_data1s +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath( String path){
        this.path=path;
    }
    public  String getPath(){
        return  this.path;
    }
    public  void setSize(String size){
        this.size=size;
    }
    public  String getSize(){
        return  this.size;
    }

    @Override
    public boolean equals(Object obj) {
        // Calls getTitle on both objects, so a null title on either side throws.
        return obj!=null && obj instanceof XX_video_Video_Folder_Data1 && getTitle().equals(((XX_video_Video_Folder_Data1) obj).getTitle());
    }

    @Override
    public int hashCode() {
        return getTitle().hashCode();
    }
}
