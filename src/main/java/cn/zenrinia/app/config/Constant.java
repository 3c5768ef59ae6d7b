package cn.zenrinia.app.config;

import com.blankj.utilcode.util.PathUtils;

/**
 * Paths and H5 page addresses. The H5 pages are served under UrlConfig.sBaseUrl + "h5/#/pages/".
 */
public class Constant {

    /**
     * Folder for saved images.
     */
    public static final String DOWNLOAD_PATH = PathUtils.getExternalPicturesPath() + "/zenrinia/";

    /**
     * Where a new version's apk is downloaded to.
     */
    public static final String NEW_APK_PATH = PathUtils.getExternalAppCachePath() + "/new_version.apk";

    /**
     * Must stay declared above the constants built from it, because Java rejects a forward
     * reference by simple name in a static field initialiser.
     */
    private static final String H5 = UrlConfig.sBaseUrl + "h5/#/pages/";

    /**
     * Everything after "#" is a URL fragment. A browser sends only the part up to "h5/" to the
     * server, and the page path is handled inside the page.
     */
    public static final String H5_ARTICLE_DETAIL = H5 + "articleDetail/index";
    public static final String H5_BUY_DESC = H5 + "explain/index";
    public static final String H5_CHECK_REPORT = H5 + "checkReport/index";
    public static final String H5_CONTRAST_DETAIL = H5 + "contrast/detail";
    public static final String H5_COUPON_CENTER = H5 + "couponCenter/index";
    public static final String H5_EDITOR_ARTICLE = H5 + "editor/article";
    public static final String H5_EDITOR_DYNAMIC = H5 + "editor/dynamic";
    public static final String H5_GIFT_RECEIVE = H5 + "giftReceive/index";
    public static final String H5_HELP_CENTER = H5 + "help/index";
    public static final String H5_INVITE_FRIEND = H5 + "inviteFriends/index";
    public static final String H5_OLD_CHANGE_NEW = H5 + "oldChangeNew/index";
    public static final String H5_REPORT = H5 + "cleanReport/index";
    public static final String H5_REPORT_DETAIL = H5 + "qualityReport/detail";
    public static final String H5_REPORT_LIST = H5 + "qualityReport/list";
    public static final String H5_SEND_GUIDE = H5 + "sendGuide/index";
    public static final String H5_SERVICES_AND_TRAINING = H5 + "servicesAndTraining/index";
    public static final String H5_SERVICE_POLICY = H5 + "help/list";
    public static final String H5_SWELL_RED_PKG = H5 + "expandRedPacket/index";
    public static final String H5_TASK_CENTER = H5 + "taskCenter/index";
    public static final String H5_URL_NEWBIE = H5 + "newUserWelfare/index";
    public static final String H5_URL_SECKILL = H5 + "seckill/index";
    public static final String H5_VOTE = H5 + "vote/index";
}
