/*
 * Shows a list of other apps in a RecyclerView, each row holding an ID, name, icon URL and store
 * link, with the icon loaded by Picasso. Rows are filled from the Datum list given at
 * construction. A click reads the row's ID and link back out of its text views, sends an
 * asynchronous by-ID request through the API client, and opens the link with a view intent.
 */
package com.velralia.windowscommandsshortcuts.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.API.ApiClient;
import com.velralia.windowscommandsshortcuts.API.ApiInterface;
import com.velralia.windowscommandsshortcuts.Bean.Datum;
import com.velralia.windowscommandsshortcuts.Bean.other_apps_bean;
import com.velralia.windowscommandsshortcuts.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_OtherApps extends RecyclerView.Adapter < Adapter_OtherApps.MyViewHolder > {
    private List < Datum > apps;
    Context ctx;
    private Locale filter_bycategory;

    private ArrayList < other_apps_bean > categorylist1;




    /**
     * Keeps the caller's list itself; binding and getItemCount read it directly, so the caller
     * must notify the adapter after changing it.
     */
    public Adapter_OtherApps(Context context, List < Datum > apps) {
        this.apps = apps;
        this.ctx = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Id, App_Name,URL,Link;
        public ImageView App_Icone;



        public MyViewHolder(View view) {
            super(view);
            Id = view.findViewById(R.id.Id);
            App_Name = view.findViewById(R.id.App_Name);
            App_Icone = view.findViewById(R.id.App_Icone);
            URL = view.findViewById(R.id.URL);
            Link = view.findViewById(R.id.Link);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.demo_patern, parent, false);
        // One listener is attached per inflated row and kept through rebinding, which works
        // because it reads the row's current text rather than a bound position.
        itemView.setOnClickListener(new MyOnclick());
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Prepending an empty string turns each value into text, so a null field shows as the word
        // null.
        holder.Id.setText("" + apps.get(position).getID());
        holder.App_Name.setText("" + apps.get(position).getAppName());
        holder.URL.setText("" + apps.get(position).getImageUrl());
        holder.Link.setText("" + apps.get(position).getPlayStoreLink());

        // The icon URL is read back from the text just set, so the loaded image always matches the
        // URL shown in the row.
        String logo = holder.URL.getText().toString();
        Picasso.with(ctx).load(logo).into(holder.App_Icone);

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    private class MyOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView txtId = v.findViewById(R.id.Id);
            String ID = txtId.getText().toString();
            TextView txtll = v.findViewById(R.id.Link);
            final String LINK = txtll.getText().toString();
            // The intent is built from whatever text the Link view holds at click time.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<other_apps_bean> call = apiService.APPS_BY_ID(ID);
            // Retrofit runs the request in the background and calls back on the main thread, so
            // showing a toast here is allowed.
            call.enqueue(new Callback<other_apps_bean>() {
                @Override
                public void onResponse(Call<other_apps_bean> call, Response<other_apps_bean> response) {

                    // An unsuccessful HTTP response carries no body
                    if (response.body() == null) {
                        return;
                    }
                    List<Datum> data = response.body().getData();
                }

                @Override
                public void onFailure(Call<other_apps_bean> call, Throwable t) {
                    Toast.makeText(ctx, "d - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("ContentValues", t.toString());
                }
            });
            // The link opens at once, without waiting for the request above to finish.
            ctx.startActivity(i);
        }


    }
}
