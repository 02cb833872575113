/*
 * Holds one game draw for a state or province as eight public string fields, with getters only.
 * The values are filled in by assigning the fields directly.
 */
package com.veltavio.Model;

public class LotteryResultsPojo {

    /**
     * Each field is null until it is assigned; dates and jackpots are kept as raw text.
     */
    public String stateprov_id, stateprov_name, game_id, game_name, draw_results, next_jackpot, next_draw_date, draw_date;

    public String getStateprov_id() {
        return stateprov_id;
    }

    public String getStateprov_name() {
        return stateprov_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getDraw_results() {
        return draw_results;
    }

    public String getNext_jackpot() {
        return next_jackpot;
    }

    public String getNext_draw_date() {
        return next_draw_date;
    }

    public String getDraw_date() {
        return draw_date;
    }



}
