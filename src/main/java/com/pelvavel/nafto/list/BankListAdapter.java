/*
 * Feeds BankItem rows to an Android list view, inflating a fresh item_fm_bank_list row on each
 * getView call. The caller's list is kept by reference, so its later changes show on the next
 * getCount and getView.
 */
package com.pelvavel.nafto.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvavel.nafto.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class BankListAdapter extends BaseAdapter {
    ArrayList<BankItem> items;
    LayoutInflater inflater;

    public BankListAdapter(Context context, ArrayList<BankItem> items) {
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    public BankItem getBank(int i) {
        return  items.get(i);
    }

    /**
     * Same lookup as getBank; an index outside the list throws IndexOutOfBoundsException.
     */
    BankItem getBankItem(int i) {

        return getBank(i);
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int i) {
        return getBank(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View view = inflater.inflate(R.layout.item_fm_bank_list,
                parent, false);

        BankItem b = getBankItem(position);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Formatting in UTC keeps the device's zone offset from shifting the minute count.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Example: 90 minutes gives 5,400,000 ms, shown as 01:30.
        String timer = sdf.format(new Date(b.minutes*1000*60));

        TextView tw = (TextView) view.findViewById(R.id.item_fm_bank_list_tv_timer);
        tw.setText(timer);

        tw = (TextView) view.findViewById(R.id.item_fm_bank_list_tv_money);

        // Example: 1234567 becomes 1,234,567 (separator from the default locale); 0 stays 0.
        DecimalFormat formatter = new DecimalFormat("#,###,##0");
        tw.setText(formatter.format(b.money));

        return view;
    }
}
