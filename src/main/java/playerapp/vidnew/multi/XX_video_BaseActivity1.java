package playerapp.vidnew.multi;

import android.support.v7.app.AppCompatActivity;

/**
 * The activity the video screens extend.
 */
public class XX_video_BaseActivity1 extends AppCompatActivity {
}
