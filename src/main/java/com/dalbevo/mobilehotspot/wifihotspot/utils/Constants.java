package com.dalbevo.mobilehotspot.wifihotspot.utils;

/**
 * Flags that the screens share while the app runs.
 */
public class Constants {
    /**
     * These are plain statics: nothing saves them, and a new process starts them all false.
     */
    public static boolean isPreviewOnSetting;
    public static boolean isAdDisplayOnMain;
    public static boolean isAdLoadedConnect;
}
