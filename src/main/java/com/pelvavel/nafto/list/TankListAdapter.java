/*
 * Feeds TankItem rows to an Android list view, inflating a fresh item_fm_tank_list row on each
 * getView call, with the caller's list kept by reference. Each row shows the minutes as an HH:mm
 * clock and the tank as level over capacity.
 */
package com.pelvavel.nafto.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavel.nafto.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class TankListAdapter extends BaseAdapter {
    ArrayList<TankItem> items;
    LayoutInflater inflater;

    public TankListAdapter(Context context, ArrayList<TankItem> items) {
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Casts the generic getItem result back; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    TankItem getTank(int i) {
        return  (TankItem) getItem(i);
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int i) {
        return items.get(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View view = inflater.inflate(R.layout.item_fm_tank_list,
                parent, false);

        TankItem t = getTank(position);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // In UTC, 45 minutes gives 2,700,000 ms, shown as 00:45.
        String timer = sdf.format(new Date(t.minutes*1000*60));

        TextView tw = (TextView) view.findViewById(R.id.item_fm_tank_list_tw_timer);
        tw.setText(timer);

        tw = (TextView) view.findViewById(R.id.item_fm_tank_list_tw_tank);
        // Example: level 3 and capacity 10 show as 3/10.
        tw.setText(t.level+"/"+t.capacity);

        return view;
    }
}
