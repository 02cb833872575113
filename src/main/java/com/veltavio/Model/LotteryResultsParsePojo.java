/*
 * Holds one lottery game's result data as strings. It also holds a position string that can be
 * read and set. The other twelve fields have getters only, so they stay null unless something
 * writes the private fields directly.
 */
package com.veltavio.Model;

public class LotteryResultsParsePojo {

    private String sortOrder, prizePayouts, payoutImage, country, secondaryResultsLabel, groupId, id, tertiaryResultsLabel, region, displayName, gameName, jackpot;

    /**
     * Starts as an empty string rather than null, so the getter returns "" until the setter is
     * called.
     */
    private String arrLottertResultPosition = "";


    public String getArrLottertResultPosition() {
        return arrLottertResultPosition;
    }

    public void setArrLottertResultPosition(String arrLottertResultPosition) {
        this.arrLottertResultPosition = arrLottertResultPosition;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getPrizePayouts() {
        return prizePayouts;
    }

    public String getPayoutImage() {
        return payoutImage;
    }

    public String getCountry() {
        return country;
    }

    public String getSecondaryResultsLabel() {
        return secondaryResultsLabel;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getTertiaryResultsLabel() {
        return tertiaryResultsLabel;
    }

    public String getRegion() {
        return region;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getJackpot() {
        return jackpot;
    }
}
