/*
 * Fragment that draws a line chart of per-server values stored under the "rp" preference and opens
 * buy and sell dialogs from its two buttons. onCreateView builds the preference store and inflates
 * rootView; onStart, which runs after it, registers for events and calls drawLineChart, which
 * needs both. A SpareMarker event posted while the fragment is started redraws the chart on the
 * main thread. Each redraw rebuilds the chart data from the stored JSON, while the three JSON
 * fields carry over from one redraw to the next.
 */
package com.pelvavel.nafto.fragment.main;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavel.nafto.R;
import com.pelvavel.nafto.dialog.fragment.main.market.Resource_buy;
import com.pelvavel.nafto.dialog.fragment.main.market.Resource_sell;
import com.pelvavel.nafto.payload.SpareMarker;
import com.pelvavel.nafto.network.ColorResolver;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class Market extends Fragment {

    /**
     * Log tag for every Log.d call in this fragment, the class's simple name after the "Nft->"
     * prefix.
     */
    final String tag = "Nft->" + getClass().getSimpleName();

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Configures the store behind the static Prefs.getString calls in drawLineChart, in
        // private mode and named after the app package; it has to run before the first
        // drawLineChart in onStart.
        new com.calveto.store.core.PrefsBuilder().setContext(getContext()).setMode(ContextWrapper.MODE_PRIVATE).setName(getContext().getPackageName())
                .setPreferencesSuffix(true).build();

        rootView = inflater.inflate(R.layout.fm_market, container, false);
        // Wires the buy and sell buttons to fm_btn_buy and fm_btn_sell through Market$$ViewBinder.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * These three are fields, so if parsing fails on a later redraw they keep the values from the
     * previous successful parse. Until one succeeds, the line is empty.
     */
    JSONObject resourceData;
    JSONObject serverData;
    JSONArray lineArray = new JSONArray();
    /**
     * Rebuilds the chart on each call: styles it, takes the "line" array of the current server's
     * object (the server id falls back to "s1"), maps element i to x index i, then sets the data
     * and redraws. Needs rootView from onCreateView.
     */
    public void drawLineChart(){

        ColorResolver color = new ColorResolver(getActivity());
        LineChart chart = (LineChart) rootView.findViewById(R.id.chart_resource);

        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(false);

        chart.setBackgroundColor(color.getColor("chart_bg"));

        chart.setDescription(getResources().getString(R.string.l60m));
        chart.setDescriptionColor(Color.parseColor("#8a000000"));

        YAxis rightAxis = chart.getAxisRight();

        // Lets the right axis range follow the data instead of starting at zero, so small changes
        // in the line are not flattened against a zero baseline.
        rightAxis.setStartAtZero(false);
        rightAxis.setGridColor(color.getColor("chart_grid"));
        rightAxis.setAxisLineColor(color.getColor("chart_axis"));


        rightAxis.setTextColor(Color.parseColor("#8a000000"));

        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        try {
            resourceData = new JSONObject(com.calveto.store.core.Prefs.getString("rp", null));
            serverData = resourceData.getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1"));
            lineArray = serverData.getJSONArray("line");

        }
        catch (Exception e){ Log.d(tag, e.toString()); }


        // Label i is i-60: with 61 elements the labels run from "-60" for the first to "0" for the
        // last; with 10 elements they run from "-60" to "-51".
        for(int i = 0; i < lineArray.length(); i++) {
            labels.add(Integer.toString(i-60));
            try {
                // An element that is not a number is logged and skipped, so it adds no entry; its
                // label stays, so each label keeps its x index.
                Double lineData = lineArray.getDouble(i);
                Entry p = new Entry(lineData.floatValue(), i);
                entries.add(p);
            }
            catch (Exception e){ Log.d(tag, e.toString()); }
        }

        LineDataSet dataSet = new LineDataSet(entries, ""); // add entries to dataset
        dataSet.setValueFormatter(new BlankValueFormatter(this));
        // The data set is scaled against the right axis, the only Y axis left enabled above.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCubic(true);

        dataSet.setCircleColor(color.getColor("chart_circle"));
        dataSet.setCircleRadius(3f);

        dataSet.setColor(color.getColor("chart_line"));

        // Entries refer to labels by x index, so the label list holds one label per array element,
        // skipped ones included.
        LineData chartData = new LineData(labels, dataSet);
        chart.setData(chartData);


        chart.invalidate();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration pairs with the unregister in onStop, so SpareMarker events redraw the chart
        // only while the fragment is started.
        EventBus.getDefault().register(this);
        drawLineChart();
    }

    @Override
    public void onStop() { EventBus.getDefault().unregister(this); super.onStop(); }


    // =============================================================================================
    // CLICK START
    // =============================================================================================


    @OnClick(R.id.fm_btn_buy)
    public void fm_btn_buy(View reservedView) {
        // A new dialog is created and shown on every click, tagged "Resource_buy" in the fragment
        // manager; the sell button below does the same with "Resource_sell".
        Resource_buy dialog = new Resource_buy();
        dialog.show(getFragmentManager(), "Resource_buy");
    }

    @OnClick(R.id.fm_btn_sell)
    public void fm_btn_sell(View reservedView){
        Resource_sell dialog = new Resource_sell();
        dialog.show(getFragmentManager(), "Resource_sell");
    }

    /**
     * Delivered on the main thread whichever thread posted the SpareMarker, so drawLineChart can
     * touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SpareMarker event) {
        drawLineChart();
    }

    // =============================================================================================
    // CLICK END
    // =============================================================================================

}
