// Stand-in for Guava's immutable collections: the empty one.
package fixed;

public class FixedList
{
    public static final FixedList EMPTY = new FixedList();
}
