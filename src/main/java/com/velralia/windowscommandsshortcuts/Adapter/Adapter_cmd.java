/*
 * Binds command entries to rows showing the ID, name and description, with buttons to share the
 * name, copy it to the clipboard and toggle it as a favourite. A favourite toggle keeps three
 * things in step: the star image, the star view's tag and the bean's favourite flag, and it sends
 * the matching insert or delete to the DB_Fav helper. Rows bound at a position past any bound
 * before play a slide-in animation.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Bean.Bean_Cmdlist;
import com.velralia.windowscommandsshortcuts.DB_Helper.DB_Fav;
import com.velralia.windowscommandsshortcuts.R;

import java.util.ArrayList;
import java.util.Random;

public class Adapter_cmd extends RecyclerView.Adapter<Adapter_cmd.MyOwnHolder> {
    Context ctx;
    ArrayList<Bean_Cmdlist> arraycmd;
    /**
     * Highest position animated so far; starting at -1 lets the first row, at 0, animate.
     */
    int lastPosition=-1;
    DB_Fav dbf;



    public Adapter_cmd(Context context, ArrayList<Bean_Cmdlist> arraycmd) {
       this.ctx=context;
       this.arraycmd=arraycmd;
       // One DB_Fav helper is made per adapter and shared by every row's favourite toggle.
       dbf=new DB_Fav(ctx);
    }

    @NonNull
    @Override
    public MyOwnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(ctx).inflate(R.layout.list_commandsdetail,parent,false);
        return new MyOwnHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyOwnHolder holder, final int position) {
        holder.tvID.setText(""+arraycmd.get(position).getiD());
        int randomAndroidColor = holder.androidColors[new Random().nextInt(holder.androidColors.length)];
        holder.tvTitle.setText(arraycmd.get(position).getName());
        holder.tvDescription.setText(arraycmd.get(position).getDescription());
        // Only a flag of exactly 1 counts as a favourite; any other value shows the light star.
        if(arraycmd.get(position).getFavourite()==1)
        {
            holder.iv.setImageResource(R.mipmap.ic_fav_dark);
            // The tag carries state and ID together, for example Dark=12, so the click handler
            // needs no lookup into the list.
            holder.iv.setTag("Dark="+arraycmd.get(position).getiD());
        }
        else
        {
            holder.iv.setImageResource(R.mipmap.ic_fav_light);
            holder.iv.setTag("Light="+arraycmd.get(position).getiD());
        }

        holder.ivshare.setImageResource(R.drawable.ic_share_black_24dp);
        holder.ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Only the command name and a fixed line of text are shared, not the description.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Command Name : " + arraycmd.get(position).getName()+"\nFind Out more Helpful Commands Here:"+"https://goo.gl/fkuJRT");
                ctx.startActivity(shareIntent);
            }
        });

        holder.ivCopy.setImageResource(R.drawable.ic_content_copy_black_24dp);
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copy",arraycmd.get(position).getName()));
                Toast.makeText(ctx, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });


        // Each bind sets a new listener, replacing the one left from the row's previous item.
        holder.iv.setOnClickListener(new View.OnClickListener() {

           @Override
            public void onClick(View view) {

               // tag holds "Dark=<id>" or "Light=<id>"
               String[] splited=holder.iv.getTag().toString().split("=");
               if(splited[0].equalsIgnoreCase("Dark"))
               {
                   holder.iv.setImageResource(R.mipmap.ic_fav_light);
                   holder.iv.setTag("Light="+splited[1]);

                   Toast.makeText(ctx, "Removed from favourites", Toast.LENGTH_SHORT).show();
                   // The bean's flag is changed too, so when this row scrolls away and is bound
                   // again it shows the same state as the database.
                   dbf.delete(Integer.parseInt(splited[1]));
                   arraycmd.get(position).setFavourite(0);
               }
               else
               {
                   holder.iv.setImageResource(R.mipmap.ic_fav_dark);
                   holder.iv.setTag("Dark="+splited[1]);
                   Toast.makeText(ctx, "Added as favourites", Toast.LENGTH_SHORT).show();
                   dbf.insert(Integer.parseInt(splited[1]));
                   arraycmd.get(position).setFavourite(1);
               }




            }
        });

        // Binding positions 0 to 5 animates each and leaves lastPosition at 5; scrolling back to 3
        // rebinds without animation, and only 6 or later animates again.
        if(position>lastPosition)
        {
            Animation animation= AnimationUtils.loadAnimation(ctx,R.anim.anim);
            holder.itemView.startAnimation(animation);
            lastPosition=position;
        }
    }

    @Override
    public int getItemCount() {
        return arraycmd.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle,tvDescription,tvID;
        public TextView tv_icontext;
        ImageView iv,ivshare,ivCopy;
        LinearLayout ll;
        int[] androidColors;

public MyOwnHolder(View itemView)
    {
        super(itemView);
        // Each holder reads the colour array from resources once, when it is created.
        androidColors = itemView.getResources().getIntArray(R.array.androidcolors);
        tvID=itemView.findViewById(R.id.list_commandsDetail_tv_ID);
        tvTitle=itemView.findViewById(R.id.list_commandsdetail_tv_title);
        ivCopy=itemView.findViewById(R.id.list_commands_iv_copy);
        tvDescription =itemView.findViewById(R.id.list_commandsdetail_tv_description);
        iv=itemView.findViewById(R.id.list_commands_iv_fav);
        ivshare=itemView.findViewById(R.id.list_commands_iv_search);


    }
}
}
