/*
 * Shows other apps, fetched from a web API through Retrofit, in a three-column grid, with an
 * Audience Network banner added to the layout's banner container. The request is enqueued in
 * onCreate. Its callback builds Adapter_OtherApps from the response's data, or shows "Fail" on an
 * empty body or a failed request. onDestroy releases the banner.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.API.ApiClient;
import com.velralia.windowscommandsshortcuts.API.ApiInterface;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_OtherApps;
import com.velralia.windowscommandsshortcuts.Bean.Datum;
import com.velralia.windowscommandsshortcuts.Bean.other_apps_bean;
import com.velralia.windowscommandsshortcuts.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherAppsActivity extends AppCompatActivity {
    private AdView mAdView;
    Adapter_OtherApps adapter;
    private static final String API_KEY = "PC-API-KEY";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setTitle("More Apps By ExampleStudio");

        RecyclerView recyclerView = findViewById(R.id.recycler_view_otherapps);


        // The placement id comes from the facebook_banner_ads string resource; the banner is 90 dp
        // high.
        mAdView = new AdView(this, getString(R.string.facebook_banner_ads), AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(mAdView);

        // Request an ad
        mAdView.loadAd();

        ApiInterface apiInterface= ApiClient.getClient().create(ApiInterface.class);

        Call<other_apps_bean> call= apiInterface.APP_Details();

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be touched inside them.
        call.enqueue(new Callback<other_apps_bean>() {
            @Override
            public void onResponse(Call<other_apps_bean> call, Response<other_apps_bean> response) {

                // An unsuccessful HTTP response carries no body
                if (response.body() == null) {
                    Toast.makeText(OtherAppsActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                    return;
                }

                List<Datum> data = response.body().getData();

                adapter = new Adapter_OtherApps(OtherAppsActivity.this, data);
                recyclerView.setAdapter(adapter);

                // Until this callback runs, the RecyclerView has neither adapter nor layout
                // manager and shows nothing.
                recyclerView.setLayoutManager(new GridLayoutManager(OtherAppsActivity.this, 3));
            }

            @Override
            public void onFailure(Call<other_apps_bean> call, Throwable t) {
                // Covers network errors and responses that could not be parsed; the grid stays
                // empty.
                Toast.makeText(OtherAppsActivity.this, "Fail", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The banner holds this activity until it is destroyed.
        mAdView.destroy();
        super.onDestroy();
    }

}
