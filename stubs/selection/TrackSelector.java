// Stand-in for ExoPlayer's track selector: it selects no tracks.
package selection;

import android.content.Context;

import common.TypedOption;

public class TrackSelector
{
    public TrackSelector(Context context, TypedOption clock)
    {
    }
}
