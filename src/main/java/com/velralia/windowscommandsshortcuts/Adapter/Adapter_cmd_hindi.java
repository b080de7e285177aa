/*
 * Binds a list of Bean_Cmdlist commands to rows of the list_commandsdetail layout, showing each
 * command's name and Hindi description, with buttons to share the name, copy it and toggle it as a
 * favourite. onCreateViewHolder inflates a row, MyOwnHolder caches its views, and onBindViewHolder
 * fills them and wires the listeners. The favourite toggle updates both the DB_Fav table and the
 * bean's flag in the shared list, so rebinding a row shows the new state. A row animates in only
 * when a position further down than any before is bound.
 */
package com.velralia.windowscommandsshortcuts.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Bean.Bean_Cmdlist;
import com.velralia.windowscommandsshortcuts.DB_Helper.DB_Fav;
import com.velralia.windowscommandsshortcuts.R;

import java.util.ArrayList;

public class Adapter_cmd_hindi extends RecyclerView.Adapter<Adapter_cmd_hindi.MyOwnHolder> {
    Context ctx;
    ArrayList<Bean_Cmdlist> arraycmd;
    DB_Fav dbf;
    /**
     * Tracks the furthest position animated; -1 means nothing has animated yet, so position 0
     * still qualifies.
     */
    int lastPosition = -1;


    public Adapter_cmd_hindi(Context ctx, ArrayList<Bean_Cmdlist> arraycmd) {
        this.ctx = ctx;
        this.arraycmd = arraycmd;
        // Created once here and reused by every row's favourite listener.
        dbf = new DB_Fav(this.ctx);
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(ctx).inflate(R.layout.list_commandsdetail, viewGroup, false);
        return new MyOwnHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyOwnHolder holder, final int position) {
        holder.tvTitle.setText(arraycmd.get(position).getName());
        holder.tvDescription.setText(arraycmd.get(position).getDescription_hindi());

        // The tag holds "Dark=" or "Light=" followed by the command id, such as "Light=7"; the
        // click listener recovers both the state and the id from it. Setting the tag on every bind
        // keeps a recycled holder from carrying another row's id.
        if (arraycmd.get(position).getFavourite() == 1) {
            holder.iv.setImageResource(R.mipmap.ic_fav_dark);
            holder.iv.setTag("Dark=" + arraycmd.get(position).getiD());
        } else {
            holder.iv.setImageResource(R.mipmap.ic_fav_light);
            holder.iv.setTag("Light=" + arraycmd.get(position).getiD());
        }

        holder.ivshare.setImageResource(R.drawable.ic_share_black_24dp);
        holder.ivshare.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // Shares the command name followed by a fixed trailing line as plain text
                        // through ACTION_SEND.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Command Name : " + arraycmd.get(position).getName() + "\nFind Out more Helpful Commands Here:https://commands.example/app");
                        ctx.startActivity(shareIntent);

                    }
                }
        );

        holder.ivCopy.setImageResource(R.drawable.ic_content_copy_black_24dp);
        holder.ivCopy.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only the name goes to the clipboard, labelled "copy".
                        ClipData clip = ClipData.newPlainText("copy", arraycmd.get(position).getName());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(ctx, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                    }
                }
        );


        holder.iv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String tag = holder.iv.getTag().toString();
                        // For "Light=7", str is ["Light", "7"], so the else branch adds id 7.
                        String[] str = tag.split("=");
                        if (str[0].equalsIgnoreCase("Dark")) {
                            holder.iv.setImageResource(R.mipmap.ic_fav_light);
                            holder.iv.setTag("Light=" + str[1]);
                            Toast.makeText(ctx, "Removed from favourites", Toast.LENGTH_SHORT).show();
                            // Removes the id from the favourites table and sets the flag to 0 so
                            // the light icon survives a rebind.
                            dbf.delete(Integer.parseInt(str[1]));
                            arraycmd.get(position).setFavourite(0);

                        } else {
                            holder.iv.setImageResource(R.mipmap.ic_fav_dark);
                            holder.iv.setTag("Dark=" + str[1]);
                            Toast.makeText(ctx, "Added as favourites", Toast.LENGTH_SHORT).show();
                            // Inserts the id and sets the flag to 1; the "Dark=" tag makes the
                            // next tap undo this.
                            dbf.insert(Integer.parseInt(str[1]));
                            arraycmd.get(position).setFavourite(1);
                        }
                    }
                }
        );

        // Animates only rows beyond lastPosition: once positions 0 to 4 have animated, scrolling
        // back to position 2 binds it without animation.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.anim);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }

    }

    @Override
    public int getItemCount() {
        // Size of the list given to the constructor, held by reference.
        return arraycmd.size();
    }

    /**
     * Caches the row's views once per inflated layout so each bind reuses them.
     */
    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tv_icontext, tvID, tvTitle, tvDescription;
        ImageView iv, ivCopy, ivshare;

        int[] androidColors;
        LinearLayout ll;

        public MyOwnHolder(final View itemView) {
            super(itemView);
            androidColors = itemView.getResources().getIntArray(R.array.androidcolors);
            tvID = itemView.findViewById(R.id.list_commandsDetail_tv_ID);
            tvTitle = itemView.findViewById(R.id.list_commandsdetail_tv_title);
            tvDescription = itemView.findViewById(R.id.list_commandsdetail_tv_description);
            iv = itemView.findViewById(R.id.list_commands_iv_fav);
            ivCopy = itemView.findViewById(R.id.list_commands_iv_copy);
            ivshare = itemView.findViewById(R.id.list_commands_iv_search);
        }
    }
}
