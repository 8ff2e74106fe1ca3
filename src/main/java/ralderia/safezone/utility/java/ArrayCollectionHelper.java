/*
 * Copies arrays: toList gives a resizable ArrayList of the elements, and toArray gives a shallow
 * copy of the same length and runtime type.
 */
package ralderia.safezone.utility.java;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayCollectionHelper
{
    public static <T> List<T> toList(T[] array)
    {
        return new ArrayList<T>(Arrays.asList(array));
    }

    public static <T> T[] toArray(T[] array)
    {
        return Arrays.copyOf(array, array.length);
    }
}
