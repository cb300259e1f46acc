package com.ixrotra.movie72.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pandajianji.csykt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {

    @Test
    public void includedTitleBarGetsTitleAndClicksThroughItsParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityAlbumBinding album = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_album, parent, true);
        assertSame(parent.getChildAt(0), album.getRoot());
        assertEquals(R.id.include_album, album.includeAlbum.getRoot().getId());
        List<Integer> clicked = new ArrayList<>();
        album.setOnClickListener(v -> clicked.add(v.getId()));
        album.includeAlbum.setTitleStr("公开相册");
        shadowOf(Looper.getMainLooper()).idle();
        album.includeAlbum.ivTitleBack.performClick();
        album.includeAlbum.tvTitleRight.performClick();
        album.icAdd.performClick();
        assertEquals(List.of(R.id.iv_title_back, R.id.tv_title_right, R.id.ic_add), clicked);
        ViewGroup bar = (ViewGroup) album.includeAlbum.getRoot();
        assertEquals("公开相册", ((TextView) bar.getChildAt(1)).getText().toString());
    }
}
