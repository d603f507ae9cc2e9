// Stand-in for ExoPlayer's loader factory.
package loading;

public class LoaderFactory
{
}
