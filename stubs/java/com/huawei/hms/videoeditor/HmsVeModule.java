// Stands in for the HMS video editor SDK's module entry; the editor engine is not rebuilt, so there is nothing to set up.
package com.huawei.hms.videoeditor;

import android.content.Context;

public class HmsVeModule {

    public static void init(Context context) {
    }
}
