/*
 * Carries a folder name, a folder path and a list of inner file paths across Android Parcels.
 * writeToParcel writes the fields in the order name, path, list, and the Parcel constructor must
 * read them back in that same order. Otherwise the values land in the wrong fields or the read
 * fails.
 */
package playerapp.vidnew.multi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class XX_video_AlbumListModel1 implements Parcelable
{

    /**
     * Android looks up this public static field, named CREATOR, to rebuild instances from a
     * Parcel.
     */
    public static final Creator<XX_video_AlbumListModel1> CREATOR = new AlbumListModelCreator();
    public String foldername;
    public String folderpath;
    public ArrayList<String> innerfilePath;

    /**
     * The only constructor, and it reads from a Parcel, so instances come from unparcelling or
     * from a subclass in this package.
     */
    protected XX_video_AlbumListModel1(Parcel in) {
        foldername = in.readString();
        folderpath = in.readString();
        innerfilePath = in.createStringArrayList();
    }

    public String getFoldername() {
        return foldername;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public String getFolderpath() {
        return folderpath;
    }

    public void setFolderpath(String folderpath) {
        this.folderpath = folderpath;
    }

    public ArrayList<String> getInnerfilePath() {
        return innerfilePath;
    }

    public void setInnerfilePath(ArrayList<String> innerfilePath) {
        this.innerfilePath = innerfilePath;
    }

    @Override
    public int describeContents()
    {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(foldername);
        dest.writeString(folderpath);
        dest.writeStringList(innerfilePath);
    }


    static class AlbumListModelCreator implements Creator<XX_video_AlbumListModel1> {
        @Override
        public XX_video_AlbumListModel1 createFromParcel(Parcel source) {
            return new XX_video_AlbumListModel1(source);
        }

        @Override
        public XX_video_AlbumListModel1[] newArray(int size) {
            // The array's slots start as null; the framework fills them.
            return new XX_video_AlbumListModel1[size];
        }
    }
}
