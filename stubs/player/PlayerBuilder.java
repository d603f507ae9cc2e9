// Stand-in for ExoPlayer's player builder.
package player;

import android.content.Context;

import providers.TypedSupplier;

public class PlayerBuilder
{
    public boolean built;
    public TypedSupplier trackSelectorSupplier;

    /**
     * Ignores the context, which ExoPlayer's builder keeps.
     */
    public PlayerBuilder(Context context)
    {
    }
}
