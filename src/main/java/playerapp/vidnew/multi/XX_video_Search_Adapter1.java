package playerapp.vidnew.multi;

/**
 * The type of the folder screen's search adapter field; the screen keeps its search hidden.
 */
public class XX_video_Search_Adapter1 {
}
