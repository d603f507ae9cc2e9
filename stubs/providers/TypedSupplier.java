// Stand-in for ExoPlayer's suppliers.
package providers;

public class TypedSupplier
{
    public TypedSupplier(int type, Object value)
    {
    }
}
