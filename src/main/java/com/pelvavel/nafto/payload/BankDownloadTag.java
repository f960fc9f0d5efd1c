/*
 * Empty event posted once loadDepositLoan's answer is stored under dl.
 */
package com.pelvavel.nafto.payload;

public class BankDownloadTag {

    public BankDownloadTag() {
    }
}
