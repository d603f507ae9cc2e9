package compat;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

public class CompatActionBar
{
    // Variables
    public final ActionBar toolbar;

    public CompatActionBar(ActionBar toolbar)
    {
        this.toolbar = toolbar;
    }

    // Interface
    public final void setDisplayOptions(int options, int mask)
    {
        this.toolbar.setDisplayOptions(options, mask);
    }

    public final Context getThemedContext()
    {
        return this.toolbar.getThemedContext();
    }
}
