/*
 * Static helpers: one deletes matching files from a directory, and the other tells a thread
 * interruption apart from other I/O failures.
 */
package ru.callavik.pozdravleniya.app.util;

import java.io.File;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.nio.channels.ClosedByInterruptException;

/**
 * File helpers for the downloaded postcard files.
 */
public class FileUtils {

    /**
     * Private constructor, since the class holds only static methods.
     */
    private FileUtils() {
    }

    public static void deleteAllByPrefix(File dir, String prefix) {
        // A null keepName matches no file name, so every file with the prefix is deleted.
        deleteAllByPrefix(dir, prefix, null);
    }

    /**
     * Deletes the files in dir whose names start with prefix, except the one named keepName.
     */
    public static void deleteAllByPrefix(File dir, String prefix, String keepName) {
        // listFiles returns null when dir is not a readable directory, so that case and a null dir
        // both end quietly.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Example: with prefix "card_" and keepName "card_2.gif", card_1.gif is deleted while
            // card_2.gif and other.txt stay.
            if (file.getName().startsWith(prefix) && !file.getName().equals(keepName)) {
                // The result of delete is ignored; a file that cannot be removed stays in place
                // and no error is raised.
                file.delete();
            }
        }
    }

    /**
     * True when the exception comes from the thread being interrupted, as after shutdownNow. A
     * socket timeout is an InterruptedIOException too, but it is a failure, not an interruption.
     */
    public static boolean isInterruptedException(Exception e) {
        return e instanceof InterruptedException
                || e instanceof ClosedByInterruptException
                || (e instanceof InterruptedIOException && !(e instanceof SocketTimeoutException));
    }
}
