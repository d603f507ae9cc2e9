// Stand-in for the Huawei ads consent SDK: the answer to a consent request.
package com.huawei.hms.ads.consent.inter;

public interface ConsentUpdateListener
{
    void onFail(String description);
}
