/*
 * Static helper for building lists of string maps row by row: callers fill a map, then write map =
 * addAndStartNew(list, map) to store it and get a fresh one.
 */
package helpers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the row lists of the module and session screens.
 */
public final class MapListHelper {
    private MapListHelper() {
    }

    /** Adds the finished row map to the list and returns a new, empty one for the next row. */
    public static HashMap<String, String> addAndStartNew(ArrayList<HashMap<String, String>> list,
                                                         HashMap<String, String> map) {
        list.add(map);
        return new HashMap<>();
    }
}
