/*
 * Decides at launch whether to request an ad, then hands off to the folder list right away.
 */
package playerapp.vidnew.multi.roundedimageview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import playerapp.vidnew.multi.Const;
import playerapp.vidnew.multi.MyConstant;
import playerapp.vidnew.multi.XX_video_MainActivity1;

/**
 * The launcher activity: loads the interstitial when ads are shown, then opens the main screen.
 */
public class Adfirst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Const.isShow) {
            MyConstant.loadfacebookAd(this);
        }
        startActivity(new Intent(this, XX_video_MainActivity1.class));
        // Finishing removes the launcher from the back stack, so back from the main screen does
        // not return here.
        finish();
    }
}
