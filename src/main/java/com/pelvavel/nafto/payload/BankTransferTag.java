/*
 * Empty event posted once loadBankTransfer's answer is stored under bt.
 */
package com.pelvavel.nafto.payload;

public class BankTransferTag {

    public BankTransferTag() {
    }
}
