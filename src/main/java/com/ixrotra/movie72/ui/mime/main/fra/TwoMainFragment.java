/*
 * Serves as a home tab with several entry points: play a video from a typed link or from a picked
 * local file, open the public or the password-protected album, send a picked video to the format
 * screen, or open the camera. Every click from the binding goes through onClickCallback, which
 * dispatches by view id. Storage and camera actions first show a permission prompt, and only its
 * success callback runs the picker or opens the screen. The protected album relies on four SPutils
 * keys: show_dialog writes "pwd", "wenti", "daan" and sets "again"; login_dialog then checks input
 * against "pwd"; wjpwd_dialog lets the stored answer replace "pwd".
 */
package com.ixrotra.movie72.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import app.common.util.url.UrlUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlace;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.movie72.databinding.FraMainTwoBinding;
import com.ixrotra.movie72.ui.mime.album.AlbumActivity;
import com.ixrotra.movie72.ui.mime.camera.CameraActivity;
import com.ixrotra.movie72.ui.mime.format.FormatActivity;
import com.ixrotra.movie72.ui.mime.play.VideoShowActivity;
import com.ixrotra.movie72.utils.GlideEngine2;
import com.ixrotra.movie72.utils.SPutils;
import com.ixrotra.movie72.utils.VTBStringUtils;
import com.ixrotra.movie72.widget.dialog.LoginDialog;
import com.ixrotra.movie72.widget.dialog.ForgotPasswordDialog;
import com.ixrotra.movie72.widget.dialog.SetPasswordDialog;

import java.util.ArrayList;

