/*
 * Shows a list of video entries as rows in a RecyclerView, filling each row with thumbnail, play
 * length, name, resolution, date, size and file name, with some parts switched by stored
 * preferences. A click opens the video through the owning activity, or toggles selection while
 * multi-select is on. A long click always toggles selection. Selections are kept in a
 * SparseBooleanArray keyed by adapter position, and every change in them calls the activity's
 * BottomMenuHandlar so its bottom menu can follow the adapter's state.
 */
package playerapp.vidnew.multi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class XX_video_FilesGridAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    XX_video_VideoListActivity11 activity;
    int group_pos = 0;
    public final int VIEW_TYPE_ADVERTIZE = 2;
    public final int VIEW_TYPE_HEADER = 2;
    public final int VIEW_TYPE_ITEM = 1;
    public boolean multi_select_flag = false;
    private final Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes show up after addAll
     * or another notify call.
     */
    private final ArrayList<XX_video_Video_Data1> filesData;
    private final XX_video_Utils1 utils1;
    InterstitialAd mInterstitialAd;
    private XX_video_MainActivity1 mainActivity1;
    private SparseBooleanArray mSelectedItemsIds;

    public XX_video_FilesGridAdapter1(XX_video_VideoListActivity11 activity, Context mContext, ArrayList<XX_video_Video_Data1> filesData, int group_pos) {
        this.mContext = mContext;
        this.filesData = filesData;
        this.group_pos = group_pos;
        this.activity = activity;
        Log.e("TAG", "XX_video_FilesGridAdapter1: " + filesData.size());

        // mainActivity1 is set only when the context is that activity type, and stays null
        // otherwise.
        if (mContext instanceof XX_video_MainActivity1) {
            mainActivity1 = ((XX_video_MainActivity1) mContext);
        }
        utils1 = new XX_video_Utils1(mContext);
        mSelectedItemsIds = new SparseBooleanArray();
        mInterstitialAd = new InterstitialAd(mContext);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.admob_interstitial));
        // Stable ids are the positions themselves (see getItemId).
        setHasStableIds(true);
    }

    /**
     * Clears every selection by swapping in a new empty array, then resets the flag before calling
     * the activity, so the handler runs with multi-select already off.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
        multi_select_flag = false;
        activity.BottomMenuHandlar(mContext);

    }

    /**
     * Only true entries are stored, because deselecting deletes the key, so size() of the array
     * equals the number of selected rows. The flag is set first and then cleared again if nothing
     * is left selected.
     */
    public void selectView(int position, boolean value) {
        if (value) {
            mSelectedItemsIds.put(position, value);
        } else {
            mSelectedItemsIds.delete(position);
        }
        notifyDataSetChanged();

        if (!multi_select_flag) {
            multi_select_flag = true;
        }

        if (getSelectedCount() <= 0) {
            multi_select_flag = false;
        }
        activity.BottomMenuHandlar(mContext);

    }

    public void toggleSelection(int position) {
        // SparseBooleanArray.get returns false for a missing key, so an unselected position flips
        // to selected.
        selectView(position, !mSelectedItemsIds.get(position));
    }

    private void showInterstitial() {
        // Shows the interstitial only if it has finished loading, and otherwise does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the live array, so callers see later changes and can change it directly.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds: 3725000 gives 1, 2, 5 and "1:02:05",
     * while 65000 gives "01:05". Integer division truncates toward zero, so a value from -1999 to
     * -1000 gives sec -1 and an empty string.
     */
    public static String getDuration(int milliseconds) {
        long sec = (milliseconds / 1000) % 60;
        long min = (milliseconds / (1000 * 60)) % 60;
        long hour = milliseconds / (1000 * 60 * 60);
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        stringBuilder.setLength(0);

        return hour > 0 ? mFormatter.format("%d:%02d:%02d", hour, min, sec).toString()
                : sec == -1 ? mFormatter.format("").toString() : mFormatter.format("%02d:%02d", min, sec).toString();
    }

    private String getVideoLength(String videoPath) {
        try {
            MediaPlayer mp = MediaPlayer.create(mContext, Uri.parse(videoPath));
            int duration = mp.getDuration();
            mp.release();
            // Seconds are the total seconds minus the whole minutes: 125000 ms gives 2 minutes and
            // 125 - 120 = 5, so "2:05 " with a trailing space. If MediaPlayer.create returns null
            // or any call fails, the catch returns "0:00".
            return String.format("%s:%s ", TimeUnit.MILLISECONDS.toMinutes(duration), DigitPad(TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
        } catch (Exception e) {
            return "0:00";
        }
    }

    /**
     * Left-pads with one zero to two characters, so 5 becomes "05". Negative numbers such as -5
     * are already two characters long and stay as they are.
     */
    public String DigitPad(long l) {
        String digits = String.valueOf(l);
        if (digits.length() < 2) {
            return "0" + digits;
        }

        return digits;
    }

    @Override
    public int getItemCount() {
        return (filesData == null) ? 0 : filesData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each data item, not from position.
        return filesData.get(position).getViewType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        Log.d("TAG", "onCreateViewHolder: " + viewType);
        // Only VIEW_TYPE_ITEM gets a holder, and for any other type the returned holder is null.
        switch (viewType) {

            case VIEW_TYPE_ITEM:
                viewHolder = new DataViewHolder(inflater.inflate(R.layout.xx_video_row_video_item, parent, false));
                break;
        }


        return viewHolder;
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case VIEW_TYPE_ITEM:
                XX_video_Video_Data1 file = filesData.get(position);
                DataViewHolder itemHolder = (DataViewHolder) holder;

                // The thumbnail is loaded only when the thumbnail preference is 0, and Glide
                // errors are swallowed.
                if (XX_video_preferences1.getThumbnail(mContext, "thumbnail") == 0) {
                    try {
                        Glide.with(mContext).load(file.path).into(itemHolder.thumbnail);
                    } catch (Exception e) {
                    }
                }

                itemHolder.duratio.setVisibility(View.VISIBLE);
                try {
                    // Opens a MediaPlayer on each bind just to read the length, and releases it
                    // right away. Any failure shows "00:00".
                    MediaPlayer mPlayer = MediaPlayer.create(mContext, Uri.parse(filesData.get(position).path));
                    int duration = mPlayer.getDuration();
                    mPlayer.release();
                    itemHolder.duratio.setText(getDuration(duration));

                } catch (Exception e) {
                    itemHolder.duratio.setText("00:00");
                }


                if (XX_video_preferences1.getFileExtention(mContext, "file_extention") == 2) {
                    String file_name = filesData.get(position).title;

                    if (file_name.startsWith("."))
                        file_name = file_name.replaceFirst(".", "");

                    itemHolder.video_name.setText(file_name);
                } else {
                    String file_name = filesData.get(position).title;
                    // take only the file name without extension
                    String fileName = file_name;
                    int lastdot = file_name.lastIndexOf(".");

                    // A dot at index 0 means a hidden file, so ".clip.mp4" and names with no dot
                    // keep their full text, while "clip.final.mp4" becomes "clip.final".
                    if (file_name.indexOf(".") > 0) {
                        fileName = file_name.substring(0, lastdot);
                    }

                    try
                    {
                        itemHolder.video_name.setText(fileName);
                    }

                    catch (Exception e) {

                        e.printStackTrace();
                    }

                }
                itemHolder.resolution.setVisibility(View.VISIBLE);
                itemHolder.resolution.setText(filesData.get(position).width + "x" + filesData.get(position).height);

                itemHolder.date.setText(filesData.get(position).date);

                if (XX_video_preferences1.getSize(mContext, "size") == 5) {
                    itemHolder.size.setVisibility(View.VISIBLE);
                    // The size is stored as a string of bytes and is parsed before formatting.
                    itemHolder.size.setText(humanReadableByteCount(Long.parseLong(filesData.get(position).size)));
                } else {
                    itemHolder.size.setVisibility(View.GONE);
                }
                Log.i("jj", "onBindViewHolder: " + filesData.get(position).folderpath);

                // Shows the part after the last '/'. With no slash, lastIndexOf gives -1, so the
                // whole path is shown.
                String fileName = filesData.get(position).path.substring(filesData.get(position).path.lastIndexOf('/') + 1);
                itemHolder.location.setText(fileName);
                // The listener captures the position at bind time.
                itemHolder.mainlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("TAG", "onClick: "+position+" >> "+filesData.get(position).getViewType());

                        if (multi_select_flag) {
                            toggleSelection(position);
                        } else {
                            multi_select_flag = false;

                            ArrayList<XX_video_Video_Data1> adapterData = new ArrayList<>();
                            // Collects the entries that have a path.
                            for (XX_video_Video_Data1 videoData : filesData) {
                                if (videoData.path != null)
                                    adapterData.add(videoData);
                            }

                            Bundle bundle = new Bundle();
                            // The full list goes into the bundle under "Data", and the activity
                            // gets the clicked position and group_pos to open the video.
                            bundle.putSerializable("Data", filesData);
                            activity.startAct(position, group_pos, bundle);


                            // Calls loadfacebookAd when the clicked position is 0, 4, 8 and so on.
                            if (position % 4 == 0) {
                                MyConstant.loadfacebookAd(mContext);
                            }
                        }
                    }
                });

                // SparseBooleanArray.get(int) returns a primitive false for a missing key, so
                // selected is never null here and every bound row gets either the selected drawable
                // or the white background.
                Boolean selected = mSelectedItemsIds.get(position);
                if (selected != null) {
                    if (selected) {
                        itemHolder.selection_bg.setBackgroundResource(R.drawable.bg_video_selected);

                    } else {
                        itemHolder.selection_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }
                }
                itemHolder.mainlayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        toggleSelection(position);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
                break;


            default:
                break;
        }


    }

    public boolean isMultiSelected() {
        return multi_select_flag;
    }

    /**
     * Looks up each row view once at creation, so binding only sets values.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        TextView duratio;
        RoundedImageView thumbnail;
        ImageView default_image;
        TextView video_name;
        TextView size;
        TextView date;
        TextView location;
        TextView resolution;

        private final FrameLayout mainlayout;
        private final RelativeLayout selection_bg;

        public DataViewHolder(View itemView) {
            super(itemView);
            duratio = (TextView) itemView.findViewById(R.id._time);
            selection_bg = (RelativeLayout) itemView.findViewById(R.id.selection_bg);
            mainlayout = (FrameLayout) itemView.findViewById(R.id.mainlayout);
            thumbnail = (RoundedImageView) itemView.findViewById(R.id.video_img);
            default_image = (ImageView) itemView.findViewById(R.id.default_img);
            video_name = (TextView) itemView.findViewById(R.id.video_name);
            size = (TextView) itemView.findViewById(R.id.size);
            date = (TextView) itemView.findViewById(R.id.date);
            location = (TextView) itemView.findViewById(R.id.location);
            resolution = (TextView) itemView.findViewById(R.id.resolution);
        }
    }

    /**
     * Only redraws the rows; the caller changes the shared list beforehand.
     */
    public void addAll() {
        notifyDataSetChanged();
    }

    /**
     * Picks the largest unit whose value is strictly above 1 and prints one decimal: 1536 bytes
     * gives kb 1.5 and "1.5 KB". Exactly 1024 bytes gives kb 1.0, which is not above 1, so the
     * result is "1024.0 B".
     */
    public String humanReadableByteCount(long bytes) {

        double kb = (double) bytes / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        DecimalFormat singleDForm = new DecimalFormat("0.0");
        if (tb > 1) {
            return singleDForm.format(tb).concat(" TB");

        } else if (gb > 1) {
            return singleDForm.format(gb).concat(" GB");
        } else if (mb > 1) {
            return singleDForm.format(mb).concat(" MB");
        } else if (kb > 1) {
            return singleDForm.format(kb).concat(" KB");
        } else {
            return singleDForm.format((double) bytes).concat(" B");
        }
    }

    private String getViewType(int pos) {
        return "item";
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }
}
