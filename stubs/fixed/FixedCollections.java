// Stand-in for Guava's empty immutable view.
package fixed;

public class FixedCollections
{
    public static final FixedView EMPTY_VIEW = new FixedView();
}
