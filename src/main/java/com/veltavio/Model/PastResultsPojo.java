/*
 * Pairs a past lottery number with its day, both stored as plain strings.
 */
package com.veltavio.Model;

public class PastResultsPojo {
    public String lotteryNumber;
    public String day;

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public void setLotteryNumber(String lotteryNumber) {
        this.lotteryNumber = lotteryNumber;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
