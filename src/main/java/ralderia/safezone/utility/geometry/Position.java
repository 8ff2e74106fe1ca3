/*
 * Holds an x and z pair of ints that nothing changes after construction; the array constructor
 * needs at least two elements and ignores the rest.
 */
package ralderia.safezone.utility.geometry;

public class Position
{
    private int x;
    private int z;

    public Position(int x, int z)
    {
        this.x = x;
        this.z = z;
    }

    // Reads back the array that toArray gives
    public Position(int[] array)
    {
        this(array[0], array[1]);
    }

    public int getX()
    {
        return x;
    }

    public int getZ()
    {
        return z;
    }

    public int[] toArray()
    {
        return new int[] { x, z };
    }
}
