/*
 * Checks the market chart against the stored prices, and the Resource_buy and Resource_sell
 * dialogs. The price is read from the stored rp pref for s1 rather than fixed, so every expected
 * result is computed from it. Those results are then formatted like the header's money figures.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

// Jobs 5 to 7: the market's chart, and buying and selling oil at the market price.
public class MarketTest extends AppDriver {
  /**
   * Groups thousands and keeps two decimals, as in 9,800.00.
   */
  private final DecimalFormat money = new DecimalFormat("#,###,##0.00");

  private double price() throws Exception {
    return pref("rp").getJSONObject("s1").getDouble("price");
  }

  /**
   * Each point must match the stored line within 0.001, in order, and the data set must be plotted
   * against the right axis.
   */
  private void assertChartShows(JSONArray line) throws Exception {
    LineChart chart = view(R.id.chart_resource);
    List<Entry> entries = chart.getData().getDataSet().getEntries();
    assertEquals(line.length(), entries.size());
    for (int i = 0; i < line.length(); i++)
      assertEquals(line.getDouble(i), entries.get(i).getVal(), 0.001);
    assertEquals(YAxis.AxisDependency.RIGHT, chart.getData().getDataSet().getAxisDependency());
  }

  @Test
  public void chartShowsTheLastHourAndRedrawsWhenThePricesReload() throws Exception {
    register();
    start();
    JSONArray before = pref("rp").getJSONObject("s1").getJSONArray("line");
    // The stored line holds 61 prices.
    assertEquals(61, before.length());
    assertChartShows(before);

    // One minute passes on the server clock, then one market update runs; the line moves one step,
    // so the old last price is now one before the end.
    server.advance(60_000);
    // MarketUpdateTask runs directly, with a freshly created S_main.
    new MarketUpdateTask(Robolectric.buildService(S_main.class).create().get()).run();
    idle();
    JSONArray after = pref("rp").getJSONObject("s1").getJSONArray("line");
    assertEquals(before.getDouble(60), after.getDouble(59), 0.001);
    assertChartShows(after);
  }

  @Test
  public void withNothingStoredTheChartIsEmptyAndNothingCanBeTraded() throws Exception {
    // The server is stopped before start, so no prices are stored.
    server.stop();
    start();
    assertEquals(0, ((LineChart) view(R.id.chart_resource)).getData().getDataSet().getEntries().size());
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_btn_buy, "Resource_buy"), R.id.dfmm_rb_tv_resource));
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_btn_sell, "Resource_sell"), R.id.dfmm_rs_tv_resource));
  }

  @Test
  public void buyingOilIsLimitedByMoneyAndFreeHubSpace() throws Exception {
    register();
    // 900 capacity for 9,000 leaves 1,000 money and 1,000 free barrels.
    seed("hub/buy/900");
    start();
    double price = price();
    // The test expects the money bound: 1,000 divided by the price, rounded down.
    int limit = (int) Math.floor(1000 / price);

    DialogFragment buy = open(R.id.fm_btn_buy, "Resource_buy");
    assertEquals("Limit: " + limit + " bbl", text(buy, R.id.dfmm_rb_tv_resource));
    type(buy, R.id.dfmm_rb_et_resource, "10");
    assertEquals(money.format(10 * price), text(buy, R.id.dfmm_rb_tv_result));
    type(buy, R.id.dfmm_rb_et_resource, Integer.toString(limit + 1));
    // One barrel over the limit is refused, and the field is emptied.
    assertEquals("", text(buy, R.id.dfmm_rb_et_resource));
    click(in(buy, R.id.dfmm_rb_btn_25));
    // The percent buttons round to the nearest barrel, and 100% gives the limit itself.
    assertEquals(Long.toString(Math.round(limit * 0.25)), text(buy, R.id.dfmm_rb_et_resource));
    click(in(buy, R.id.dfmm_rb_btn_50));
    assertEquals(Long.toString(Math.round(limit * 0.5)), text(buy, R.id.dfmm_rb_et_resource));
    click(in(buy, R.id.dfmm_rb_btn_100));
    assertEquals(Integer.toString(limit), text(buy, R.id.dfmm_rb_et_resource));
    assertOkSendsNothing(buy, R.id.dfmm_rb_et_resource, R.id.dfmm_rb_btn_ok);

    buy = open(R.id.fm_btn_buy, "Resource_buy");
    type(buy, R.id.dfmm_rb_et_resource, "10");
    click(in(buy, R.id.dfmm_rb_btn_ok));
    until("the header", () -> text(R.id.ui_resource).equals("10/1,000"));
    // The header shows 10 of 1,000 capacity, and the money drops by 10 × price.
    assertEquals(money.format(1000 - 10 * price), text(R.id.ui_money));
  }

  @Test
  public void sellingOilIsLimitedByTheReservedHub() throws Exception {
    register();
    // 40 bbl at 1.0 leaves 9,960 money and 40 reserved in 100 capacity.
    seed("resource/buy/40/1.0");
    start();
    double price = price();

    DialogFragment sell = open(R.id.fm_btn_sell, "Resource_sell");
    // Selling is bounded by the 40 reserved barrels.
    assertEquals("Limit: 40 bbl", text(sell, R.id.dfmm_rs_tv_resource));
    type(sell, R.id.dfmm_rs_et_resource, "5");
    assertEquals(money.format(5 * price), text(sell, R.id.dfmm_rs_tv_result));
    click(in(sell, R.id.dfmm_rs_btn_25));
    // 25%, 50% and 100% of 40 give 10, 20 and 40.
    assertEquals("10", text(sell, R.id.dfmm_rs_et_resource));
    click(in(sell, R.id.dfmm_rs_btn_50));
    assertEquals("20", text(sell, R.id.dfmm_rs_et_resource));
    click(in(sell, R.id.dfmm_rs_btn_100));
    assertEquals("40", text(sell, R.id.dfmm_rs_et_resource));
    assertOkSendsNothing(sell, R.id.dfmm_rs_et_resource, R.id.dfmm_rs_btn_ok);

    sell = open(R.id.fm_btn_sell, "Resource_sell");
    type(sell, R.id.dfmm_rs_et_resource, "5");
    click(in(sell, R.id.dfmm_rs_btn_ok));
    until("the header", () -> text(R.id.ui_resource).equals("35/100"));
    // 35 are left in 100 capacity, and the money gains 5 × price.
    assertEquals(money.format(9960 + 5 * price), text(R.id.ui_money));
  }
}
