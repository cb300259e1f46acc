/*
 * Runs the launch screen and gates start-up on privacy consent. onCreate builds the presenter
 * first and then reads the stored consent flag. If consent is missing, a dialog asks for it:
 * declining exits the app, and accepting starts third-party SDKs, calls presenter.prepareLaunch
 * and saves the flag. When toMain is called, the ad manager is initialised, a splash ad is shown
 * in the container, and when the splash finishes MainActivity opens and this activity finishes.
 * While an ad is on screen, the masker overlay takes in touches.
 */
package com.ixrotra.movie72.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.movie72.common.App;
import com.ixrotra.movie72.databinding.ActivityLauncherBinding;
import com.ixrotra.movie72.ui.mime.main.MainActivity;
import com.ixrotra.movie72.utils.SPutils;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true marks the touch as handled, so the masker keeps it while a splash ad is
        // showing. Returning false lets normal touch handling go on.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AdManager.getInstance().isShowingAd()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because when consent is already
        // stored, that check calls presenter.prepareLaunch straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
        SPutils.init(this, "user");
    }


    @Override
    public void onClickCallback(View v) {

    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // The stored consent flag picks the path. On first launch it is false, so the dialog
        // appears; after the user accepts once, launch goes ahead with no dialog.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.prepareLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining the terms ends the whole application instead of only this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The page type is passed as the enum constant's name, and the agreement page gets
                // the terms URL under "app_terms".
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示范企业集团");
                intent.putExtra("replayAppName", "熊猫微剪");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // SDKs start before launch begins. The consent flag is written last, so if the
                // process dies before that line, the dialog shows again on the next start.
                VTBApplication.getInstance().initThirdSdk();
                presenter.prepareLaunch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                // The privacy page also gets the channel name and the privacy URL, which the
                // agreement page does not get.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示范企业集团");
                intent.putExtra("replayAppName", "熊猫微剪");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // A dialog is shown only while the activity is not finishing, because showing one on a
        // finishing activity can fail with a bad window token.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        // The splash ad is placed in binding.container. The masker check above uses the same
        // AdManager's showing state.
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.FinishCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // The launcher finishes after starting MainActivity, so Back from the main screen
                // does not come back here.
                finish();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // The ad manager must be ready before the splash can show, so start runs only from
        // onReady.
        AdManager.getInstance().init(this, App.CHANNEL_NAME, new AdManager.InitCallback() {
            @Override
            public void onReady() {
                start();
            }
        });
    }

}
