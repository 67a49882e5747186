package playerapp.vidnew.multi.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's name for com.makeramen's RoundedImageView.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
