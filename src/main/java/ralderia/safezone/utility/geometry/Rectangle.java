package ralderia.safezone.utility.geometry;

public class Rectangle
{
    private Position position1;
    private Position position2;

    public Rectangle(Position position1, Position position2)
    {
        this.position1 = position1;
        this.position2 = position2;
    }

    public Position getPosition1()
    {
        return position1;
    }

    public Position getPosition2()
    {
        return position2;
    }

    /*
        Returns: Whether the position lies inside the rectangle, its edges included, whatever the
        order of its corners
     */
    public boolean contains(Position position)
    {
        return isBetween(position.getX(), position1.getX(), position2.getX()) && isBetween(position.getZ(), position1.getZ(), position2.getZ());
    }

    private static boolean isBetween(int value, int bound1, int bound2)
    {
        return Math.min(bound1, bound2) <= value && value <= Math.max(bound1, bound2);
    }

    /*
        Returns: Both corners as text, such as "(0, 0) to (10, 10)"
     */
    public String getInformation()
    {
        return "(" + position1.getX() + ", " + position1.getZ() + ") to (" + position2.getX() + ", " + position2.getZ() + ")";
    }
}
