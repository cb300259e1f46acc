// Stands in for Glide's request options: the video frame to take and a centre-crop switch.
package com.bumptech.glide.request;

public class RequestOptions {

    public long frameUs;
    public boolean centerCrop;

    public RequestOptions frame(long frameUs) {
        this.frameUs = frameUs;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }
}
