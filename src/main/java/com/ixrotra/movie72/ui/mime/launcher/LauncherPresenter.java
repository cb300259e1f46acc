/*
 * Launch-screen presenter contract; prepareLaunch starts launch after privacy consent.
 */
package com.ixrotra.movie72.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void prepareLaunch();
}
