/*
 * Provides static comparators that the loader and the list screens pass to Collections.sort. A
 * descending order comes from wrapping one of them in Collections.reverseOrder, as the loader
 * does.
 */
package playerapp.vidnew.multi;

import java.util.Comparator;

/**
 * The orders the video and folder lists are sorted in, each ascending.
 */
public class XX_video_NewGetFilesService1 {

    public static Comparator<XX_video_Video_Data1> stringTitle = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // Case is ignored, so "b.mp4" and "B.mp4" compare equal; titles must not be null.
            return v1.title.compareToIgnoreCase(v2.title);
        }
    };

    public static Comparator<XX_video_Video_Data1> stringDuration = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // Durations are millisecond ints; Integer.compare avoids the overflow that a
            // subtraction could hit.
            return Integer.compare(v1.duration, v2.duration);
        }
    };

    /**
     * size holds a decimal byte count, so it is compared as a number.
     */
    public static Comparator<XX_video_Video_Data1> stringSize = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // For example, "900" sorts before "1000", which a plain string compare would reverse;
            // a non-numeric size throws NumberFormatException.
            return Long.compare(Long.parseLong(v1.size), Long.parseLong(v2.size));
        }
    };

    public static Comparator<XX_video_Video_Data1> stringdate = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // date1 holds the DATE_ADDED seconds, so older videos come first.
            return Long.compare(v1.date1, v2.date1);
        }
    };

    /**
     * By the number of pixels, width x height.
     */
    public static Comparator<XX_video_Video_Data1> stringresolution = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // Cast to long before multiplying so large sizes cannot overflow int; 1280x720 is
            // 921600 pixels and sorts above 640x480 at 307200.
            return Long.compare((long) v1.width * v1.height, (long) v2.width * v2.height);
        }
    };

    public static Comparator<XX_video_Video_Data1> stringType = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // Compares MIME type text, so "video/avi" comes before "video/mp4".
            return v1.mime_type.compareToIgnoreCase(v2.mime_type);
        }
    };

    public static Comparator<XX_video_Video_Data1> strigLocation = new Comparator<XX_video_Video_Data1>() {
        @Override
        public int compare(XX_video_Video_Data1 v1, XX_video_Video_Data1 v2) {
            // Compares full paths, which groups videos by folder before ordering them by name.
            return v1.path.compareToIgnoreCase(v2.path);
        }
    };

    public static Comparator<XX_video_AlbumDetail1> stringFolderTitle = new Comparator<XX_video_AlbumDetail1>() {
        @Override
        public int compare(XX_video_AlbumDetail1 a1, XX_video_AlbumDetail1 a2) {
            // Compares folder names with case ignored.
            return a1.foldername1.compareToIgnoreCase(a2.foldername1);
        }
    };

    /**
     * size holds the folder's bytes as a decimal number.
     */
    public static Comparator<XX_video_AlbumDetail1> stringFolderSize = new Comparator<XX_video_AlbumDetail1>() {
        @Override
        public int compare(XX_video_AlbumDetail1 a1, XX_video_AlbumDetail1 a2) {
            // Compares numerically, as the video comparator does; the main screen writes size as
            // the folder's summed bytes.
            return Long.compare(Long.parseLong(a1.size), Long.parseLong(a2.size));
        }
    };

    public static Comparator<XX_video_AlbumDetail1> strigFolderLocation = new Comparator<XX_video_AlbumDetail1>() {
        @Override
        public int compare(XX_video_AlbumDetail1 a1, XX_video_AlbumDetail1 a2) {
            // Compares folder paths with case ignored.
            return a1.FolderPath1.compareToIgnoreCase(a2.FolderPath1);
        }
    };
}
