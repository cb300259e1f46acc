// Stand-in for the ad SDK's plugin context wrapper: a plain ContextWrapper over the given context.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class b_2 extends ContextWrapper {
    public b_2(Context base) {
        super(base);
    }
}
