// Stand-in for the GRS SDK's app-wide settings: the brand that prefixes the names of its assets.
package com.huawei.hms.framework.network.grs;

public class GrsApp {

    private static final GrsApp INSTANCE = new GrsApp();

    private String brand = "";

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public void setBrand(String brand) {
        this.brand = brand == null ? "" : brand;
    }

    /**
     * "" when no brand is set, else the brand followed by the separator.
     */
    public String getBrand(String separator) {
        return brand.isEmpty() ? "" : brand + separator;
    }
}
