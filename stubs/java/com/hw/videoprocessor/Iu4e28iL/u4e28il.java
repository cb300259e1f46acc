// Stands in for VideoProcessor's progress listener; progress is in percent.
package com.hw.videoprocessor.Iu4e28iL;

public interface u4e28il {
    void onProgress(float progress);
}
