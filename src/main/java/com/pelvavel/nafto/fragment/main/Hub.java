package com.pelvavel.nafto.fragment.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;
import com.pelvavel.nafto.R;
import com.pelvavel.nafto.dialog.fragment.main.hub.Hub_buy;
import com.pelvavel.nafto.dialog.fragment.main.hub.Hub_sell;
import com.pelvavel.nafto.network.ColorResolver;
import com.pelvavel.nafto.payload.UiTag;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Hub tab: a donut chart of reserved versus remaining hub capacity, with the reserved and full
 * counts and a tax line, read from the "ui" JSON in Prefs for the current server id. Its buttons
 * open the buy and sell dialogs. A UiTag event, received only while the fragment is started,
 * redraws everything through updateChart.
 */
public class Hub extends Fragment {
    View rootView;
    final String tag = "Nft->" + getClass().getSimpleName();

    /**
     * Last values read from "ui". If parsing fails they keep whatever the previous call set, 0
     * before any.
     */
    Integer reservedCount = 0;
    Integer fullCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new PrefsBuilder().setContext(getContext()).setMode(Context.MODE_PRIVATE).setName(getContext().getPackageName()).setPreferencesSuffix(true).build();
        rootView = inflater.inflate(R.layout.fm_hub, container, false);
        ButterKnife.bind(this, rootView);

        // The chart is drawn once on creation and again on each UiTag event.
        updateChart();

        return rootView;
    }

    /**
     * Styles the pie chart, reads the counts, then fills the labels and the two-slice data set
     * before redrawing. Touch is off, so the chart is display only.
     */
    public void updateChart() {

        PieChart pieChart = (PieChart)rootView.findViewById(R.id.fm_hub_cv_pc);

        ColorResolver colorResolver = new ColorResolver(getActivity());

        rootView.findViewById(R.id.fm_hub_tr_line).setBackgroundColor( colorResolver.getColor("chart_bg") );
        rootView.findViewById(R.id.fm_hub_tr_line_tax).setBackgroundColor( colorResolver.getColor("chart_bg") );
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor( colorResolver.getColor("chart_bg"));
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(62f);
        pieChart.setDrawCenterText(true);
        pieChart.setTouchEnabled(false);
        pieChart.setBackgroundColor( colorResolver.getColor("chart_bg") );

        try {
            String ui = Prefs.getString("ui", null);
            JSONObject ui_json = new JSONObject(ui).getJSONObject(Prefs.getString("server_id","s1"));
            reservedCount = ui_json.getInt("hub_reserved");
            fullCount = ui_json.getInt("hub_full");
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }

        TextView textView = ((TextView) rootView.findViewById(R.id.fm_hub_tv_tax));
        // The tax shown is 1% of the full count with two decimals: 250 gives "2.50".
        textView.setText(getResources().getText(R.string.tax_f) + " " + new DecimalFormat("#,###,##0.00").format((fullCount * 0.01)) + " " + getResources().getText(R.string.tax_s));
        textView = ((TextView) rootView.findViewById(R.id.fm_hub_tv_hr));
        textView.setText(new DecimalFormat("#,###,##0").format(reservedCount));
        textView = ((TextView) rootView.findViewById(R.id.fm_hub_tv_hf));
        textView.setText(new DecimalFormat("#,###,##0").format(fullCount));

        ArrayList<Entry> entries = new ArrayList<Entry>();
        // Slice 0 is the reserved amount and slice 1 is the remainder, full minus reserved. For
        // example, 30 of 120 gives slices of 30 and 90.
        entries.add(new Entry(reservedCount, 0));
        entries.add(new Entry(fullCount - reservedCount, 1));

        PieDataSet pieDataSet = new PieDataSet(entries, "# of Calls");
        pieDataSet.setDrawValues(false);
        pieDataSet.setSliceSpace(1);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colours follow the entry order: "tab_bg" for the reserved slice and "bar_bg" for the
        // remainder.
        colors.add( colorResolver.getColor("tab_bg") );
        colors.add( colorResolver.getColor("bar_bg") );
        pieDataSet.setColors(colors);

        // One empty x label per entry, so no slice names appear.
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("");
        xVals.add("");

        // Integer percentage, truncated: 30 of 120 shows "25%". A full count of 0 shows "0%"
        // instead of dividing by zero.
        pieChart.setCenterText( Integer.toString(fullCount == 0 ? 0 : reservedCount * 100 / fullCount) + "%");

        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        pieChart.setCenterTextSize(62f);
        pieChart.setCenterTextColor( colorResolver.getColor("tab_bg") );

        pieChart.setDrawSliceText(false);

        PieData pieData = new PieData(xVals, pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(15f);
        pieData.setValueTextColor(Color.WHITE);

        pieChart.setData(pieData);

        // Clears any highlight before invalidate forces the redraw with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();

    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.fm_hub_btn_buy) public void fm_hub_btn_buy(View view) {
        new Hub_buy().show(getFragmentManager(), "Hub_buy");
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.fm_hub_btn_sell) public void fm_hub_btn_sell(View view) {
        new Hub_sell().show(getFragmentManager(), "Hub_sell");
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UiTag uiTag) {
        updateChart();
    }
}
