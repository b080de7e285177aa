/*
 * Shows the command categories in a RecyclerView and opens the screen for the tapped one.
 * onBindViewHolder puts each Bean_list's id and getName_French() title into a list_commands row
 * and picks icon and colors by id. The click listener from onCreateViewHolder reads that id back
 * from the row's ID TextView. Id 9 starts Activity_Comparision; all other ids start
 * Activity_CommandsDetail, with the id and a getName() title as extras. One InterstitialAd held by
 * the adapter is reloaded on every tap and shown if it already reports loaded.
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

public class Adapter_list_french extends RecyclerView.Adapter<Adapter_list_french.MyOwnHolder> {

    Context ctx;
    ArrayList<Bean_list> arraylist;
    /**
     * Created once in the constructor with a placement id from a string resource and reused by
     * every row's listener.
     */
    private InterstitialAd mInterstitialAd;

    public Adapter_list_french(Context context, ArrayList<Bean_list> arraylist) {
        this.ctx = context;
        this.arraylist = arraylist;
        mInterstitialAd = new InterstitialAd(ctx, ctx.getString(R.string.facebook_full_screen_ads));

    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {


        public TextView tvID;
        public TextView tvTitle;
        public TextView tvtext;
        ImageView iv;
        LinearLayout ll;
        int[] androidColors;

        public MyOwnHolder(@NonNull View itemView) {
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

        View view = LayoutInflater.from(ctx).inflate(R.layout.list_commands, parent, false);

        // The listener is bound to the inflated row, not to a position. The id is read from the
        // row's text at tap time, so rebinding the row to another item keeps the click correct.
        view.setOnClickListener(new MyOnClickListener());

        return new MyOwnHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOwnHolder holder, int position) {
        // The listener later parses this text back into an int, so it must stay a decimal number.
        // The concatenation also stops setText from treating the int as a resource id.
        holder.tvID.setText(arraylist.get(position).getiD() + "");
        // The French name is only shown; the Title extra sent on click uses getName().
        holder.tvTitle.setText(arraylist.get(position).getName_French());
        // Ids 1 to 10 each map to an icon, a row background and a darker title background; ids 1
        // and 9 share colors, as do 6 and 10. Any other id leaves a reused row with the icon and
        // colors of its previous item.
        int id = arraylist.get(position).getiD();
        if (id == 1) {
            holder.iv.setImageResource(R.mipmap.ic_cmd);
            holder.ll.setBackgroundResource(R.color.colorGrapeFruit);
            holder.tvTitle.setBackgroundResource(R.color.colorGrapeFruitDark);
        }
        if (id == 2) {
            holder.iv.setImageResource(R.mipmap.ic_run);
            holder.ll.setBackgroundResource(R.color.colorFlower);
            holder.tvTitle.setBackgroundResource(R.color.colorFlowerDark);
        }
        if (id == 3) {
            holder.iv.setImageResource(R.mipmap.ic_folder);
            holder.ll.setBackgroundResource(R.color.colorGrass);
            holder.tvTitle.setBackgroundResource(R.color.colorGrassDark);
        }
        if (id == 4) {
            holder.iv.setImageResource(R.mipmap.ic_windows);
            holder.ll.setBackgroundResource(R.color.colorBlueJeans);
            holder.tvTitle.setBackgroundResource(R.color.colorBlueJeansDark);
        }
        if (id == 5) {
            holder.iv.setImageResource(R.mipmap.ic_property);
            holder.ll.setBackgroundResource(R.color.colorLavander);
            holder.tvTitle.setBackgroundResource(R.color.colorLavanderDark);
        }
        if (id == 6) {
            holder.iv.setImageResource(R.mipmap.ic_simple_keyboard);
            holder.ll.setBackgroundResource(R.color.colorMint);
            holder.tvTitle.setBackgroundResource(R.color.colorMintDark);
        }
        if (id == 7) {
            holder.iv.setImageResource(R.mipmap.ic_save);
            holder.ll.setBackgroundResource(R.color.colorAqua);
            holder.tvTitle.setBackgroundResource(R.color.colorAquaDark);
        }
        if (id == 8) {
            holder.iv.setImageResource(R.mipmap.ic_keyboard);
            holder.ll.setBackgroundResource(R.color.colorPinkRose);
            holder.tvTitle.setBackgroundResource(R.color.colorPinkRoseDark);
        }
        if (id == 9) {
            holder.iv.setImageResource(R.mipmap.ic_comparision);
            holder.ll.setBackgroundResource(R.color.colorGrapeFruit);
            holder.tvTitle.setBackgroundResource(R.color.colorGrapeFruitDark);
        }
        if (id == 10) {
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
        public void onClick(View view) {


            // Each tap replaces the listener. onAdLoaded shows the ad once it has loaded; the other
            // callbacks are empty.
            mInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    mInterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            mInterstitialAd.loadAd();


            // Shown here too if it already reports loaded. The load itself is asynchronous, so
            // usually onAdLoaded shows it, and the next screen starts either way.
            if (mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.show();
            }

            // Reads the text bound in onBindViewHolder, for example "4". parseInt throws on text
            // that is not a whole number.
            String lvID = ((TextView) view.findViewById(R.id.list_commands_tv_ID)).getText().toString();
            int id = Integer.parseInt(lvID);

            // Only id 9 opens the comparison screen. Id 4, for example, takes the else branch to
            // Activity_CommandsDetail.
            if (id == 9) {
                Intent intent = new Intent(ctx, Activity_Comparision.class);
                // The ID extra holds the String text, not an int.
                intent.putExtra("ID", lvID);
                // Walks the whole list for the tapped id. When several items match, the last name
                // overwrites the earlier ones. When none match, no Title extra is set.
                for (int i = 0; i < arraylist.size(); i++) {
                    if (arraylist.get(i).getiD() == Integer.parseInt(lvID)) {
                        intent.putExtra("Title", arraylist.get(i).getName());
                    }
                }
                ctx.startActivity(intent);
            } else {

                Intent intent = new Intent(ctx, Activity_CommandsDetail.class);
                intent.putExtra("ID", lvID);
                // Same scan as the comparison branch, giving the last matching getName() or no
                // Title at all.
                for (int i = 0; i < arraylist.size(); i++) {
                    if (arraylist.get(i).getiD() == Integer.parseInt(lvID)) {
                        intent.putExtra("Title", arraylist.get(i).getName());
                    }
                }

                // Starts right away, whether or not the interstitial was shown above.
                ctx.startActivity(intent);

            }
        }
    }

}
