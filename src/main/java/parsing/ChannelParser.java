package parsing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelParser
{
    // Variables
    public static final String[] KEYS = {"icon", "name", "stream", "liveOrWeb"};

    // Interface
    // A JSON array of channels to rows for the ListView, one HashMap of Strings each
    public static ArrayList parse(String text) throws JSONException
    {
        JSONArray channels = new JSONArray(text);
        ArrayList rows = new ArrayList();
        for(int i = 0; i < channels.length(); i++)
        {
            JSONObject channel = channels.getJSONObject(i);
            HashMap row = new HashMap();
            for(String key : KEYS)
            {
                row.put(key, channel.getString(key));
            }
            rows.add(row);
        }
        return rows;
    }
}
