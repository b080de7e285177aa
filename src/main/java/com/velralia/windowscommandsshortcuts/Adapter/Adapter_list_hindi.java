/*
 * Shows a list of Bean_list entries as RecyclerView rows labelled with each entry's Hindi name,
 * and opens a detail screen when a row is tapped. onCreateViewHolder inflates list_commands and
 * attaches a click listener. onBindViewHolder writes the entry's numeric ID into a TextView and
 * chooses an icon and color pair from that ID. The click listener later reads the ID back from
 * that same TextView. One interstitial ad object, built in the constructor, is shared by all rows:
 * each tap asks it to load and show, then starts Activity_Comparision for ID 9 or
 * Activity_CommandsDetail for any other ID.
 */
package com.velralia.windowscommandsshortcuts.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Bean.Bean_list;
import com.velralia.windowscommandsshortcuts.Design.Activity_CommandsDetail;
import com.velralia.windowscommandsshortcuts.Design.Activity_Comparision;
import com.velralia.windowscommandsshortcuts.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class Adapter_list_hindi extends RecyclerView.Adapter<Adapter_list_hindi.MyOwnHolder> {
    Context ctx;
    /**
     * The adapter keeps this list reference, so the list's size sets getItemCount, and each click
     * searches it for the tapped ID.
     */
    ArrayList<Bean_list> arraylist;
    /**
     * One interstitial for the whole adapter, created with the placement ID from the
     * facebook_full_screen_ads string resource; every row's click listener reuses this same
     * object.
     */
    private InterstitialAd mInterstitialAd;

    public Adapter_list_hindi(Context ctx, ArrayList<Bean_list> arraylist) {
        this.ctx = ctx;
        this.arraylist = arraylist;
        mInterstitialAd = new InterstitialAd(ctx, ctx.getString(R.string.facebook_full_screen_ads));

    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tvID, tvTitle, tvtext;
        ImageView iv;
        LinearLayout ll;
        int[] androidColors;

        /**
         * Finds the row's views once, so onBindViewHolder can set them on every rebind without
         * looking them up again.
         */
        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = itemView.findViewById(R.id.list_commands_tv_ID);
            tvTitle = itemView.findViewById(R.id.list_commandt_tv_title);
            iv = itemView.findViewById(R.id.list_command_image);
            ll = itemView.findViewById(R.id.list_command_ll);
        }
    }

    @NonNull
    @Override
    public MyOwnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(ctx).inflate(R.layout.list_commands, parent, false);
        // The listener is attached once per created view, not once per binding. It stores no
        // position and reads the ID from the view at click time, so it stays correct after the
        // holder is rebound to another entry.
        v.setOnClickListener(new MyOnClickListener());

        return new MyOwnHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOwnHolder holder, int position) {
        // The ID is stored as text in tvID because the click listener reads it back from there;
        // appending "" turns the int into a String, so 9 becomes "9".
        holder.tvID.setText(arraylist.get(position).getiD() + "");
        holder.tvTitle.setText(arraylist.get(position).getName_hindi());

        // Each ID from 1 to 10 selects an icon, a row background and a darker title background.
        // IDs 1 and 9 share the grapefruit colors and 6 and 10 share mint, so those pairs differ
        // only by icon.
        int ID = arraylist.get(position).getiD();
        if (ID == 1) {
            holder.iv.setImageResource(R.mipmap.ic_cmd);
            holder.ll.setBackgroundResource(R.color.colorGrapeFruit);
            holder.tvTitle.setBackgroundResource(R.color.colorGrapeFruitDark);
        }
        if (ID == 2) {
            holder.iv.setImageResource(R.mipmap.ic_run);
            holder.ll.setBackgroundResource(R.color.colorFlower);
            holder.tvTitle.setBackgroundResource(R.color.colorFlowerDark);
        }
        if (ID == 3) {
            holder.iv.setImageResource(R.mipmap.ic_folder);
            holder.ll.setBackgroundResource(R.color.colorGrass);
            holder.tvTitle.setBackgroundResource(R.color.colorGrassDark);
        }
        if (ID == 4) {
            holder.iv.setImageResource(R.mipmap.ic_windows);
            holder.ll.setBackgroundResource(R.color.colorBlueJeans);
            holder.tvTitle.setBackgroundResource(R.color.colorBlueJeansDark);
        }
        if (ID == 5) {
            holder.iv.setImageResource(R.mipmap.ic_property);
            holder.ll.setBackgroundResource(R.color.colorLavander);
            holder.tvTitle.setBackgroundResource(R.color.colorLavanderDark);
        }
        if (ID == 6) {
            holder.iv.setImageResource(R.mipmap.ic_simple_keyboard);
            holder.ll.setBackgroundResource(R.color.colorMint);
            holder.tvTitle.setBackgroundResource(R.color.colorMintDark);
        }
        if (ID == 7) {
            holder.iv.setImageResource(R.mipmap.ic_save);
            holder.ll.setBackgroundResource(R.color.colorAqua);
            holder.tvTitle.setBackgroundResource(R.color.colorAquaDark);
        }
        if (ID == 8) {
            holder.iv.setImageResource(R.mipmap.ic_keyboard);
            holder.ll.setBackgroundResource(R.color.colorPinkRose);
            holder.tvTitle.setBackgroundResource(R.color.colorPinkRoseDark);
        }
        if (ID == 9) {
            holder.iv.setImageResource(R.mipmap.ic_comparision);
            holder.ll.setBackgroundResource(R.color.colorGrapeFruit);
            holder.tvTitle.setBackgroundResource(R.color.colorGrapeFruitDark);
        }
        if (ID == 10) {
            holder.iv.setImageResource(R.mipmap.ic_powershell);
            holder.ll.setBackgroundResource(R.color.colorMint);
            holder.tvTitle.setBackgroundResource(R.color.colorMintDark);
        }
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {

            // The ID comes from the clicked row's own tvID text, which onBindViewHolder set,
            // rather than from an adapter position.
            String ID = ((TextView) v.findViewById(R.id.list_commands_tv_ID)).getText().toString();

            // This replaces any listener set on an earlier click. onAdLoaded shows the ad once it
            // has loaded; no ad event has an effect on navigation.
            mInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            mInterstitialAd.loadAd();

            // The load is asynchronous, so the ad is shown here only if isAdLoaded is already true;
            // otherwise onAdLoaded shows it. Navigation below runs whether or not it shows.
            if (mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.show();
            }


            Intent intent;
            // parseInt succeeds because tvID only ever holds a formatted int. ID 9 is the row
            // bound with the comparision icon, and it is the only one sent to the comparison
            // screen.
            if (Integer.parseInt(ID) == 9) {
                intent = new Intent(ctx, Activity_Comparision.class);
                // The ID extra is put as a String, such as "9", not as an int.
                intent.putExtra("ID", ID);
                // Linear scan for entries whose ID matches the tapped one. The Title extra uses
                // getName(), not the Hindi name shown in the row. If several entries share the ID,
                // each putExtra overwrites the previous one, so the last match wins; if none
                // match, no Title extra is set.
                for (int i = 0; i < arraylist.size(); i++) {
                    if (arraylist.get(i).getiD() == Integer.parseInt(ID)) {
                        intent.putExtra("Title", arraylist.get(i).getName());
                    }
                }
                ctx.startActivity(intent);
            } else {
                // Every ID other than 9 gets the same ID and Title extras, but they go to
                // Activity_CommandsDetail.
                intent = new Intent(ctx, Activity_CommandsDetail.class);
                intent.putExtra("ID", ID);
                for (int i = 0; i < arraylist.size(); i++) {
                    if (arraylist.get(i).getiD() == Integer.parseInt(ID)) {
                        intent.putExtra("Title", arraylist.get(i).getName());
                    }
                }
                ctx.startActivity(intent);
            }
        }
    }
}
