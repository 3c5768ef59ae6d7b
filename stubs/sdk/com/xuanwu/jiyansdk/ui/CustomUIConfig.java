/*
 * Plain stand-in for the one-click carrier sign-in SDK, which is not served here: the sign-in page
 * settings the app fills in. No page is shown, so nothing reads them.
 */
package com.xuanwu.jiyansdk.ui;

import java.util.Map;

public class CustomUIConfig {
    public enum GravityType { TOP, CENTER, BOTTOM }

    public static boolean isLandspace, isPopupStyle, statusBarHidden, navHidden, navReturnImgAlignParentLeft,
            numberBold, loginBtnTextBold, clauseCheckHidden, clauseCheckState, sloganFontBold, sloganHidden,
            switchAccTextBold, switchAccHidden, clauseUnderLine, clauseTextBold, clauseLeftAlign, showTipInfo,
            systemNavBarHidden, systemNavBarTranslucent;
    public static int closeAnim, statusBarColor, statusBarStyle, navReturnImgID, backgroundImgID, navColor,
            navTextColor, logoImgID, logoWidth, logoHeight, numberColor, numberSize, loginBtnImgID, loginBtnWidth,
            loginBtnHeight, loginBtnTextSize, loginBtnTextColor, clauseCheckRSpace, sloganTextSize, sloganTextColor,
            sloganOffsetY, logoOffsetY, numberOffsetY, loginBtnOffsetY, switchAccOffsetBY, clauseOffsetBY,
            switchAccTextColor, switchAccTextSize, clauseCheckedImgID, clauseUncheckedImgID, clauseBaseColor,
            clauseColor, clauseTextSize;
    public static String navText, agreeServiceItems, switchAccText, branchName, clauseString, progressTip;
    public static Map<String, String> clauseArray;
    public static GravityType clauseCheckBoxGravity;
    public static ClauseClickedCallback clauseClickedCallback;
    public static ClauseCheckCallback clauseCheckCallback;
    public static ClauseCheckTipCallback clauseCheckTipCallback;
    public static CustomViewCallback customeWidgetCallback;

    /** Drops the clause list and the callbacks of an earlier configuration. */
    public static void reset() {
        clauseArray = null;
        clauseClickedCallback = null;
        clauseCheckCallback = null;
        clauseCheckTipCallback = null;
        customeWidgetCallback = null;
    }
}
