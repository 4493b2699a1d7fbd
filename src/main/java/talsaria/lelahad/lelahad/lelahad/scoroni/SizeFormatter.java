/*
 * Turns a byte count into short text in KB, MB or GB, using the US locale so the decimal mark is
 * always a dot.
 */
package talsaria.lelahad.lelahad.lelahad.scoroni;

import java.util.Locale;

/** Size text. */
public class SizeFormatter {
    /** A byte count as short text: "0KB", "512KB", "11.1MB", "3.25GB". */
    public static String format(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            // Truncates: 1000000 bytes is 976.56 KB and gives "976KB".
            return String.format(Locale.US, "%dKB", (long) kb);
        }
        if (kb < 1024 * 1024) {
            // Rounds to one place: 1572864 bytes is 1536 KB and gives "1.5MB".
            return String.format(Locale.US, "%.1fMB", kb / 1024);
        }
        return String.format(Locale.US, "%.2fGB", kb / (1024 * 1024));
    }
}
