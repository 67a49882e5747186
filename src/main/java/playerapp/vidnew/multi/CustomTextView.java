/*
 * Supplies a TextView subclass that adds nothing to AppCompatTextView.
 */
package playerapp.vidnew.multi;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The TextView the layouts use.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * With only this constructor, the view can be inflated from XML but not built from a Context
     * alone.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
