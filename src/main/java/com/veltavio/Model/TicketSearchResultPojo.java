/*
 * Holds one draw's date, result and message as strings, with a getter and setter for each.
 */
package com.veltavio.Model;

public class TicketSearchResultPojo {
    /**
     * All three start as null until they are set, so readers should allow for missing values.
     */
    public String drawDate, drawResult, drawMsg;

    public String getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getDrawResult() {
        return drawResult;
    }

    public void setDrawResult(String drawResult) {
        this.drawResult = drawResult;
    }

    public String getDrawMsg() {
        return drawMsg;
    }

    public void setDrawMsg(String drawMsg) {
        this.drawMsg = drawMsg;
    }
}
