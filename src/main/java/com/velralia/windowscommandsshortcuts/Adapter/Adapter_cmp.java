/*
 * Puts comparison rows into a RecyclerView. Each Bean_comparision in the list becomes one
 * list_comparisons row showing its ID, DOS command, UNIX command and action. RecyclerView calls
 * onCreateViewHolder to inflate a row and keep its four TextViews in MyOwnHolder. It then calls
 * onBindViewHolder to fill those views for a position, and getItemCount limits the positions to
 * the list size.
 */
package com.velralia.windowscommandsshortcuts.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Bean.Bean_comparision;
import com.velralia.windowscommandsshortcuts.R;

import java.util.ArrayList;

public class Adapter_cmp extends RecyclerView.Adapter<Adapter_cmp.MyOwnHolder> {

    Context ctx;
    /**
     * Kept by reference from the constructor, so later changes to the list appear only after the
     * adapter is notified.
     */
    ArrayList<Bean_comparision> arraycmp;


    public Adapter_cmp(Context context, ArrayList<Bean_comparision> arraycmp) {
        this.ctx = context;
        this.arraycmp = arraycmp;
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder
  {


        public TextView tvID;
        public TextView tvDOS;
        public TextView tvUNIX;
        public TextView tvAction;

        LinearLayout ll;

        public MyOwnHolder(@NonNull View itemView) {
            super(itemView);

            tvID = itemView.findViewById(R.id.list_comparisons_id);
            tvDOS = itemView.findViewById(R.id.list_comparisons_dos);
            tvUNIX = itemView.findViewById(R.id.list_comparisons_unix);
            tvAction = itemView.findViewById(R.id.list_comparisons_action);

        }


    }

    @NonNull
    @Override
    public MyOwnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(ctx).inflate(R.layout.list_comparisons, parent, false);
        return new MyOwnHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOwnHolder holder, int position) {
        // The empty-string concatenation passes text rather than an int, which setText would read
        // as a string resource id.
        holder.tvID.setText(arraycmp.get(position).getID() + "");
        holder.tvDOS.setText(arraycmp.get(position).getDOS_Commands());
        holder.tvUNIX.setText(arraycmp.get(position).getUNIX_Commands());
        holder.tvAction.setText(arraycmp.get(position).getAction());
    }

    @Override
    public int getItemCount() {
        return arraycmp.size();
    }


}
