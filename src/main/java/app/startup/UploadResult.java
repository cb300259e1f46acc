/*
 * Holds the outcome of one upload: a success flag, the response text, raw data and whether that
 * data is compressed. UploadResult has no setters of its own, so UploadResultBuilder fills its
 * fields. The builder's chained setters each return the builder, and build copies the collected
 * values into a new result.
 */
package app.startup;

public class UploadResult {
    private boolean success;
    private String responseText;
    private String tag;
    private byte[] data;
    private boolean compressed;

    public String getResponseText() {
        return responseText;
    }


    public byte[] getData() {
        return data;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class UploadResultBuilder {
        private boolean success;
        private String responseText;
        private String tag;
        private byte[] data;
        private boolean compressed;

        public UploadResultBuilder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public UploadResultBuilder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public UploadResultBuilder setResponseText(String responseText) {
            this.responseText = responseText;
            return this;
        }

        public UploadResultBuilder setCompressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }

        /**
         * Each call makes a fresh object, so one builder can produce several results with the same
         * values, including the same byte array.
         */
        public UploadResult build() {
            UploadResult result = new UploadResult();
            result.responseText = responseText;
            result.tag = tag;
            result.success = success;
            result.compressed = compressed;
            result.data = data;
            return result;
        }
    }
}
