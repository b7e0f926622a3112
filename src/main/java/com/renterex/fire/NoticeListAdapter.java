/*
 * Shows NoticeVar items in rows of the noticedata layout, each with its number and title. Tapping
 * the title or details view opens a dialog with the notice's linkified details. getView recycles
 * row views through a Holder stored as the view's tag. On every bind, NoticeView rebuilds that
 * row's dialog for the current position, so a recycled row does not show an older notice.
 */
package com.renterex.fire;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class NoticeListAdapter extends BaseAdapter {

    Context context;
    ArrayList<NoticeVar> model;
    LayoutInflater inflater;

    /**
     * Keeps the caller's list itself, so changes to it followed by notifyDataSetChanged appear on
     * screen.
     */
    public NoticeListAdapter(Context ctx, ArrayList<NoticeVar> md){
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.model = md;
    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids change when items shift.
        return position;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View view, @NonNull ViewGroup parent) {
        // This Holder is discarded whenever a recycled view supplies its own tag.
        Holder holder = new Holder();
        if(view == null)
        {
            view = inflater.inflate(R.layout.noticedata, parent, false);
            holder.Num = view.findViewById(R.id.Num_P);
            holder.Name = view.findViewById(R.id.title_n);
            holder.Details = view.findViewById(R.id.detail_n);
            // One builder per row view, reused for every dialog that row later builds.
            holder.builder = new AlertDialog.Builder(view.getContext());

            view.setTag(holder);
        }
        else {
            holder = (Holder)view.getTag();
        }
        holder.Num.setText(model.get(position).getNum());
        holder.Name.setText(model.get(position).getName());

        holder.Infor = NoticeView(view, position, holder.builder, holder.Infor);

        // The anonymous listeners need a final reference. They read Infor at click time, after
        // NoticeView has set it.
        final Holder finalHolder = holder;
        holder.Details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.Infor.show();
            }
        });

        holder.Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.Infor.show();
            }
        });


        return view;
    }

    public class Holder {

        TextView Num, Name, Details;
        AlertDialog.Builder builder;
        AlertDialog Infor;
    }

    private AlertDialog NoticeView(View view, int i, AlertDialog.Builder builder,  AlertDialog dialog)
    {
        // Linkify.ALL turns web addresses, email addresses and phone numbers in the details into
        // links, and LinkMovementMethod makes them respond to taps.
        final TextView Details = new TextView(view.getContext());
        Details.setPadding(12,2,12,12);
        Details.setGravity(Gravity.CENTER);
        SpannableString spannableString1 = new SpannableString(model.get(i).getDetails());
        Linkify.addLinks(spannableString1, Linkify.ALL);
        Details.setText(spannableString1);
        Details.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setCancelable(true);
        builder.setTitle(model.get(i).getName());
        builder.setView(Details);
        builder.setIcon(R.drawable.ico);
        dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.CENTER);

        return dialog;
    }


}
