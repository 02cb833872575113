/*
 * Holds one instant ticket's data as fourteen public string fields. Each field has a getter and a
 * setter, so the values can be filled in either by direct assignment or through the setters.
 */
package com.veltavio.Model;

public class TicketPojo {
    /**
     * Cost, odds, prize amounts and counts are all kept as strings and start as null; a caller
     * must parse them before comparing or summing them.
     */
    public String startDate, availableGame, odds, titleName, prizeAmount, prizesLeft, prizesStart, objectId, ticketDetails, ticketImage, ticketName, ticketCost, howToPlay, topPrize;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getAvailableGame() {
        return availableGame;
    }

    public void setAvailableGame(String availableGame) {
        this.availableGame = availableGame;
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

    public String getPrizesStart() {
        return prizesStart;
    }

    public void setPrizesStart(String prizesStart) {
        this.prizesStart = prizesStart;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTicketImage() {
        return ticketImage;
    }

    public void setTicketImage(String ticketImage) {
        this.ticketImage = ticketImage;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketCost() {
        return ticketCost;
    }

    public void setTicketCost(String ticketCost) {
        this.ticketCost = ticketCost;
    }

    public String getHowToPlay() {
        return howToPlay;
    }

    public void setHowToPlay(String howToPlay) {
        this.howToPlay = howToPlay;
    }

    public String getTicketDetails() {
        return ticketDetails;
    }

    public void setTicketDetails(String ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    /**
     * Unlike the other fields, topPrize has its setter written before its getter; the two behave
     * the same as the other pairs.
     */
    public void setTopPrize(String topPrize) {
        this.topPrize = topPrize;
    }

    public String getTopPrize() {
        return topPrize;
    }
}
