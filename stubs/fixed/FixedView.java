// Stand-in for Guava's immutable views.
package fixed;

public class FixedView
{
}
