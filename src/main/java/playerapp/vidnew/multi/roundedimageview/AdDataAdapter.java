/*
 * Binds a list of AppData to rows inflated from ad_row_app and loads each icon with Glide. The
 * adapter never changes the list, so the caller's list decides what shows. RecyclerTouchListener
 * is attached to the RecyclerView separately and turns raw touches into tap and long-press
 * callbacks through ClickListener.
 */
package playerapp.vidnew.multi.roundedimageview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import playerapp.vidnew.multi.R;

/**
 * The exit screen's "more apps" grid: each app's icon and name.
 */
public class AdDataAdapter extends RecyclerView.Adapter<AdDataAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<AppData> appLists;

    public AdDataAdapter(Context mContext, ArrayList<AppData> appLists) {
        this.mContext = mContext;
        this.appLists = appLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_row_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.app_name.setText(appLists.get(position).getAppName());
        // Glide loads the icon string asynchronously into the row's ImageView, tied to the
        // lifecycle of mContext.
        Glide.with(mContext).load(appLists.get(position).getAppIcon()).into(holder.app_icon);
    }

    @Override
    public int getItemCount() {
        // The count follows the held list; if the caller changes that list, the rows change only
        // after a notify call.
        return appLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView app_icon;
        TextView app_name;

        public ViewHolder(View item) {
            super(item);
            app_icon = (ImageView) item.findViewById(R.id.app_icon);
            app_name = (TextView) item.findViewById(R.id.app_name);
        }
    }

    /**
     * Both callbacks get the touched row's view and its adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Reports a tap and a long press on an item of the RecyclerView, with the item's position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks a single tap, which onInterceptTouchEvent turns into
                    // onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press finds the row under the finger itself, because it comes from
                    // the detector rather than from onInterceptTouchEvent.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while
                        // the adapter is updating.
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of the short-circuit, only events over a row reach the detector; it returns
            // true on the up event of a single tap, so onClick fires once per tap.
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so scrolling and the rows' own click
            // handling still work.
            return false;
        }

        /**
         * Never called, because onInterceptTouchEvent never returns true.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
