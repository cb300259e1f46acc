// Stands in for Glide's request options: the video frame to take and a centre-crop switch.
package com.bumptech.glide.LlLI1;

public class Lu4e281u4e281u4e28I {

    public long frameUs;
    public boolean centerCrop;

    public Lu4e281u4e281u4e28I ILL(long frameUs) {
        this.frameUs = frameUs;
        return this;
    }

    public Lu4e281u4e281u4e28I I1I() {
        centerCrop = true;
        return this;
    }
}
