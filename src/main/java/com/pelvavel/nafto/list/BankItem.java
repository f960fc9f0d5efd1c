/*
 * Bank list row: money, a flag, and minutes, with zero or negative minutes stored as 0.
 */
package com.pelvavel.nafto.list;

public class BankItem {
    Integer money;
    Integer minutes;
    Boolean flagged;

    public BankItem(int money, int minutes, boolean flagged) {
        this.money = money;
        this.flagged = flagged;
        this.minutes = (minutes <= 0) ? 0 : minutes;

    }
}
