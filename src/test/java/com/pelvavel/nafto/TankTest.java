/*
 * Drives the tank tab, tab 2, of the main screen against seeded server state. Seed strings such as
 * tank/buy/50, resource/buy/40/1.0, tank/fill/30 or tank/way/20/10 set up the tank capacity, the
 * hub oil, the fills and the transfers before start(), and server.advance moves the server's
 * clock. Each dialog test first reads the limit and a shortcut button and calls
 * assertOkSendsNothing on the amount field and OK. It then reopens the dialog, sends a real amount
 * and uses until to wait for the tank figures and the header to reload.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import com.pelvavel.nafto.network.OilApi;

import org.junit.Test;

// Jobs 11 to 16: the tank's transfers and levels, and its fill, drain, buy, sell and way dialogs.
public class TankTest extends AppDriver {

  private int transfers() {
    return rows(R.id.fm_tank_list);
  }

  // "time left reserved/full" of a listed transfer
  private String transfer(int position) {
    // For example, 00:45 10/20 is 45 minutes left, with 10 reserved of 20 full.
    return row(R.id.fm_tank_list, position, R.id.item_fm_tank_list_tw_timer, R.id.item_fm_tank_list_tw_tank);
  }

  private void assertTank(String reserved, String full, String tax) {
    assertEquals(reserved, text(R.id.fm_tank_tv_tr));
    assertEquals(full, text(R.id.fm_tank_tv_tf));
    assertEquals(tax, text(R.id.fm_tank_tv_tax));
  }

  @Test
  public void tankListsTransfersAndRedrawsOnNewTransfersAndFigures() throws Exception {
    register();
    // A tank of 50 is filled with 30, then 20 of capacity carrying 10 of that oil goes on its way,
    // leaving 20 reserved of 30 full. 15 of a transfer's 60 minutes have passed, hence 00:45.
    seed("tank/buy/50", "resource/buy/40/1.0", "tank/fill/30", "tank/way/20/10");
    server.advance(15 * 60_000);
    start();
    tab(2);
    assertEquals(1, transfers());
    assertEquals("00:45 10/20", transfer(0));
    assertTank("20", "30", "Tax: 5.00 per day");

    seed("tank/way/5/5");
    // The tax is checked right after the new list row, but the levels are awaited only after
    // loadUi: 20 and 30 less the 5/5 transfer give 15 and 25.
    new OilApi(app).requestTankTransfer();
    until("the new transfer", () -> transfers() == 2);
    assertEquals("01:00 5/5", transfer(1));
    assertEquals("Tax: 5.50 per day", text(R.id.fm_tank_tv_tax));

    new OilApi(app).loadUi();
    until("the new levels", () -> text(R.id.fm_tank_tv_tf).equals("25"));
    assertTank("15", "25", "Tax: 5.00 per day");
  }

  @Test
  public void withNoFiguresStoredNoDialogAllowsAnything() throws Exception {
    // With the server stopped before start nothing is loaded, so every dialog's limit falls to 0
    // bbl.
    server.stop();
    start();
    tab(2);
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_tank_btn_fill, "Tank_fill"), R.id.dfmt_tf_tv_resource));
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_tank_btn_drain, "Tank_drain"), R.id.dfmt_td_tv_resource));
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_tank_btn_buy, "Tank_buy"), R.id.dfmt_tb_tv_resource));
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_tank_btn_sell, "Tank_sell"), R.id.dfmt_ts_tv_resource));
    assertEquals("Limit: 0 bbl", text(open(R.id.fm_tank_btn_way, "Tank_way"), R.id.dfmt_tw_tv_tf));
  }

  @Test
  public void fillingIsLimitedByFreeTankAndReservedHub() throws Exception {
    register();
    seed("tank/buy/15", "resource/buy/20/1.0");
    start();
    tab(2);
    DialogFragment fill = open(R.id.fm_tank_btn_fill, "Tank_fill");
    // 15 is the smaller of the free tank, 15, and the 20 barrels in the hub; the 25 button takes
    // 25 % of it, 3.75, shown as 4.
    assertEquals("Limit: 15 bbl", text(fill, R.id.dfmt_tf_tv_resource));
    click(in(fill, R.id.dfmt_tf_btn_25));
    assertEquals("4", text(fill, R.id.dfmt_tf_et_resource));
    assertOkSendsNothing(fill, R.id.dfmt_tf_et_resource, R.id.dfmt_tf_btn_ok);

    fill = open(R.id.fm_tank_btn_fill, "Tank_fill");
    type(fill, R.id.dfmt_tf_et_resource, "10");
    click(in(fill, R.id.dfmt_tf_btn_ok));
    until("the tank", () -> text(R.id.fm_tank_tv_tr).equals("10"));
    // The hub's 20 less the 10 filled, out of its 100.
    assertEquals("10/100", text(R.id.ui_resource));
  }

  @Test
  public void drainingIsLimitedByFreeHubAndReservedTank() throws Exception {
    register();
    seed("tank/buy/60", "resource/buy/100/1.0", "tank/fill/50", "resource/buy/30/1.0");
    start();
    tab(2);
    DialogFragment drain = open(R.id.fm_tank_btn_drain, "Tank_drain");
    // 20 is the smaller of the 50 reserved in the tank and the hub's free room: 100 less the 80
    // left after buying 100, filling 50 and buying 30.
    assertEquals("Limit: 20 bbl", text(drain, R.id.dfmt_td_tv_resource));
    click(in(drain, R.id.dfmt_td_btn_100));
    assertEquals("20", text(drain, R.id.dfmt_td_et_resource));
    assertOkSendsNothing(drain, R.id.dfmt_td_et_resource, R.id.dfmt_td_btn_ok);

    drain = open(R.id.fm_tank_btn_drain, "Tank_drain");
    type(drain, R.id.dfmt_td_et_resource, "10");
    click(in(drain, R.id.dfmt_td_btn_ok));
    until("the tank", () -> text(R.id.fm_tank_tv_tr).equals("40"));
    // The 80 plus the 10 drained.
    assertEquals("90/100", text(R.id.ui_resource));
  }

  @Test
  public void buyingTankCapacityCostsAHundredABarrel() throws Exception {
    register();
    start();
    tab(2);
    DialogFragment buy = open(R.id.fm_tank_btn_buy, "Tank_buy");
    // At 100 a barrel, both the 100 bbl limit and the 9,700.00 left after paying 300.00 fit
    // 10,000.00 of money after registering.
    assertEquals("Limit: 100 bbl", text(buy, R.id.dfmt_tb_tv_resource));
    type(buy, R.id.dfmt_tb_et_resource, "3");
    assertEquals("300.00", text(buy, R.id.dfmt_tb_tv_result));
    click(in(buy, R.id.dfmt_tb_btn_25));
    assertEquals("25", text(buy, R.id.dfmt_tb_et_resource));
    assertOkSendsNothing(buy, R.id.dfmt_tb_et_resource, R.id.dfmt_tb_btn_ok);

    buy = open(R.id.fm_tank_btn_buy, "Tank_buy");
    type(buy, R.id.dfmt_tb_et_resource, "3");
    click(in(buy, R.id.dfmt_tb_btn_ok));
    until("the tank", () -> text(R.id.fm_tank_tv_tf).equals("3"));
    assertEquals("9,700.00", text(R.id.ui_money));
  }

  @Test
  public void sellingTankCapacityLeavesTheReservedOil() throws Exception {
    register();
    seed("tank/buy/50", "resource/buy/20/1.0", "tank/fill/20");
    start();
    tab(2);
    DialogFragment sell = open(R.id.fm_tank_btn_sell, "Tank_sell");
    // Only the empty part of the tank can be sold: 50 less the 20 reserved is 30, and the 50
    // button then gives 15.
    assertEquals("Limit: 30 bbl", text(sell, R.id.dfmt_ts_tv_resource));
    type(sell, R.id.dfmt_ts_et_resource, "5");
    assertEquals("500.00", text(sell, R.id.dfmt_ts_tv_result));
    click(in(sell, R.id.dfmt_ts_btn_50));
    assertEquals("15", text(sell, R.id.dfmt_ts_et_resource));
    assertOkSendsNothing(sell, R.id.dfmt_ts_et_resource, R.id.dfmt_ts_btn_ok);

    sell = open(R.id.fm_tank_btn_sell, "Tank_sell");
    type(sell, R.id.dfmt_ts_et_resource, "5");
    click(in(sell, R.id.dfmt_ts_btn_ok));
    until("the tank", () -> text(R.id.fm_tank_tv_tf).equals("45"));
    // 10,000.00 less 5,000.00 for the tank and 20.00 for the oil, plus 500.00 for the 5 sold.
    assertEquals("5,480.00", text(R.id.ui_money));
  }

  @Test
  public void sendingOilOnItsWaySplitsItAndListsTheTransfer() throws Exception {
    register();
    seed("tank/buy/100", "resource/buy/30/1.0", "tank/fill/30");
    start();
    tab(2);
    DialogFragment way = open(R.id.fm_tank_btn_way, "Tank_way");
    assertEquals("Limit: 100 bbl", text(way, R.id.dfmt_tw_tv_tf));
    assertEquals("Limit: 30 bbl", text(way, R.id.dfmt_tw_tv_tr));
    assertOkSendsNothing(way, R.id.dfmt_tw_et_tf, R.id.dfmt_tw_btn_ok);

    way = open(R.id.fm_tank_btn_way, "Tank_way");
    type(way, R.id.dfmt_tw_et_tf, "80");
    // With 80 of the 100 capacity on its way only 20 stays, so at least 10 of the 30 reserved must
    // go; this sets the field to 10 and the range to 10-30.
    assertEquals("10", text(way, R.id.dfmt_tw_et_tr));
    assertEquals("Limit: 10-30 bbl", text(way, R.id.dfmt_tw_tv_tr));
    click(in(way, R.id.dfmt_tw_btn_ok));
    until("the transfer", () -> transfers() == 1);
    assertEquals("01:00 10/80", transfer(0));
    until("the tank", () -> text(R.id.fm_tank_tv_tf).equals("20"));
    // The tank keeps 100 - 80 = 20 of capacity and 30 - 10 = 20 of oil.
    assertEquals("20", text(R.id.fm_tank_tv_tr));
  }
}
