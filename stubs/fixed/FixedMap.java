// Stand-in for Guava's immutable collections: the empty one.
package fixed;

public class FixedMap
{
    public static final FixedMap EMPTY = new FixedMap();
}
