/*
 * Shows event_var items in rows of the columnd layout, each with a number, host text and a name
 * that links to the event. Row views are recycled through a Holder stored as the view's tag. The
 * adapter reads the caller's list directly, so notifyDataSetChanged on it shows changes.
 */
package com.renterex.fire;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PersonListAdapter extends BaseAdapter {

    Context context;
    ArrayList<event_var> model;
    LayoutInflater inflater;

    public PersonListAdapter(Context ctx, ArrayList<event_var> md){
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
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        Holder holder = new Holder();
        if(view == null){
            view = inflater.inflate(R.layout.columnd,parent,false);
            holder.Num = view.findViewById(R.id.Num_Ev);
            holder.Name = view.findViewById(R.id.name_i);
            holder.Details = view.findViewById(R.id.hosy_i);

            view.setTag(holder);
        }
        else {
            holder = (Holder)view.getTag();
        }
        holder.Num.setText(model.get(position).getNum());
        // Wraps the name in an HTML anchor whose href is the link, so link x and name y render y
        // as a link to x. LinkMovementMethod below makes it respond to taps. A null link or name
        // is concatenated as the text null.
        holder.Name.setText(Html.fromHtml("<a href='" + model.get(position).getLink() + "'>" + model.get(position).getName() + "</a>"));
        holder.Details.setText(model.get(position).getDetails());
        holder.Name.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }


    public class Holder {

        TextView Num, Name, link, Details;
    }
}
