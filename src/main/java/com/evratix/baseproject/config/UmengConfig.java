package com.evratix.baseproject.config;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Share and WeChat settings: the WeChat app id that payments and shares are registered under, the
 * H5 pages a shared link opens, and the mini program pages a share points at.
 */
public class UmengConfig {

    /**
     * The WeChat app id. The maker's id can't be had; this placeholder belongs to no WeChat app,
     * so WeChat takes no payment or share made under it.
     */
    public static final String WEIXIN_APPID = "wx0000000000000000";

    private UmengConfig() {
    }

    /**
     * Links to the H5 site, which is served from the same host as the API.
     */
    public static class TSH5ShareUtils {

        private TSH5ShareUtils() {
        }

        /**
         * The H5 page for one item: the server's base URL, then the page (which ends with "?",
         * e.g. "h5/#/knowledge?"), then "id=" and the item's id.
         */
        public static String getShareH5Path(String page, Long id) {
            String baseUrl = AppApplication.getBaseUrl();
            // Adds the slash between base and page when the base lacks it: a base of "api" with
            // "h5/#/knowledge?" and id 12 gives "api/h5/#/knowledge?id=12".
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            // A null id gives "id=null".
            return baseUrl + page + "id=" + id;
        }
    }

    /**
     * Pages of the WeChat mini program, and the paths and scenes that point at one item on them.
     */
    public static class TSMiniprogramShareUtils {

        public static final String WEIXIN_MINI_PAGES_GOODS = "pages/commodity/detail";
        public static final String WEIXIN_MINI_PAGES_INFO = "pages/consultation/detail";
        public static final String WEIXIN_MINI_PAGES_KOWN = "pages/knowledge/detail";
        public static final String WEIXIN_MINI_PAGES_KOWN_CHAPTER = "pages/knowledge/chapter";
        public static final String WEIXIN_MINI_PAGES_THEME = "pages/theme/detail";

        private TSMiniprogramShareUtils() {
        }

        /**
         * The path of one item's page, e.g. "pages/commodity/detail?id=12".
         */
        public static String getMiniprogramPath(String page, Long id) {
            // Unlike the H5 pages, these page constants carry no "?", so it is added here.
            return page + "?id=" + id;
        }

        /**
         * The scene a mini program code carries for one item, e.g. "id=12"; the page reads the
         * id back from it.
         */
        public static String getMiniprogramSence(Long id) {
            // A null id gives "id=null".
            return "id=" + id;
        }
    }
}
