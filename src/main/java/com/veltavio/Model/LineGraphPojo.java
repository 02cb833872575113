package com.veltavio.Model;

/**
 * One row of a frequency chart: a number, how often it was drawn and its rank.
 */
public class LineGraphPojo {
    public int number, hit, rank;

    public int getNumber() {
        return number;
    }

    public int getRank() {
        return rank;
    }
}
