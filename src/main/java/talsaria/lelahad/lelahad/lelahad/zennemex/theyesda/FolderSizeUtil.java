/*
 * Adds up file lengths recursively, going down one call per folder level.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda;

import java.io.File;

/**
 * Folder size.
 */
public class FolderSizeUtil {
    /**
     * Sum of the lengths of all files under the given file or folder; 0 for an unreadable folder.
     */
    public static long sizeOf(File file) {
        // A path that does not exist is not a directory and its length() is 0, so it gives 0.
        // Example: files of 100 and 50 bytes plus a subfolder holding 25 bytes give 175.
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
