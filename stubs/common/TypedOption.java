// Stand-in for ExoPlayer's option objects (clock, load error policy).
package common;

public class TypedOption
{
    public TypedOption(int type)
    {
    }
}
