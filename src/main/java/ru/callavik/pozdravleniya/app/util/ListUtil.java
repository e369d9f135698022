/*
 * Null-tolerant list access: safe turns null into an empty list, and each getter tests that result
 * before indexing, so the getters return null instead of throwing.
 */
package ru.callavik.pozdravleniya.app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Null-safe list helpers. The element getters return null for a null or empty list.
 */
public class ListUtil {

    /**
     * One generator is shared by every random pick.
     */
    private static final Random random = new Random();

    private ListUtil() {
    }

    /**
     * A null list becomes a new empty one.
     */
    public static <T> List<T> safe(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    public static <T> T getFirst(List<T> list) {
        // A null list becomes an empty one in the test, so the ternary returns null before list
        // itself is indexed.
        return safe(list).isEmpty() ? null : list.get(0);
    }

    public static <T> T getLast(List<T> list) {
        return safe(list).isEmpty() ? null : list.get(list.size() - 1);
    }

    public static <T> T getRandomElement(List<T> list) {
        // nextInt(size) gives 0 to size - 1, e.g. 0, 1 or 2 for three elements.
        return safe(list).isEmpty() ? null : list.get(random.nextInt(list.size()));
    }
}
