package com.huawei.hms.network.file;

/**
 * Resource ids.
 */
public final class R {
    private R() {
    }

    /**
     * array
     */
    public static final class array {

        /**
         * huawei_module_network_services
         */
        public static final int huawei_module_network_services = 0x7f030002;

        private array() {
        }
    }

    /**
     * string
     */
    public static final class string {
        /**
         * networkkit_httpdns_domain
         */
        public static final int networkkit_httpdns_domain = 0x7f120531;

        /**
         * spec_ip_0
         */
        public static final int spec_ip_0 = 0x7f1205ee;

        /**
         * spec_ip_1
         */
        public static final int spec_ip_1 = 0x7f1205ef;

        /**
         * spec_ip_2
         */
        public static final int spec_ip_2 = 0x7f1205f0;

        private string() {
        }
    }
}
