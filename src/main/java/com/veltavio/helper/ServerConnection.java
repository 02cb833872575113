/*
 * Builds the endpoint addresses for two data services from their host settings. It also sends GET
 * requests through Ion. sendHttpGetRequest checks connectivity, logs the address, and hands the
 * response text, or the failure, to an OnRequestComplete callback on completion.
 */
package com.veltavio.helper;

import android.content.Context;
import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

public class ServerConnection {

    /**
     * Scheme and host of the two data services, read once: the system properties
     * lottery.strategies.host and lottery.results.host point them elsewhere, e.g. at a local
     * stand-in.
     */
    public static final String STRATEGIES_HOST = System.getProperty("lottery.strategies.host", "https://www.lottostrategies.com");
    public static final String RESULTS_HOST = System.getProperty("lottery.results.host", "http://www.lotterynumbersxml.com");


   /**
    * These four query strings end with "&", so callers append further parameters directly after
    * them.
    */
   public static final String RESULT_BY_DATE_URL = STRATEGIES_HOST + "/script/xml_results_by_date?passcode=YOUR_PASSCODE&";
    public static final String RESULT_BY_DID_I_WIN = STRATEGIES_HOST + "/script/xml_did_i_win?passcode=YOUR_PASSCODE&";
    public static final String RESULT_BY_QUICK = STRATEGIES_HOST + "/script/xml_quick_pick?passcode=YOUR_PASSCODE&";

    public static final String RESULT_BY_SMART = STRATEGIES_HOST + "/script/xml_smart_pick?passcode=YOUR_PASSCODE&";

    /**
     * Unlike the addresses above, this one has no trailing "&", so extra parameters need their own
     * separator.
     */
    public static final String LINE_GRAPH_RESULT = STRATEGIES_HOST + "/script/xml_freq_chart?passcode=YOUR_PASSCODE";




    /**
     * The JSON and XML listings share one path and differ only in the file extension.
     */
    public static final String  LOTTERY_RESULT_LISTING_URL = RESULTS_HOST + "/lotterydata/lotto.user@mail.example/YOUR_API_KEY/lottery.json";
    public static final String LOTTERY_RESULT_LISTING_XMLURL = RESULTS_HOST + "/lotterydata/lotto.user@mail.example/YOUR_API_KEY/lottery.xml";


    /**
     * Sends a GET for url, as Ion's load does with no body supplied.
     */
    public static void sendHttpGetRequest(final Context context, String url, final OnRequestComplete onRequestComplete) {
        // With no connection, nothing is sent and the callback is never called, so a caller
        // waiting on it gets no signal.
        if (Utils.isConnectingToInternet(context)) {


            Log.v("url", url);


            Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, final String result) {
                    // Any exception thrown by the caller's handler is caught and printed, so it
                    // does not reach Ion.
                    try {
                        Log.v("Res", " Result : " + result);
                        onRequestComplete.onRequestComplete(e, result);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

}
