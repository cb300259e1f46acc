// Stands in for the maker's common library (com.viterbi.common): asks for runtime permissions after a confirm prompt.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.LinkedHashSet;
import java.util.Set;

public class XXPermissionManager {
    private static final String TAG = "XXPermissionManager";

    public interface PermissionListener {
        void requestResult(boolean isSuccess);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isShowConfirm,
            boolean isRequest, String title, String msg, boolean isShowDenied, String deniedPrompt,
            PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), isShowConfirm, isRequest, title, msg,
                isShowDenied, deniedPrompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean isShowConfirm,
            boolean isRequest, String title, String msg, boolean isShowDenied, String deniedPrompt,
            PermissionListener listener, String... permissions) {
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!isRequest) {
            listener.requestResult(false);
            return;
        }
        Runnable ask = () -> {
            RequestFragment request = new RequestFragment();
            request.onResult = () -> {
                boolean granted = allGranted(activity, permissions);
                if (!granted && isShowDenied && deniedPrompt != null && !deniedPrompt.isEmpty()) {
                    ToastUtils.showLong(deniedPrompt);
                }
                listener.requestResult(granted);
            };
            activity.getSupportFragmentManager().beginTransaction().add(request, TAG).commitNow();
            request.requestPermissions(runtimeNames(permissions), 1);
        };
        if (!isShowConfirm) {
            ask.run();
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, msg, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ask.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean granted(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        String runtime = runtimeName(permission);
        return runtime != null && !runtime.equals(permission)
                && ContextCompat.checkSelfPermission(context, runtime) == PackageManager.PERMISSION_GRANTED;
    }

    /** Storage permissions are no longer granted from API 33; video access is READ_MEDIA_VIDEO there. */
    private static String runtimeName(String permission) {
        if (Build.VERSION.SDK_INT >= 33 && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))) {
            return Manifest.permission.READ_MEDIA_VIDEO;
        }
        return permission;
    }

    private static String[] runtimeNames(String[] permissions) {
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(runtimeName(permission));
        }
        return names.toArray(new String[0]);
    }

    public static class RequestFragment extends Fragment {
        Runnable onResult;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onResult != null) {
                onResult.run();
            }
        }
    }
}
