/*
 * Launch-screen view contract; toMain moves from the splash onward.
 */
package com.ixrotra.movie72.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();

}
