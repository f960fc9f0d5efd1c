/*
 * Drives the bank tab against the GameServer from AppDriver. The first test seeds a deposit, a
 * loan and transfers both before start and after it, then reloads. The other tests type into the
 * Make_deposit, Make_loan and Make_transfer dialogs, check the computed results and percent
 * buttons, confirm that OK with an empty amount asks the server nothing, then send one order and
 * wait for the tab and header to show it. A fresh player starts with 10,000 money, the figure each
 * dialog's limit shows.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;

import com.pelvavel.nafto.network.OilApi;

import org.junit.Test;

// Jobs 17 to 20: the bank's deposit, loan and transfers, and the dialogs that make them.
public class BankTest extends AppDriver {

  /**
   * Joins a transfer row's timer and amount with a space, so a 500 transfer reads "01:00 490".
   */
  private String transfer(int position) {
    return row(R.id.fm_bank_list, position, R.id.item_fm_bank_list_tv_timer, R.id.item_fm_bank_list_tv_money);
  }

  @Test
  public void bankShowsDepositLoanAndTransfersAndRedrawsOnNewOnes() throws Exception {
    register();
    // Seeded before start, so the first load already has them: 1,000 at 2% a day shows +20, and
    // the 500 transfer arrives as 490, 2% less.
    seed("bank/md/1000/5", "bank/ml/2000/3", "bank/way/500");
    start();
    tab(3);
    assertEquals("5 days", text(R.id.fm_bank_tv_dt));
    assertEquals("1,000 (+20 per day)", text(R.id.fm_bank_tv_dm));
    assertEquals("3 days", text(R.id.fm_bank_tv_lt));
    assertEquals("2,000 (-60 per day)", text(R.id.fm_bank_tv_lm));
    assertEquals(1, rows(R.id.fm_bank_list));
    // The timer stays at 01:00 because AppDriver holds the server clock still.
    assertEquals("01:00 490", transfer(0));

    // Seeded after start, so nothing shows until the two loads below are asked for; the new
    // deposit then takes the old one's place on the tab.
    seed("bank/way/100", "bank/md/3000/2");
    new OilApi(app).loadBankTransfer();
    // The load finishes asynchronously, so the list is polled until the second row appears rather
    // than read at once.
    until("the new transfer", () -> rows(R.id.fm_bank_list) == 2);
    // 100 less 2% is 98, and the new transfer is listed second.
    assertEquals("01:00 98", transfer(1));
    new OilApi(app).loadDepositLoan();
    until("the new deposit", () -> text(R.id.fm_bank_tv_dt).equals("2 days"));
    // 3,000 at 2% a day gives +60.
    assertEquals("3,000 (+60 per day)", text(R.id.fm_bank_tv_dm));
  }

  @Test
  public void depositPaysTwoPercentADay() throws Exception {
    register();
    start();
    tab(3);
    DialogFragment deposit = open(R.id.fm_bank_btn_d, "Make_deposit");
    assertEquals("Limit: 10,000", text(deposit, R.id.dfmb_bd_tv_limm));
    type(deposit, R.id.dfmb_bd_et_m, "1000");
    // With no days typed, the result counts one day: 1,000 plus 2% is 1,020.
    assertEquals("1,020", text(deposit, R.id.dfmb_bd_tv_result));
    type(deposit, R.id.dfmb_bd_et_d, "10");
    // Ten days at 2% a day: 1,000 × 1.2 = 1,200.
    assertEquals("1,200", text(deposit, R.id.dfmb_bd_tv_result));
    type(deposit, R.id.dfmb_bd_et_d, "21");
    // 21 days is refused, and the field is emptied.
    assertEquals("", text(deposit, R.id.dfmb_bd_et_d));
    click(in(deposit, R.id.dfmb_bd_btn_25));
    // With the days field empty, the 25% button leaves the result where it was.
    assertEquals("1,200", text(deposit, R.id.dfmb_bd_tv_result));
    type(deposit, R.id.dfmb_bd_et_d, "10");
    click(in(deposit, R.id.dfmb_bd_btn_25));
    // 25% of the 10,000 limit is 2,500, written without grouping; with 10 days the result is 2,500
    // × 1.2 = 3,000.
    assertEquals("2500", text(deposit, R.id.dfmb_bd_et_m));
    assertEquals("3,000", text(deposit, R.id.dfmb_bd_tv_result));
    assertOkSendsNothing(deposit, R.id.dfmb_bd_et_m, R.id.dfmb_bd_btn_ok);

    deposit = open(R.id.fm_bank_btn_d, "Make_deposit");
    type(deposit, R.id.dfmb_bd_et_m, "1000");
    type(deposit, R.id.dfmb_bd_et_d, "10");
    click(in(deposit, R.id.dfmb_bd_btn_ok));
    until("the deposit", () -> text(R.id.fm_bank_tv_dt).equals("10 days"));
    assertEquals("1,000 (+20 per day)", text(R.id.fm_bank_tv_dm));
    // 10,000 less the 1,000 deposited.
    assertEquals("9,000.00", text(R.id.ui_money));
  }

  @Test
  public void loanCostsFourPercentADay() throws Exception {
    register();
    start();
    tab(3);
    DialogFragment loan = open(R.id.fm_bank_btn_l, "Make_loan");
    assertEquals("Limit: 10,000", text(loan, R.id.dfmb_bl_tv_limm));
    // The amount is emptied first, so the result checked below comes only from the 10 days and the
    // 1,000 typed after them.
    type(loan, R.id.dfmb_bl_et_m, "");
    type(loan, R.id.dfmb_bl_et_d, "10");
    type(loan, R.id.dfmb_bl_et_m, "1000");
    // 1,000 for 10 days at 4% a day: 1,000 × 1.4 = 1,400.
    assertEquals("1,400", text(loan, R.id.dfmb_bl_tv_result));
    click(in(loan, R.id.dfmb_bl_btn_50));
    // Half of the 10,000 limit.
    assertEquals("5000", text(loan, R.id.dfmb_bl_et_m));
    assertOkSendsNothing(loan, R.id.dfmb_bl_et_m, R.id.dfmb_bl_btn_ok);

    loan = open(R.id.fm_bank_btn_l, "Make_loan");
    type(loan, R.id.dfmb_bl_et_m, "1000");
    type(loan, R.id.dfmb_bl_et_d, "10");
    click(in(loan, R.id.dfmb_bl_btn_ok));
    until("the loan", () -> text(R.id.fm_bank_tv_lt).equals("10 days"));
    assertEquals("1,000 (-30 per day)", text(R.id.fm_bank_tv_lm));
    // The loan adds its 1,000 to the 10,000 start.
    assertEquals("11,000.00", text(R.id.ui_money));
  }

  @Test
  public void transferArrivesLessTwoPercent() throws Exception {
    register();
    start();
    tab(3);
    DialogFragment transfer = open(R.id.fm_bank_btn_t, "Make_transfer");
    assertEquals("Limit: 10,000", text(transfer, R.id.dfmb_bt_tv_limit));
    type(transfer, R.id.dfmb_bt_et_money, "1234");
    // 1,234 less 2% is 1,209.32, shown as a whole number without grouping.
    assertEquals("1209", text(transfer, R.id.dfmb_bt_tv_result));
    click(in(transfer, R.id.dfmb_bt_btn_100));
    // 100% fills in the whole 10,000 limit.
    assertEquals("10000", text(transfer, R.id.dfmb_bt_et_money));
    assertOkSendsNothing(transfer, R.id.dfmb_bt_et_money, R.id.dfmb_bt_btn_ok);

    transfer = open(R.id.fm_bank_btn_t, "Make_transfer");
    type(transfer, R.id.dfmb_bt_et_money, "1000");
    click(in(transfer, R.id.dfmb_bt_btn_ok));
    until("the transfer", () -> rows(R.id.fm_bank_list) == 1);
    // 1,000 arrives as 980, while the money drops by the full 1,000 as soon as it is sent.
    assertEquals("01:00 980", transfer(0));
    assertEquals("9,000.00", text(R.id.ui_money));
  }
}
