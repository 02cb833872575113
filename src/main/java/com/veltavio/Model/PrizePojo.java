/*
 * Holds one prize row: its amount, how many prizes are left, the chance of winning and its
 * unclaimed value, each with a getter and setter.
 */
package com.veltavio.Model;

public class PrizePojo {
    /**
     * Every value is text, so a caller must parse it before doing any arithmetic on it.
     */
    public String prizeAmount, prizesLeft, chancesOfWinning, unclaimed;

    public String getUnclaimed() {
        return unclaimed;
    }

    public void setUnclaimed(String unclaimed) {
        this.unclaimed = unclaimed;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public String getPrizesLeft() {
        return prizesLeft;
    }

    public void setPrizesLeft(String prizesLeft) {
        this.prizesLeft = prizesLeft;
    }

    public String getChancesOfWinning() {
        return chancesOfWinning;
    }

    public void setChancesOfWinning(String chancesOfWinning) {
        this.chancesOfWinning = chancesOfWinning;
    }
}
