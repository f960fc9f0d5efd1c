/*
 * Checks the hub tab's pie, tax and capacity figures and its Hub_buy and Hub_sell dialogs. Hub
 * space is bought and sold back at 10 a barrel. A fresh player has 10,000 money and 100 barrels of
 * capacity. A test with the server stopped before start sees every figure at zero.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.pelvavel.nafto.network.OilApi;

import java.util.List;

import org.junit.Test;

// Jobs 8 to 10: the hub's pie and figures, and buying and selling hub capacity.
public class HubTest extends AppDriver {

  /**
   * Slice 0 is the reserved oil and slice 1 the free space; the reserved figure is shown without
   * grouping, the full capacity with it.
   */
  private void assertHub(int reserved, int free, String percent, String tax, String full) {
    PieChart pie = view(R.id.fm_hub_cv_pc);
    List<Entry> slices = pie.getData().getDataSet().getEntries();
    assertEquals(reserved, slices.get(0).getVal(), 0);
    assertEquals(free, slices.get(1).getVal(), 0);
    assertEquals(percent, pie.getCenterText());
    assertEquals(tax, text(R.id.fm_hub_tv_tax));
    assertEquals(Integer.toString(reserved), text(R.id.fm_hub_tv_hr));
    assertEquals(full, text(R.id.fm_hub_tv_hf));
  }

  @Test
  public void hubShowsReservedAgainstCapacityAndRedrawsOnNewFigures() throws Exception {
    register();
    seed("resource/buy/30/1.0");
    start();
    tab(1);
    // 30 bbl in 100 capacity gives 70 free, 30%, and a tax of 1.00 a day.
    assertHub(30, 70, "30%", "Tax: 1.00 per day", "100");

    seed("hub/buy/900");
    // The seed comes after start, so the UI figures must be loaded again before the tab can
    // redraw.
    new OilApi(app).loadUi();
    until("the new capacity", () -> text(R.id.fm_hub_tv_hf).equals("1,000"));
    // 900 more makes 1,000 capacity: 30 of 1,000 is 3%, and the tax rises to 10.00 with the
    // capacity.
    assertHub(30, 970, "3%", "Tax: 10.00 per day", "1,000");
  }

  @Test
  public void withNoFiguresStoredTheHubIsEmptyAndNothingCanBeTraded() throws Exception {
    // The server is stopped before start, so nothing is stored and every figure is zero.
    server.stop();
    start();
    tab(1);
    assertHub(0, 0, "0%", "Tax: 0.00 per day", "0");
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_hub_btn_buy, "Hub_buy"), R.id.dfmh_hb_tv_resource));
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_hub_btn_sell, "Hub_sell"), R.id.dfmh_hs_tv_resource));
  }

  @Test
  public void buyingCapacityCostsTenABarrel() throws Exception {
    register();
    start();
    tab(1);
    DialogFragment buy = open(R.id.fm_hub_btn_buy, "Hub_buy");
    // 10,000 money at 10 a barrel buys 1,000 bbl.
    assertEquals("Limit: 1,000 bbl", text(buy, R.id.dfmh_hb_tv_resource));
    type(buy, R.id.dfmh_hb_et_resource, "20");
    assertEquals("200.00", text(buy, R.id.dfmh_hb_tv_result));
    click(in(buy, R.id.dfmh_hb_btn_25));
    // 25% of 1,000.
    assertEquals("250", text(buy, R.id.dfmh_hb_et_resource));
    assertOkSendsNothing(buy, R.id.dfmh_hb_et_resource, R.id.dfmh_hb_btn_ok);

    buy = open(R.id.fm_hub_btn_buy, "Hub_buy");
    type(buy, R.id.dfmh_hb_et_resource, "20");
    click(in(buy, R.id.dfmh_hb_btn_ok));
    until("the new capacity", () -> text(R.id.fm_hub_tv_hf).equals("120"));
    // 20 × 10 leaves 9,800 money, and capacity becomes 100 + 20 = 120.
    assertEquals("9,800.00", text(R.id.ui_money));
  }

  @Test
  public void sellingCapacityLeavesTheReservedOil() throws Exception {
    register();
    seed("resource/buy/30/1.0");
    start();
    tab(1);
    DialogFragment sell = open(R.id.fm_hub_btn_sell, "Hub_sell");
    // The sell limit is the free space: 100 capacity less 30 reserved.
    assertEquals("Limit: 70 bbl", text(sell, R.id.dfmh_hs_tv_resource));
    type(sell, R.id.dfmh_hs_et_resource, "20");
    assertEquals("200.00", text(sell, R.id.dfmh_hs_tv_result));
    click(in(sell, R.id.dfmh_hs_btn_50));
    // Half of 70.
    assertEquals("35", text(sell, R.id.dfmh_hs_et_resource));
    assertOkSendsNothing(sell, R.id.dfmh_hs_et_resource, R.id.dfmh_hs_btn_ok);

    sell = open(R.id.fm_hub_btn_sell, "Hub_sell");
    type(sell, R.id.dfmh_hs_et_resource, "20");
    click(in(sell, R.id.dfmh_hs_btn_ok));
    until("the new capacity", () -> text(R.id.fm_hub_tv_hf).equals("80"));
    // 9,970 after buying 30 bbl at 1.0, plus 200 for 20 barrels sold back; capacity falls to 80.
    assertEquals("10,170.00", text(R.id.ui_money));
  }
}
