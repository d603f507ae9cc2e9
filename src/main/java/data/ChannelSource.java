package data;

import android.content.Context;

import mobi.prirafen.localtvaustria.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ChannelSource
{
    // Interface
    // The text of the channel list that ships with the app (res/raw/channels.json)
    public static String read(Context context) throws IOException
    {
        try(InputStream in = context.getResources().openRawResource(R.raw.channels))
        {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
