package com.veltavio.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.veltavio.R;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Small helpers shared by the screens and adapters.
 */
public class Utils {

    /**
     * Sets the title of the screen's shared header, whose back button goes back.
     */
    public static void setHeader(final Activity activity, String title) {
        ((TextView) activity.findViewById(R.id.headerTitle)).setText(title);
        activity.findViewById(R.id.backButtonIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * A banner for the app's ad unit that has already been asked to load.
     */
    public static AdView getAdView(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constant.adBannerUnitId);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isStringNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Splits on commas and trims each part, e.g. "5-12, PB 7" gives ["5-12", "PB 7"].
     */
    public static ArrayList<String> getListFromString(String str) {
        ArrayList<String> list = new ArrayList<>();
        for (String part : str.split(",")) {
            list.add(part.trim());
        }
        return list;
    }

    /**
     * Reformats a date written in pattern from (read with English names) into pattern to. Input
     * that doesn't parse comes back unchanged.
     */
    public static String convertDateFormat(String date, String from, String to) {
        try {
            Date d = new SimpleDateFormat(from, Locale.US).parse(date);
            return new SimpleDateFormat(to, Locale.getDefault()).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Shortens a number: 40000000 gives "40M", 1500000 "1.5M", 2500 "2.5K" and 500 "500".
     */
    public static String truncateNumber(float number) {
        DecimalFormat format = new DecimalFormat("#.#");
        if (number >= 1000000000f) {
            return format.format(number / 1000000000f) + "B";
        } else if (number >= 1000000f) {
            return format.format(number / 1000000f) + "M";
        } else if (number >= 1000f) {
            return format.format(number / 1000f) + "K";
        }
        return format.format(number);
    }

    /**
     * The text of the first element under item with that tag, or "" when there is none.
     */
    public static String getValue(Element item, String tag) {
        NodeList nodes = item.getElementsByTagName(tag);
        if (nodes.getLength() == 0) {
            return "";
        }
        return nodes.item(0).getTextContent();
    }

    /**
     * The elements with that tag in an XML answer of the data service; none when the answer is
     * missing or doesn't parse.
     */
    public static List<Element> getElements(String xml, String tag) {
        List<Element> elements = new ArrayList<>();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setExpandEntityReferences(false);
            NodeList nodes = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
                    .getElementsByTagName(tag);
            for (int i = 0; i < nodes.getLength(); i++) {
                elements.add((Element) nodes.item(i));
            }
        } catch (Exception e) {
            Log.e("Utils", "Unreadable answer: " + e.getMessage());
        }
        return elements;
    }

    /**
     * Parses a date in the given pattern; null when it doesn't parse.
     */
    public static Date convertStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
