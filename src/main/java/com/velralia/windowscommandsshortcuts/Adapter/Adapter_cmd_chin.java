/*
 * Binds command entries to rows like the command list adapter, but fills the description from
 * getDescription_chin and leaves the ID text unset. Share and copy both use the command name, and
 * the favourite star flips its image, rewrites its tag, calls DB_Fav and updates the bean's flag
 * so a later rebind agrees. Rows bound beyond the furthest position seen so far play the item
 * animation.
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

public class Adapter_cmd_chin extends RecyclerView.Adapter<Adapter_cmd_chin.MyOwnHolder> {
    Context ctx;
    ArrayList<Bean_Cmdlist> arraycmd;
    /**
     * Furthest position animated so far; -1 means no row has been bound yet.
     */
    int lastPosition=-1;
    DB_Fav dbf;



    public Adapter_cmd_chin(Context context, ArrayList<Bean_Cmdlist> arraycmd) {
       this.ctx=context;
       this.arraycmd=arraycmd;
       // The single DB_Fav helper made here serves every row's favourite toggle.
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


        holder.tvTitle.setText(arraycmd.get(position).getName());

        // The description comes from the bean's getDescription_chin field rather than
        // getDescription.
        holder.tvDescription.setText(arraycmd.get(position).getDescription_chin());
        if(arraycmd.get(position).getFavourite()==1)
        {
            holder.iv.setImageResource(R.mipmap.ic_fav_dark);
            // Tag format is state then ID, as in Light=7, and is what the star's click handler
            // reads back instead of the list.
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
                // The shared text holds the name plus a fixed line; the description is left out.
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
                   dbf.delete(Integer.parseInt(splited[1]));
                   // Setting the bean's flag keeps the list in line with the database, so
                   // rebinding this position later shows the new star.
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

        // A row animates only when its position passes the highest one already animated, so
        // scrolling back up plays nothing.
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
        ImageView iv,ivCopy,ivshare;
        LinearLayout ll;
        int[] androidColors;

public MyOwnHolder(View itemView)
    {
        super(itemView);
        // The colour array is loaded once per holder when the holder is created.
        androidColors = itemView.getResources().getIntArray(R.array.androidcolors);
        tvID=itemView.findViewById(R.id.list_commandsDetail_tv_ID);
        tvTitle=itemView.findViewById(R.id.list_commandsdetail_tv_title);

        tvDescription =itemView.findViewById(R.id.list_commandsdetail_tv_description);
        iv=itemView.findViewById(R.id.list_commands_iv_fav);
        ivCopy=itemView.findViewById(R.id.list_commands_iv_copy);
        ivshare=itemView.findViewById(R.id.list_commands_iv_search);


    }
}
}
