/*
 * Previews the incoming video with its name, duration, size and extension, and lets the user pick
 * a target container. After a name is entered and confirmed, the video is re-encoded with FFmpeg.
 * The conversion runs synchronously on an io thread inside an Observable that emits the output
 * path when executeSync returns normally, or an empty string when anything inside throws. The
 * main-thread subscriber dismisses the progress dialog, then either saves the file to the album
 * and finishes, or shows an error. The format field is shared: selectFormat sets it, and
 * startFfmpeg uses it as the output extension.
 */
package com.ixrotra.movie72.ui.mime.format;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.pandajianji.csykt.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie72.databinding.ActivityFormatBinding;
import com.ixrotra.movie72.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * Converts the chosen video to mp4, avi, mkv, mov or 3gp with FFmpeg, named from et_name.
 */
public class FormatActivity extends WrapperBaseActivity<ActivityFormatBinding, BasePresenter> {

    /**
     * Read from the "videoPath" extra in initView and used both for the preview and as the FFmpeg
     * input.
     */
    private String videoPath;
    /**
     * Must equal the text of one format button, because selectFormat highlights buttons by
     * comparing their labels with it.
     */
    private String format = "mp4";
    /**
     * Kept after create so that the title and progress can be changed on the dialog it built.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * The caller's path travels as the "videoPath" extra that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, FormatActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    private void startFfmpeg(String name) {
        builder.setTitle("格式转换");
        dialog.show();
        // subscribeOn runs the blocking FFmpeg call on an io thread; observeOn brings the single
        // result back to the main thread for the dialog and the toasts.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // For example, the name "clip" with format "mkv" gives clip.mkv in the
                    // format-conversion folder; with -y, a second run with the same name
                    // overwrites that file.
                    String path = VtbFileUtil.getBaseFilePath(mContext, "格式转换") + File.separator + name + "." + format;
                    // Every container gets the same H.264 video and AAC audio settings; only the
                    // output extension changes the container.
                    String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -c:v libx264 -preset superfast -c:a aac %s", videoPath, path);
                    new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            // A nonzero result is raised as an exception carrying the FFmpeg
                            // message.
                            if (result != 0) throw new IllegalStateException(msg);
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }

                        @Override
                        public void onProgress(int progress, int total) {
                            // The progress value is posted to the UI thread because the dialog
                            // must be updated there.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }
                    });
                    emitter.onNext(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The empty string is the failure signal that accept checks.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            VtbFileUtil.saveVideoToAlbum(mContext, s);
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "格式转换"));
                        }
                    }
                });
    }

    private void selectFormat(String format) {
        this.format = format;
        // The array lists every format button so that exactly one of them, the button whose text
        // equals format, gets the highlight colour.
        TextView[] views = {binding.tvMp4, binding.tvAvi, binding.tvMkv, binding.tvMov, binding.tvGp};
        for (TextView v : views) {
            v.setBackgroundColor(v.getText().toString().equals(format) ? Color.parseColor("#FFB300") : Color.parseColor("#E0E0E0"));
        }
        binding.textView10.setText("已选择：" + format);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("格式转换");
        binding.include.cvRightCard.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("保存");
        // The extra must be present, because new File below needs a non-null path.
        videoPath = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        binding.videoView.setVideoPath(videoPath);
        binding.videoProgress.setVideoView(binding.videoView);
        File file = new File(videoPath);
        binding.tv01.setText(file.getName());
        // An unreadable duration comes back as 0 and is shown as "00:00".
        binding.tv04.setText(VTBStringUtils.getFileDurationStr(VTBStringUtils.getLocalVideoDuration(videoPath)));
        binding.tv05.setText(VTBStringUtils.formetFileSize(file.length()));
        // The text after the last dot: "a.mov" gives "mov"; a name with no dot gives lastIndexOf
        // -1, so the whole name is shown.
        binding.tv06.setText(file.getName().substring(file.getName().lastIndexOf('.') + 1));
        selectFormat(format);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_mp4 || id == R.id.tv_avi || id == R.id.tv_mkv || id == R.id.tv_mov || id == R.id.tv_gp) {
            // The tapped button's own label becomes the chosen format.
            selectFormat(((TextView) view).getText().toString());
        } else if (id == R.id.tv_title_right) {
            String name = binding.etName.getText().toString().trim();
            // The name is trimmed first, so input made only of spaces is rejected as empty.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入视频名称");
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg(name);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_format);
    }
}
