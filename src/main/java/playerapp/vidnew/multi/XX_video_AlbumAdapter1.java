/*
 * Feeds a RecyclerView with one row per album, showing its folder name and video count, and runs
 * tap and long-press handling. A tap opens XX_video_VideoListActivity11 with that album's video
 * list, unless selection mode is on, in which case it toggles the row. Selected positions live in
 * a SparseBooleanArray. Every selection change rebinds all rows and calls
 * activity1.BottomMenuHandlar, so the activity can update its menu. Binding and selection rely on
 * the fields that only the three-argument constructor sets.
 */
package playerapp.vidnew.multi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class XX_video_AlbumAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * The three-argument constructor replaces this with the caller's list itself, and AddAll swaps
     * in a new list.
     */
    ArrayList<XX_video_AlbumDetail1> data1 = new ArrayList<>();
    /**
     * True while the adapter is in multi-select mode; selectView turns it on and turns it off
     * again once no position is selected.
     */
    public boolean multi_select_flag1 = false;
    XX_video_MainActivity1 activity1;
    /**
     * Keyed by adapter position, not by album identity, so entries refer to whatever album sits at
     * that index.
     */
    private SparseBooleanArray mSelectedItemsIds1;
    private XX_video_Utils1 utils1;

    /**
     * Sets only the context; activity1, utils1, the selection array and the ad stay null.
     */
    public XX_video_AlbumAdapter1(Activity mContext) {
        this.mContext = mContext;
    }

    public XX_video_AlbumAdapter1(XX_video_MainActivity1 activity1, Context mContext, ArrayList<XX_video_AlbumDetail1> list) {
        this.data1 = list;
        this.mContext = mContext;
        this.activity1 = activity1;
        utils1 = new XX_video_Utils1(mContext);

        mSelectedItemsIds1 = new SparseBooleanArray();

        // The interstitial is created and given its unit id here but not loaded, so
        // showInterstitial shows nothing until something loads it.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.admob_interstitial));
    }

    /**
     * Resets the selection array along with the data, so old positions cannot highlight new
     * albums; multi_select_flag1 and oldLastOpen are left as they were.
     */
    public void AddAll(ArrayList<XX_video_AlbumDetail1> list) {
        data1.clear();
        data1 = new ArrayList<>();
        mSelectedItemsIds1 = new SparseBooleanArray();
        data1.addAll(list);
        Log.e("TAG", "AddAll: " + list.size() + " >>> " + data1.size());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xx_video_row_album_items, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        final ViewHolder holder = (ViewHolder) holder1;

        // Any exception while filling the text, such as a null folder name or path list, is
        // swallowed and leaves the row's text as it was.
        try {
            // A folder named "0" is shown as "Internal Memory".
            if (data1.get(position).getFoldername1().equalsIgnoreCase("0"))
                holder.folder_name.setText("Internal Memory");
            else
                holder.folder_name.setText(data1.get(position).getFoldername1());

            // For example, an album with 3 videos shows "3 Video".
            holder.No_of_video.setText(data1.get(position).getPathlist().size() + " Video");


            // Black and gray are applied when the last-played setting is not "1", or when it is
            // "1" but the stored bucket differs from this folder; for the matching folder the
            // colours are left unchanged.
            if (!XX_video_preferences1.getSettings(mContext, Video_MAX_Constant1.LAST_PLAYED1).equals("1")) {
                holder.folder_name.setTextColor(activity1.getResources().getColor(R.color.black));
                holder.No_of_video.setTextColor(activity1.getResources().getColor(R.color.gray));
            } else if (!XX_video_preferences1.getSettings(mContext, Video_MAX_Constant1.LAST_BUCKET1)
                    .equals(data1.get(position).getFoldername1())) {

                holder.folder_name.setTextColor(activity1.getResources().getColor(R.color.black));
                holder.No_of_video.setTextColor(activity1.getResources().getColor(R.color.gray));
            }
        } catch (Exception e) {

        }

        // selectView stores only true values and deletes on false, so selected is either null
        // or true.
        Boolean selected = mSelectedItemsIds1.get(position);
        // SparseBooleanArray.get(int) returns a primitive false for absent keys, so the boxed
        // value is never null: selected rows get the highlight drawable and every other row is set
        // to white, which also clears a highlight left on a recycled view.
        if (selected != null) {
            if (selected) {
                holder.selection_bg.setBackgroundResource(R.drawable.bg_video_selected);
            } else {
                holder.selection_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        // The listener captures the position this row was bound at.
        holder.rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on positions 0, 4, 8 and so on call MyConstant.loadfacebookAd first, even
                // in selection mode.
                if (position % 4 == 0) {
                    MyConstant.loadfacebookAd(mContext);
                }
                if (multi_select_flag1) {
                    toggleSelection(position);
                    return;
                }

                multi_select_flag1 = false;

                Log.e("TAG", "onClick:-- " + position + " >>> " + oldLastOpen);
                // Clears the flag of the album opened last (index oldLastOpen, which starts at 0)
                // and sets the tapped album as last opened.
                data1.get(oldLastOpen).setIsLastOpen(0);
                data1.get(position).setIsLastOpen(1);
                oldLastOpen = position;

                // The receiving activity gets the album's video list as a Serializable under
                // "FilesList", its position as a string and its bucket id.
                Bundle bundle = new Bundle();
                bundle.putSerializable("FilesList", data1.get(position).getPathlist());
                bundle.putString("group_pos", String.valueOf(position));
                bundle.putString("bucket_id", data1.get(position).getBucket_id());

                Intent intent = new Intent(mContext, XX_video_VideoListActivity11.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }

        });

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.rootview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                toggleSelection(position);
                return true;
            }
        });

    }

    /**
     * Index into data1 of the album flagged as last opened; it starts at 0, so the first tap
     * clears the flag on the first album.
     */
    int oldLastOpen = 0;

    InterstitialAd mInterstitialAd;

    /**
     * Shows the ad only if it has finished loading; otherwise nothing happens.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }
    }

    /**
     * Clears every selection, leaves selection mode, redraws all rows and lets the activity
     * refresh its bottom menu.
     */
    public void removeSelection() {
        multi_select_flag1 = false;
        mSelectedItemsIds1 = new SparseBooleanArray();
        notifyDataSetChanged();
        activity1.BottomMenuHandlar(mContext);

    }

    public boolean isMultiSelected() {
        return multi_select_flag1;
    }

    /**
     * Because false deletes the key, the array holds only selected positions. For example,
     * selecting row 2 gives size 1 and turns the flag on; toggling it again deletes it, size drops
     * to 0 and the flag goes off.
     */
    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds1.put(position, value);
        else
            mSelectedItemsIds1.delete(position);

        notifyDataSetChanged();
        if (!multi_select_flag1)
            multi_select_flag1 = true;
        if (getSelectedCount() <= 0)
            multi_select_flag1 = false;
        activity1.BottomMenuHandlar(mContext);
    }

    public void toggleSelection(int position) {
        // An absent position reads as false, so toggling it selects it; a stored true is negated
        // to false and deleted.
        selectView(position, !mSelectedItemsIds1.get(position));
    }

    public int getSelectedCount() {
        // Equals the number of selected rows, because only true entries are kept.
        return mSelectedItemsIds1.size();
    }

    public SparseBooleanArray getSelectedIds() {
        // Returns the live array, not a copy; AddAll and removeSelection replace it, so a
        // reference held by a caller stops reflecting later changes.
        return mSelectedItemsIds1;
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }


    /**
     * Caches the row's four views by id from xx_video_row_album_items, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        FrameLayout rootview;

        CustomTextView folder_name;

        CustomTextView No_of_video;
        RelativeLayout selection_bg;

        public ViewHolder(View item) {
            super(item);

            rootview = (FrameLayout) item.findViewById(R.id.rootview);
            selection_bg = (RelativeLayout) item.findViewById(R.id.selection_bg);
            folder_name = (CustomTextView) item.findViewById(R.id.folder_name);
            No_of_video = (CustomTextView) item.findViewById(R.id.no_video);

        }
    }


    /**
     * Picks the largest unit whose value is strictly greater than 1 and formats it with one
     * decimal. For example, 1,572,864 bytes gives k = 1536 and m = 1.5, so the result is "1.5 MB".
     * Exactly 1024 bytes gives k = 1.0, which is not greater than 1, so the result is "1024.0 B".
     */
    public String humanReadableByteCount(long bytes) {
        double b = bytes;
        double k = bytes / 1024.0;
        double m = ((bytes / 1024.0) / 1024.0);
        double g = (((bytes / 1024.0) / 1024.0) / 1024.0);
        double t = ((((bytes / 1024.0) / 1024.0) / 1024.0) / 1024.0);

        DecimalFormat dec = new DecimalFormat("0.0");

        if (t > 1) {
            return dec.format(t).concat(" TB");
        } else if (g > 1) {
            return dec.format(g).concat(" GB");
        } else if (m > 1) {
            return dec.format(m).concat(" MB");
        } else if (k > 1) {
            return dec.format(k).concat(" KB");
        } else {
            return dec.format(b).concat(" B");
        }
    }

}
