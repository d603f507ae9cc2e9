// Stand-in for ExoPlayer's data source factory, which also filters playlist parsers; it loads nothing.
package androidx.activity.result;

import android.content.Context;

import java.util.List;

import playlist.PlaylistParserFactory;

public class a_2 extends PlaylistParserFactory
{
    public a_2(Context context)
    {
    }

    public a_2(PlaylistParserFactory parserFactory, int type, List streamKeys)
    {
    }
}
