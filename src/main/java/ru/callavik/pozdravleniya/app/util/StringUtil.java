/*
 * Small static helpers around strings: a null-or-empty test that the other helpers build on,
 * setting text only when there is some, copying to the clipboard, and looking up a generated
 * resource id by name through reflection.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * Static string helpers: emptiness checks, safe text setting, clipboard and resource lookup by
 * name.
 */
public class StringUtil {

    private StringUtil() {
    }

    public static boolean isNotNullOrEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isEmpty(String value) {
        // True for null as well as for ""; a string of spaces is not empty.
        return !isNotNullOrEmpty(value);
    }

    /**
     * A missing view is skipped, and an empty text keeps the view's current text.
     */
    public static void setText(String text, TextView view) {
        if (view != null && isNotNullOrEmpty(text)) {
            view.setText(text);
        }
    }

    public static void copyTextToClipboard(String text, Context context) {
        ClipboardManager clipboard = context != null
                ? (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)
                : null;
        if (clipboard != null) {
            // The text is also used as the clip's label. A null context or a missing clipboard
            // service skips the copy.
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }

    /**
     * The value of the static int field named name in c, e.g. R.string.class; -1 when there is
     * none.
     */
    public static int getResId(String name, Class<?> c) {
        try {
            // getInt(null) reads a static field. A missing name, a field that is not an int and a
            // null class all end in the catch and give -1.
            return c.getField(name).getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }
}
