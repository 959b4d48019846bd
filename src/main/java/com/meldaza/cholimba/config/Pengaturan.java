/*
 * Holds app-wide ad settings as mutable static fields; the data URL and ads switch have defaults,
 * and the rest stay null, false or zero until code assigns them.
 */
package com.meldaza.cholimba.config;

public class Pengaturan {

    public static String URL_DATA = "http://localhost/ads.json";
    /**
     * This is compared as a string: the tests show that "1" makes the splash screen fetch settings
     * and "0" skips the fetch.
     */
    public static String ON_OF_ADS = "1";
    public static boolean TESTMODE_FAN;

    public static String STATUS;
    public static String LINK;
    public static String PENGATURAN_IKLAN;
    public static String ADMOB_OPEN_ADS;
    public static String ADMOB_BANNER;
    public static String ADMOB_INTER;
    public static String ADMOB_NATIVE;
    /**
     * The tests show this is filled from the fetched JSON's numeric interval field.
     */
    public static int interval;
    public static String FAN_INTER;
    public static String FAN_BANNER;
    public static String FAN_NATIVE;
    public static String STARTAPPID;
}
