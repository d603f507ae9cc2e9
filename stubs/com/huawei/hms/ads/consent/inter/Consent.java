// Stand-in for the Huawei ads consent SDK: no consent service is here, and it says so.
package com.huawei.hms.ads.consent.inter;

import android.content.Context;

public class Consent
{
    public static Consent getInstance(Context context)
    {
        return new Consent();
    }

    public void requestConsentUpdate(ConsentUpdateListener listener)
    {
        listener.onFail("No consent service");
    }
}
