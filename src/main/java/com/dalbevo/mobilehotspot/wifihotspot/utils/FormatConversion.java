package com.dalbevo.mobilehotspot.wifihotspot.utils;

import java.util.Locale;

/**
 * Byte counts for a reader.
 */
public class FormatConversion {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    /** Below 1024 as bytes, else in the largest unit of 1024 that fits, with two decimals. */
    public static String convertToStringRepresentation(long bytes) {
        // Negative counts also take this branch and print as bytes.
        if (bytes < 1024) {
            return bytes + " B";
        }
        // For example, 1536 bytes gives 1.5, printed as "1.50 KB".
        double value = bytes / 1024.0;
        int unit = 0;
        // The loop stops at TB, so 1024^5 bytes prints as "1024.00 TB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, UNITS[unit]);
    }
}
