/*
 * Holds app-wide values as static fields. The mutable strings start empty and can be changed from
 * anywhere. The two ad unit ids are final.
 */
package com.veltavio.helper;

public class Constant {


    /**
     * These fields are shared state read and written across the app, so a value set on one screen
     * is seen on every other.
     */
    public static String UserSpokenNumber = "";
    public static String UserScannedNumber = "";

    public static String videoLink = "";

    public static String videoTipsLink = "";

    public static String moreAppsLink = "";


    public static final String adBannerUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";


    public static String findUrl = "";

    public static String Username = "";
}
