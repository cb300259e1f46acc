// Stands in for PictureSelector's gallery: a list of the device's video files; returns the paths picked.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class PickerActivity extends Activity implements AdapterView.OnItemClickListener {
    static final String EXTRA_MAX_COUNT = "maxCount";
    static final String EXTRA_MIN_SECOND = "minSecond";
    static final String EXTRA_MAX_SECOND = "maxSecond";
    static OnResultCallbackListener<LocalMedia> listener;

    private final List<String> paths = new ArrayList<>();
    private ListView list;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        long minMs = getIntent().getIntExtra(EXTRA_MIN_SECOND, 0) * 1000L;
        long maxMs = getIntent().getIntExtra(EXTRA_MAX_SECOND, 0) * 1000L;
        for (String path : findVideos()) {
            long ms = duration(path);
            if (ms < 0 || (ms >= minMs && (maxMs <= 0 || ms <= maxMs))) {
                paths.add(path);
            }
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setId(android.R.id.list);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView empty = new TextView(this);
        empty.setId(android.R.id.empty);
        empty.setText("没有视频");
        root.addView(empty);
        list.setEmptyView(empty);
        int row = android.R.layout.simple_list_item_1;
        if (maxCount > 1) {
            row = android.R.layout.simple_list_item_multiple_choice;
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            Button ok = new Button(this);
            ok.setId(android.R.id.button1);
            ok.setText("确定");
            ok.setOnClickListener(v -> {
                List<String> picked = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < paths.size(); i++) {
                    if (checked.get(i)) {
                        picked.add(paths.get(i));
                    }
                }
                deliver(picked);
            });
            root.addView(ok);
        }
        list.setAdapter(new ArrayAdapter<>(this, row, names));
        list.setOnItemClickListener(this);
        setContentView(root);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap in single mode returns that video at once and closes the list, while
        // PictureSelector in single mode waits for its confirm button unless its direct-return
        // option is set.
        if (maxCount <= 1) {
            List<String> picked = new ArrayList<>();
            picked.add(paths.get(position));
            deliver(picked);
        } else if (list.getCheckedItemCount() > maxCount) {
            // Going past maxCount silently unchecks the row just tapped, while PictureSelector
            // refuses the extra pick and shows a notice naming the limit.
            list.setItemChecked(position, false);
        }
    }

    private void deliver(List<String> picked) {
        if (picked.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : picked) {
            result.add(new LocalMedia(path));
        }
        OnResultCallbackListener<LocalMedia> callback = listener;
        listener = null;
        if (callback != null) {
            callback.onResult(result);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && listener != null) {
            OnResultCallbackListener<LocalMedia> callback = listener;
            listener = null;
            callback.onCancel();
        }
    }

    /**
     * Besides MediaStore, this also lists files in the app's own external Movies folder, which
     * PictureSelector does not show because it reads only MediaStore. The TreeSet also drops
     * duplicate paths and orders the rows by path, while PictureSelector lists the newest first.
     */
    private TreeSet<String> findVideos() {
        TreeSet<String> found = new TreeSet<>();
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    found.add(file.getAbsolutePath());
                }
            }
        }
        String[] columns = {MediaStore.Video.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    found.add(path);
                }
            }
        } catch (RuntimeException ignored) {
            // No access to MediaStore: the app's own folder is still listed.
        }
        return found;
    }

    /** Duration in ms, or -1 when it can't be read. */
    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? -1 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
