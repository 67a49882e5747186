/*
 * Shows an exit screen with three choices: quit, go back to Adfirst, or open this app's store
 * page. It also fills a three-column grid with other apps fetched from a remote service. onCreate
 * wires up the buttons, starts a Facebook native ad only when Const.isShow is true, and launches
 * the getExitData task. That task fetches JSON in the background, then on the UI thread turns each
 * entry into an AppData for AdDataAdapter. Tapping a grid cell opens the Play Store page for that
 * entry's package, and onDestroy releases the native ad.
 */
package playerapp.vidnew.multi.roundedimageview;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import playerapp.vidnew.multi.Const;
import playerapp.vidnew.multi.R;

public class AdExitActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private AdDataAdapter adapterStart = null;
    private LinearLayout adView;

    private AdView admobads;
    private ArrayList<AppData> appLists;
    /**
     * Holds the current native ad. onAdLoaded compares against it to drop callbacks for other ads,
     * and onDestroy destroys it.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;

    /**
     * Builds a native ad from the placement id in R.string.fb_native and loads it asynchronously.
     * Views are only inflated in onAdLoaded, and onError does nothing, so nothing appears if
     * loading fails.
     */
    private void showFBNativeAd() {
        nativeAd = new NativeAd(AdExitActivity.this, getString(R.string.fb_native));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for any ad other than the current one
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                // Inflates the ad unit and attaches it as a new child of native_ad_container.
                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(AdExitActivity.this);
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // ad_choices_container is looked up on the activity, not on adView, so it must
                // exist in the activity layout. The AdChoices view is inserted at index 0, ahead
                // of any existing children.
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(AdExitActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView, 0);

                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are passed as clickable views.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        nativeAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ad_activity_exit);

        recyclerView = findViewById(R.id.recycle_view_exit);

        // The ad is requested only when Const.isShow is set; otherwise native_ad_container stays
        // empty.
        if (Const.isShow) {
            showFBNativeAd();
        }

        Button btn_yes = findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the user to the home screen, finishes this activity, and then ends the
                // process with System.exit(0).
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                finish();
                System.exit(0);


            }
        });
        Button btn_no = findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to Adfirst and finishes, so this exit screen is not left on the back
                // stack.
                startActivity(new Intent(AdExitActivity.this, Adfirst.class));
                finish();

            }
        });
        Button btn_rate = findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the market: URI for this app's own package, then finishes.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));

                finish();


            }
        });
        // Starts the background fetch. The grid is set up only when the fetch completes.
        new getExitData().execute();
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Adfirst.class));
    }

    /**
     * doInBackground returns null and keeps the response in responsestr. onPostExecute reads that
     * field instead of its results parameter.
     */
    private class getExitData extends AsyncTask<String, String, String> {

        String responsestr;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Sends this app's own package name to the service.
            String packageName = getApplicationContext().getPackageName();
            String strURL = "http://ads.example/api/GetExitAppsGrid.php";
            responsestr = API.callAPI(AdExitActivity.this, strURL, packageName);
            Log.i("response_login", "response_login:" + responsestr);
            return null;
        }

        @Override
        protected void onPostExecute(String results) {
            Log.i("res_que", "res_que : " + responsestr);

            // A new list is built on every run. On a null response or bad JSON, the grid is still
            // set up but empty.
            appLists = new ArrayList<>();
            if (responsestr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(responsestr);
                    // getJSONArray throws JSONException when "data" is missing or is not an array.
                    // The catch below then leaves the list empty, or keeps only the entries parsed
                    // before a malformed item.
                    if (jsonObject.getJSONArray("data") != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                            String appName = jsonObject1.getString("appName");
                            String appIcon = jsonObject1.getString("appIcon");
                            String appPackageName = jsonObject1.getString("appPackageName");

                            // AppData takes name, package and icon in that order, which differs
                            // from the order the fields are read above.
                            appLists.add(new AppData(appName, appPackageName,
                                    appIcon));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            AdExitActivity.this.adapterStart = new AdDataAdapter(getApplicationContext(), appLists);

            recyclerView.setHasFixedSize(true);
            // Three columns, scrolling vertically.
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapterStart);
            // Clicks come from AdDataAdapter's touch listener rather than from the item views.
            // position indexes appLists, the same list the adapter was given.
            recyclerView.addOnItemTouchListener(new AdDataAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new AdDataAdapter.ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    String appPackageName = appLists.get(position).getAppPackageName();
                    // Uses an http store URL, unlike the market: URI used by the rate button.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));

                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
    }
}
