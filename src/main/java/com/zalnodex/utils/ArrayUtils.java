package com.zalnodex.utils;

import android.util.SparseArray;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ArrayUtils {

    /**
     * Returns true if the array is empty (size 0) or the array reference
     * is null.
     *
     * @param array The array to verify.
     * @return True if array is null or empty
     */
    public static <T> boolean isEmpty(T[] array) {
        // A null array and a zero-length array both count as empty, so callers need no separate
        // null check.
        return array == null || array.length == 0;
    }

    /**
     * Returns true if the index is N/A. The index is N/A if the array is null
     * or empty, or the index is outside its bounds.
     *
     * @param array The array to verify.
     * @param index The index.
     * @return True if index is N/A.
     */
    public static <T> boolean isIndexOutOfBound(T[] array, int index) {
        // Negative indexes and indexes at or past the length fail; for example, a length of 3
        // accepts only 0 through 2.
        return isEmpty(array) || index < 0 || index >= array.length;
    }

    /**
     * Returns true if the map is empty or the map reference is null.
     *
     * @param map The map to verify.
     * @return True if map is null or empty
     */
    public static <K, V> boolean isEmpty(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Returns true if the sparse array is empty or the sparse array reference is null.
     *
     * @param sparseArray The sparse array to verify.
     * @return True if sparse array is null or empty
     */
    public static <T> boolean isEmpty(SparseArray<T> sparseArray) {
        return sparseArray == null || sparseArray.size() == 0;
    }


    /**
     * Returns true if the index is N/A. The index is N/A if the sparse array is null
     * or empty, or the index is outside its bounds.
     *
     * @param sparseArray The sparse array to verify.
     * @param index The index.
     * @return True if index is N/A.
     */
    public static <T> boolean isIndexOutOfBound(SparseArray<T> sparseArray, int index) {
        // The index here is a position from 0 to size minus 1, not a key stored in the sparse
        // array.
        return isEmpty(sparseArray) || index < 0
                || index >= sparseArray.size();
    }

    /**
     * Returns true if the list is empty or the list reference is null.
     *
     * @param list The list to verify.
     * @return True if list is null or empty
     */
    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns true if the collection is empty or the collection reference is null.
     *
     * @param collection The collection to verify.
     * @return True if collection is null or empty
     */
    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns true if the index is N/A. The index is N/A if the list is null
     * or empty, or the index is outside its bounds.
     *
     * @param list The list to verify.
     * @param index The index.
     * @return True if index is N/A.
     */
    public static <T> boolean isIndexOutOfBound(List<T> list, int index) {
        return isEmpty(list) || index < 0
                || index >= list.size();
    }

    /**
     * Compares two collections by size and {@link Collection#containsAll(Collection)}.
     * Null or empty collections are treated as equal to each other.
     *
     * @param collection1 the first collection, can be <b>null</b>
     * @param collection2 the second collection, can be <b>null</b>
     * @return true if both are null or empty, or both have the same size and the first contains all of the second
     */
    public static boolean isEquals(Collection<?> collection1, Collection<?> collection2) {
        // Null and empty are treated alike, so a null collection equals an empty one.
        if (isEmpty(collection1) && isEmpty(collection2)) {
            return true;
        } else if (isEmpty(collection1)) {
            return false;
        } else if (isEmpty(collection2)) {
            return false;
        } else {
            // Collections of different sizes return false before containsAll is called.
            if (collection1.size() == collection2.size()) {
                // Order is ignored, so [a, b] and [b, a] compare as equal.
                return collection1.containsAll(collection2);
            }
            return false;
        }
    }

}
