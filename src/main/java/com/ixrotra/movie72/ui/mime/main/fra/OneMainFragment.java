/*
 * Runs the home tab of video tools. Each tool button calls selectVideo with a type string. That
 * method asks for storage permission behind a confirm prompt, opens a gallery picker for one
 * video, and sends the chosen file's real path to the tool activity that matches the type. The
 * edit button also asks for phone-state permission and starts the HMS video editor module, guarded
 * by the "HMSisInit" preference that ThreeMainFragment shares, before it opens the editor's media
 * picker. A banner loads into container5, and each resume reports this tab's ad place.
 */
package com.ixrotra.movie72.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlace;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.movie72.databinding.FraMainOneBinding;
import com.ixrotra.movie72.ui.mime.format.FormatActivity;
import com.ixrotra.movie72.ui.mime.video.CompressVideo2Activity;
import com.ixrotra.movie72.ui.mime.video.Upend2Activity;
import com.ixrotra.movie72.ui.mime.video.VideoRotateActivity;
import com.ixrotra.movie72.ui.mime.video.VideoToAudio2Activity;
import com.ixrotra.movie72.ui.mime.video.VideoToGif2Activity;
import com.ixrotra.movie72.utils.GlideEngine2;
import com.ixrotra.movie72.utils.VTBStringUtils;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * type must match a case label below exactly, with the same letter case. With any other string
     * the picker still opens, but the chosen video goes nowhere.
     */
    private void selectVideo(final String type) {
        // The picker opens only when the permission callback reports true. A refusal ends the flow
        // with nothing more done.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(OneMainFragment.this,
                true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean state) {
                        if (state) {
                            // The picker shows only videos from 3 s up to 60 * 60 = 3600 s, one
                            // hour, and allows one pick with no camera entry. A 2-second clip is
                            // filtered out.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(60 * 60)
                                    .setFilterVideoMinSecond(3)
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // At most one item can be picked, so result.get(0) is
                                            // the whole selection. Its real path is handed to the
                                            // tool activity's static starter.
                                            switch (type) {
                                                case "GIF":
                                                    VideoToGif2Activity.startActivity(mContext, result.get(0).getRealPath());
                                                    break;
                                                case "geshi":
                                                    FormatActivity.startActivity(mContext, result.get(0).getRealPath());
                                                    break;
                                                case "TIQU":
                                                    VideoToAudio2Activity.startActivity(mContext, result.get(0).getRealPath());
                                                    break;
                                                case "XUANZHUAN":
                                                    VideoRotateActivity.startActivity(mContext, result.get(0).getRealPath());
                                                    break;
                                                case "DAOFAN":
                                                    Upend2Activity.startActivity(mContext, result.get(0).getRealPath());
                                                    break;
                                                case "YASUO":
                                                    CompressVideo2Activity.startActivity(mContext, result.get(0).getRealPath());
                                                    break;
                                            }

                                        }

                                        // Cancelling the picker does nothing and starts no tool.
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //------ Fragment key func life ----
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        AdManager.getInstance().loadBanner(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_one_tq:
                selectVideo("TIQU");
                break;
            case R.id.tv_one_xz:
                selectVideo("XUANZHUAN");
                break;
            case R.id.tv_one_ys:
                selectVideo("YASUO");
                break;
            case R.id.tv_one_df:
                selectVideo("DAOFAN");
                break;
            case R.id.iv_one_gif:
                selectVideo("GIF");
                break;
            case R.id.iv_one_gs:
                selectVideo("geshi");
                break;
            case R.id.iv_one_bj:

                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(OneMainFragment.this,
                        true, true, "", "当前功能需要使用存储和设备信息权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean state) {
                                if (state) {
                                    // The module is initialised only while the shared flag is
                                    // false, and then the flag is set true. ThreeMainFragment sets
                                    // the flag false in initView and checks it in onResume.
                                    // Whichever of the two runs its check first does the init, and
                                    // the other one skips it.
                                    if (!SharedPreferencesUtil.getBoolean(mContext, "HMSisInit", false)) {
                                        VtbLogUtil.e("---------------------", "初始化了");
                                        HmsVeModule.init(mContext);
                                        SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", true);
                                    }
                                    // The media picker opens every time permission is granted,
                                    // whether or not the init ran on this tap.
                                    startActivity(new Intent(mContext, MediaPickActivity.class));

                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ONE_MAIN is this tab's ad place, sent on every resume.
        AdManager.getInstance().onResume(getLifecycleActivity(), AdPlace.ONE_MAIN);
    }
}
