package handlers;

import java.util.Comparator;

public class NameComparator implements Comparator
{
    // Mode 0, the only one: names in alphabetical order, ignoring case
    public NameComparator(int mode)
    {
    }

    // Interface
    @Override
    public final int compare(Object first, Object second)
    {
        return ((String) first).compareToIgnoreCase((String) second);
    }
}
