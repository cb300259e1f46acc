// Stands in for VideoProcessor's progress listener; progress is in percent.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
