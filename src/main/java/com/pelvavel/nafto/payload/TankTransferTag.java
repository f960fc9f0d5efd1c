/*
 * Empty event posted once requestTankTransfer's answer is stored under tt.
 */
package com.pelvavel.nafto.payload;

public class TankTransferTag {

    public TankTransferTag() {
    }
}
