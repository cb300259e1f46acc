/*
 * Shows a live back-camera preview on a SurfaceView and toggles recording to an MP4 with one
 * button. The surface callbacks own the camera: surfaceCreated opens it and starts the preview,
 * and surfaceDestroyed ends any recording before freeing it. startRecord lends the camera to a
 * MediaRecorder through unlock, and releaseRecorder takes it back with lock, so the two calls must
 * stay paired. A non-null recorder marks a recording in progress, both for the button and for
 * teardown. A finished file is copied to the album and a failed one is deleted.
 */
package com.ixrotra.movie72.ui.mime.camera;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import com.pandajianji.csykt.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.movie72.databinding.VbvActivityCameraABinding;
import com.ixrotra.movie72.utils.VTBStringUtils;
import com.ixrotra.movie72.utils.VTBTimeUtils;

import java.io.File;

/**
 * Records a video with the back camera (framework Camera and MediaRecorder) and saves it to the album.
 */
public class CameraActivity extends WrapperBaseActivity<VbvActivityCameraABinding, BasePresenter> implements SurfaceHolder.Callback {

    /**
     * Null until surfaceCreated succeeds and again after surfaceDestroyed; startRecord refuses to
     * run while it is null.
     */
    private Camera camera;
    /**
     * Set only while a recording is starting or running; releaseRecorder nulls it, so the next
     * button press starts a new recording.
     */
    private MediaRecorder recorder;
    private SurfaceHolder holder;
    /**
     * Output of the latest recording; stopRecord reads it again to save or delete the file.
     */
    private String path;

    private void startRecord() {
        if (camera == null) {
            ToastUtils.showShort("相机不可用");
            return;
        }
        // The name is the prefix, an underscore, the 17-digit timestamp from
        // currentDateParserLong, and ".mp4".
        path = VtbFileUtil.getBaseFilePath(mContext, "拍摄") + File.separator +
                VTBStringUtils.getSaveFileName("拍摄") + VTBTimeUtils.currentDateParserLong() + ".mp4";
        try {
            // The preview size is read before unlock hands the camera over, and it becomes the
            // video size.
            Camera.Size size = camera.getParameters().getPreviewSize();
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs the sources first, then the output format, then the encoders,
            // size and file; calling these setters in another order makes them throw
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoSize(size.width, size.height);
            // This gives four bits per pixel each second: a 1280x720 preview yields 4 * 921600 =
            // 3,686,400 bits per second.
            recorder.setVideoEncodingBitRate(4 * size.width * size.height);
            // Matches the 90-degree display rotation set in surfaceCreated, so the file plays in
            // the same orientation as the preview.
            recorder.setOrientationHint(90);
            recorder.setOutputFile(path);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
            binding.tvRecord.setText("停止录制");
        } catch (Exception e) {
            VtbLogUtil.e("CameraActivity", String.valueOf(e));
            // A failure at any step drops the half-built recorder and relocks the camera; the
            // button label keeps its old text.
            releaseRecorder();
            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "录制"));
        }
    }

    private void stopRecord() {
        boolean recorded = true;
        try {
            // stop throws a RuntimeException when no usable data was recorded, for example right
            // after start; that case is treated as a failed recording.
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        releaseRecorder();
        binding.tvRecord.setText("开始录制");
        if (recorded) {
            VtbFileUtil.saveVideoToAlbum(mContext, path);
            ToastUtils.showShort("保存成功");
        } else {
            new File(path).delete();
            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "录制"));
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
            // This runs only when a recorder existed, and a recorder is only created after unlock,
            // so each lock answers one unlock.
            camera.lock();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        try {
            // The no-argument open takes the first back-facing camera; any failure here, including
            // having no such camera, leaves camera null.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            camera = null;
            ToastUtils.showShort("相机不可用");
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Recording is stopped first, because releaseRecorder relocks the camera and needs it
        // still open.
        if (recorder != null) stopRecord();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("拍摄");
        binding.surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_record) {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_camera_a);
    }
}