public  class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Each dialog field holds the dialog most recently built by its show method, so its click
     * listeners can dismiss it; opening the dialog again replaces the reference.
     */
    LoginDialog loginDialog;
    SetPasswordDialog setPwdDialog;
    ForgotPasswordDialog forgotPwdDialog;

    /**
     * Question choices shown both as the default text and in the bottom list; with a single entry,
     * any selection sets questionIndex to 0.
     */
    private String[] questionArr = {"你中学的名字是"};
    /**
     * Index into questionArr; as a field it survives between dialogs, so a reopened set-password
     * dialog shows the last chosen question.
     */
    private int questionIndex = 0;


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // The banner is placed inside binding.container, so that view must exist in fra_main_two.
        AdManager.getInstance().loadBanner(getLifecycleActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the layout; onClickCallback tells them apart
        // by id.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view){
        // Ids not listed here are ignored.
        switch (view.getId()){
            case R.id.iv_two_link:
                onConfirm();
                break;
            //播放
            case R.id.iv_two_bd:
                requestPermissionForStorage();
                break;
            //公开
            case R.id.iv_two_gk:
                Intent intent = new Intent(mContext, AlbumActivity.class);
                intent.putExtra("type","public");
                startActivity(intent);
                break;
            //加密
            case R.id.iv_two_jm:
                // "again" is set to true only after show_dialog saves a password, so the first tap
                // leads to setup and every later tap to the login dialog.
                if (SPutils.getBoolean("again",false)){
                    login_dialog();
                }else {
                    show_dialog();
                }
                break;
            //格式
            case R.id.iv_two_gs:
                requestPermissionForFormat();
                break;
            case R.id.iv_two_ps:
                // Both RECORD_AUDIO and CAMERA are requested; CameraActivity opens only when the
                // result is a success, and a denial leaves the screen unchanged.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用相机和录音权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            skipAct(CameraActivity.class);
                        }
                    }
                }, "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
                break;
        }
    }

    private void onConfirm(){
        // Trimmed so stray spaces do not end up in the extension checked below.
        String url = binding.etTwoLink.getText().toString().trim();
        if (StringUtils.isEmpty(url)){
            ToastUtils.showLong("请输入视频链接");
            return;
        }


        //判断url是否是视频文件
        String fileName = UrlUtils.getFileName(url);
        // The extension is the text after the last dot of whatever UrlUtils.getFileName returns;
        // with no dot, lastIndexOf gives -1 and the whole name is used. For a name "clip.mp4" the
        // extension "mp4" maps to "video/mp4", which passes; "watch.html" maps to "text/html" and
        // is rejected.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf('.') + 1));
        // A null type means the extension is unknown; either case stops here with a toast and no
        // navigation.
        if (mimeTypeFromExtension == null || !mimeTypeFromExtension.contains("video")){
            ToastUtils.showLong("请勿直接输入视频网站的网页链接");
            return;
        }


        // The raw link goes under "video_url", the same key requestPermissionForStorage uses for a
        // local path, so VideoShowActivity receives either form there.
        Intent intent = new Intent(mContext, VideoShowActivity.class);
        intent.putExtra("video_url",url);
        startActivity(intent);
    }

    private void requestPermissionForFormat() {
        // Wrapping the picker in a Runnable lets the permission callback start it only after
        // access is granted.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // pick one file and open it in the format screen
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofVideo())
                        .setFilterVideoMaxSecond(3600)
                        .setFilterVideoMinSecond(3)
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine2.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first item is read because setMaxSelectNum(1) allows
                                // one pick; its real path is handed to FormatActivity.
                                FormatActivity.startActivity(mContext,result.get(0).getRealPath());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        };
        // Both storage permissions are requested together; on success the picker runs, on denial
        // nothing further happens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    runnable.run();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }



    private void requestPermissionForStorage(){
        // Same flow as requestPermissionForFormat, but the chosen video is played instead of
        // converted.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // pick one file and play it
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine2.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .setSelectMaxDurationSecond(3600)
                        .setSelectMinDurationSecond(3)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Intent intent = new Intent(mContext, VideoShowActivity.class);
                                // The local real path is sent as "video_url", matching the key
                                // onConfirm uses for remote links.
                                intent.putExtra("video_url",result.get(0).getRealPath());
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        };
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    runnable.run();
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }






    //加密-登录
    public void login_dialog(){
        // A new dialog is built on every call, so listeners are attached fresh each time.
        loginDialog = new LoginDialog(mContext, R.style.ActionSheetDialogStyle);
        loginDialog.show();

        loginDialog.getForgotView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the forgot-password dialog opens so only one dialog is showing.
                loginDialog.dismiss();
                wjpwd_dialog();
            }
        });
        loginDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        // The stored password is read once when the dialog is built; changes saved while it is
        // open are not seen by this listener.
        String pwd = SPutils.getString("pwd","");
        loginDialog.getLoginView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact string match; on success the album opens with type "private", unlike the
                // "public" type sent by iv_two_gk.
                if(loginDialog.getPasswordInput().getText().toString().equals(pwd)){
                    Intent intent = new Intent(mContext, AlbumActivity.class);
                    intent.putExtra("type","private");
                    startActivity(intent);
                    loginDialog.dismiss();
                }else{
                    Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //加密-设置
    public void show_dialog(){
        setPwdDialog = new SetPasswordDialog(mContext, R.style.ActionSheetDialogStyle);
        setPwdDialog.show();
        // Must run after show(): it fills the question from questionIndex and clears the answer
        // field.
        setQuestionTextByIndex();
        setPwdDialog.getQuestionSelector().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomList();
            }
        });
        setPwdDialog.getSubmitView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: any empty field first, then length and match. For example
                // "12345" in both fields passes the first check but fails the second, since only a
                // length of exactly six and equality are tested.
                if(setPwdDialog.getPasswordInput().getText().toString().equals("")||setPwdDialog.getConfirmInput().getText().toString().equals("")||setPwdDialog.getAnswerInput().getText().toString().equals("")){
                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();
                }else if(setPwdDialog.getPasswordInput().getText().length()!=6||setPwdDialog.getConfirmInput().getText().length()!=6||!setPwdDialog.getConfirmInput().getText().toString().equals(setPwdDialog.getPasswordInput().getText().toString())){
                    ToastUtils.showShort("请输入6位数密码");
                }else{
                    // All three values are saved only when every check passes, so a partial setup
                    // never leaves a half-written state.
                    SPutils.putString("pwd",setPwdDialog.getPasswordInput().getText().toString());
                    // The displayed question text is saved rather than the index, so wjpwd_dialog
                    // can show it directly.
                    SPutils.putString("wenti",setPwdDialog.getQuestionView().getText().toString());
                    SPutils.putString("daan",setPwdDialog.getAnswerInput().getText().toString());
                    // From now on iv_two_jm opens login_dialog instead of this setup dialog.
                    SPutils.putBoolean("again",true);
                    Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                    setPwdDialog.dismiss();
                }
            }
        });
        setPwdDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPwdDialog.dismiss();
            }
        });
    }



    //加密-忘记密码
    public void wjpwd_dialog(){
        forgotPwdDialog = new ForgotPasswordDialog(mContext, R.style.ActionSheetDialogStyle);
        forgotPwdDialog.show();
        // Question, answer and current password are read once when the dialog opens and captured
        // by the submit listener.
        String wentis = SPutils.getString("wenti","");
        forgotPwdDialog.getQuestionView().setText(wentis);
        String answers = SPutils.getString("daan","");
        String pwds = SPutils.getString("pwd","");
        forgotPwdDialog.getSubmitView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty fields, wrong answer, length not six, confirmation
                // mismatch, then same as the old password. With the right answer and "123456" in
                // both fields while "123456" is stored, only the fifth check rejects it.
                if(forgotPwdDialog.getNewPasswordInput().getText().toString().equals("")||forgotPwdDialog.getConfirmInput().getText().toString().equals("")||forgotPwdDialog.getAnswerInput().getText().toString().equals("")){
                    Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
                }else if(!forgotPwdDialog.getAnswerInput().getText().toString().equals(answers)){
                    Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                }else if(forgotPwdDialog.getNewPasswordInput().getText().length()!=6){
                    Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                }else if(!forgotPwdDialog.getNewPasswordInput().getText().toString().equals(forgotPwdDialog.getConfirmInput().getText().toString())){
                    Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                }else if(forgotPwdDialog.getNewPasswordInput().getText().toString().equals(pwds)) {
                    Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                }else{
                    // Only "pwd" is replaced; the security question and answer stay as set.
                    SPutils.putString("pwd",forgotPwdDialog.getNewPasswordInput().getText().toString());
                    Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                    forgotPwdDialog.dismiss();
                }
            }
        });
        forgotPwdDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPwdDialog.dismiss();
            }
        });
    }

    private void setQuestionTextByIndex() {
        // The answer is cleared whenever the question changes so an old answer is not kept with a
        // new question.
        setPwdDialog.getQuestionView().setText(questionArr[questionIndex]);
        setPwdDialog.getAnswerInput().setText("");
    }


    private void showBottomList() {
        new XPopup.Builder(mContext)
                .asBottomList("", questionArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String item) {
                        // The position indexes questionArr directly because the list was built
                        // from that same array.
                        questionIndex = position;
                        setQuestionTextByIndex();
                    }
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume to AdManager under AdPlace.TWO_MAIN each time the fragment comes back to
        // the foreground.
        AdManager.getInstance().onResume(getLifecycleActivity(), AdPlace.TWO_MAIN);
    }

    @Override
    public int onSetLayoutId() {
        // This layout must supply the ids used in onClickCallback, plus etTwoLink and container,
        // through FraMainTwoBinding.
        return R.layout.fra_main_two;
    }
}
