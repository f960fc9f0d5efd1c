/*
 * Tank list row: capacity, current level, an active flag and minutes, where zero or negative
 * minutes store 0.
 */
package com.pelvavel.nafto.list;

public class TankItem {
    Integer capacity;
    Integer level;
    Integer minutes;
    Boolean active;

    public TankItem(int capacity, int level, int minutes, boolean active) {
        this.capacity = capacity;
        this.active = active;
        this.level = level;
        this.minutes = (minutes <= 0) ? 0 : minutes;

    }
}
