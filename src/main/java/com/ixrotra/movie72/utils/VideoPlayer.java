/*
 * A holder for the playback-progress listener; the class itself has no behaviour.
 */
package com.ixrotra.movie72.utils;

public class VideoPlayer {

    public interface OnProgressUpdateListener {
        void onFirstTimeUpdate(long currentPosition, long duration);

        /**
         * Reports position, duration and buffering, with a separate callback for the first update.
         */
        void onProgressUpdate(long currentPosition, long duration, long bufferPercentage);
    }
}
