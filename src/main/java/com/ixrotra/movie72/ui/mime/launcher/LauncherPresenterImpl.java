/*
 * A presenter that sends the launcher view straight to the main screen, with no checks in between.
 */
package com.ixrotra.movie72.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void prepareLaunch() {
        view.toMain();
    }
}
