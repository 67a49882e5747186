/*
 * Serializable record for one video, carrying its path, title, size, dates, dimensions, MIME type
 * and folder details, plus a view type that defaults to 1. Equality and hashing use only the path,
 * so two records with the same path but different titles count as equal, and a hash-based set
 * keeps just one of them. The path must be non-null before a record is compared or hashed.
 */
package playerapp.vidnew.multi;

import java.io.Serializable;

public class XX_video_Video_Data1 implements Serializable{
    public String path;
    public String  title;
    public int duration;
    public String bucket_name;
    public String bucket_id;
    public int No_of_Video;
    public String video_thumnail;
    public String video_id;
    public String size;
    public String date;
    public long date1;
    public int height;
    public int width;
    public String mime_type;
    public String folderpath;
    public int viewType = 1;
    public String frameatTime;

  public  int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object obj) {
        // The object's own path must be non-null; a null obj or a different type yields false.
        return obj!=null && obj instanceof XX_video_Video_Data1 && this.path.equals(((XX_video_Video_Data1) obj).path);
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal records always share a hash code.
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "XX_video_Video_Data1{" +
                "path='" + path + '\'' +
                ", title='" + title + '\'' +
                ", duration=" + duration +
                ", bucket_name='" + bucket_name + '\'' +
                ", bucket_id='" + bucket_id + '\'' +
                ", No_of_Video=" + No_of_Video +
                ", video_thumnail='" + video_thumnail + '\'' +
                ", video_id='" + video_id + '\'' +
                ", size='" + size + '\'' +
                ", date='" + date + '\'' +
                ", date1=" + date1 +
                ", height=" + height +
                ", width=" + width +
                ", mime_type='" + mime_type + '\'' +
                ", folderpath='" + folderpath + '\'' +
                ", frameatTime='" + frameatTime + '\'' +
                '}';
    }
}
