package handlers;

import common.TypedOption;

public class LoadRetryPolicy extends TypedOption
{
    // The load error policy of HLS streams
    public LoadRetryPolicy(int type)
    {
        super(type);
    }
}
