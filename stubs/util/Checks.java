// Stand-in for ExoPlayer's assertions.
package util;

public class Checks
{
    public static void checkState(boolean expression)
    {
        // Always checked here, unlike ExoPlayer, which skips it when assertions are disabled.
        if(!expression)
        {
            throw new IllegalStateException();
        }
    }
}
