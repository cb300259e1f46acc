package com.ixrotra.movie72.ui.mime.launcher;

public class TemplateNode implements LauncherPresenter {
    private final LauncherView view;

    public TemplateNode(LauncherView view) {
        this.view = view;
    }

    @Override
    public void prepareLaunch() {
        view.toMain();
    }
}
