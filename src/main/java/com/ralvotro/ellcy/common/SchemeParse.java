/*
 * Turns a deep-link Uri into a Bundle that names the screen to open and its extras. parse cuts the
 * Uri text at any '?', splits the rest on '/', and picks a screen id and menu number from the host
 * and the path segments after it. Some routes also build a relative page address from the
 * setting's code. Query parameters, ScreenID, MenuType and the optional item id, page address and
 * coupon flag are added only when a route matched; otherwise the Bundle comes back empty.
 */
package com.ralvotro.ellcy.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

public class SchemeParse {
    public static Bundle parse(Uri uri, Setting setting, Context context) {
        // Stays Screen.None unless a case below matches, and the check near the end relies on
        // that.
        int sid = Screen.None;
        int mt = -1;
        // Coupon item id from the path; -1 means none and keeps MenuItemID out of the Bundle.
        int mid = -1;
        int couponPushFlg = 0;
        String webUrl = null;
        Bundle bundle = new Bundle();
        // A Uri with host home and path /coupon/12/x splits into six parts: the scheme with its
        // colon, an empty string, home, coupon, 12 and x. Index 2 is the host and index 3 onward
        // are path segments, so a bare host gives length 3.
        String[] sp = uri.toString().split("\\?")[0].split("/");
        // Host only: open one of the four main menu screens, with a menu number equal to the
        // screen id.
        if (sp.length == 3) {
            switch (sp[2]) {
                case "shop":
                    sid = Screen.ShopTop;
                    mt = 17;
                    break;
                case "home":
                    sid = Screen.Main;
                    mt = 15;
                    break;
                case "member":
                    sid = Screen.Account;
                    mt = 16;
                    break;
                case "info":
                    sid = Screen.Info;
                    mt = 18;
                    break;
            }
        } else if (sp.length > 3) {
            // With path segments, sp[2] picks the group and sp[3] the item; an unknown host, or an
            // unknown item under home, leaves sid at None.
            switch (sp[2]) {
                case "shop":
                    // Any first segment is taken as the shop code and put unchanged into the shop
                    // page address.
                    String shopCode = sp[3];
                    sid = Screen.MMWeb;
                    mt = 17;
                    webUrl = "app/AppShop.php?c=" + setting.getCode() + "&sid=" + shopCode;
                    break;
                case "home":
                    String cmd = sp[3];
                    switch (cmd) {
                        case "coupon":
                            // The coupon id in sp[4] is read only when another segment follows it,
                            // so home/coupon/12 alone opens the coupon screen with no item id and
                            // no push flag. A non-numeric id makes Integer.parseInt throw
                            // NumberFormatException.
                            if (sp.length > 5) {
                                mid = Integer.parseInt(sp[4]);
                                couponPushFlg = 1;
                            }
                            sid = Screen.HomeCoupon;
                            mt = 1;
                            break;
                        case "point":
                        case "stamp":
                            sid = Screen.HomePointStamp;
                            mt = 2;
                            break;
                        case "scratch":
                            sid = Screen.HomeScratch;
                            mt = 6;
                            break;
                        case "photo":
                            sid = Screen.HomePhoto;
                            mt = 7;
                            break;
                        case "shop":
                            // These values come from the query string, not the path, and are null
                            // when the parameter is absent.
                            String branch = uri.getQueryParameter("branch");
                            String shopSeq = uri.getQueryParameter("seq");
                            webUrl = "customer/sv/CustomerHP.php?c=" + setting.getCode() + "&bid=" + branch + "&seq=" + shopSeq;
                            sid = Screen.MMWeb;
                            mt = 4;
                            break;
                        case "voice":
                            branch = uri.getQueryParameter("branch");
                            webUrl = "app/AppVoiceList.php?c=" + setting.getCode() + "&bid=" + branch;
                            sid = Screen.MMWeb;
                            mt = 409;
                            break;
                        case "talk":
                            branch = uri.getQueryParameter("branch");
                            webUrl = "app/AppTalk.php?c=" + setting.getCode() + "&bid=" + branch;
                            sid = Screen.MMWeb;
                            mt = 11;
                            break;
                        case "question":
                            branch = uri.getQueryParameter("branch");
                            webUrl = "app/AppEnqOriginalList.php?c=" + setting.getCode() + "&bid=" + branch;
                            sid = Screen.MMWeb;
                            mt = 408;
                            break;
                        case "news":
                            // A further segment is taken as a push id and opens that one item as a
                            // web page, with the same menu number as the news list.
                            if (sp.length > 4) {
                                String pushId = sp[4];
                                webUrl = "app/AppPush2.php?c=" + setting.getCode() + "&PushId=" + pushId + "&bid=" + uri.getQueryParameter("branch");
                                sid = Screen.MMWeb;
                                mt = 19;
                            } else {
                                sid = Screen.HomeNews;
                                mt = 19;
                            }
                            break;
                        case "reserve":
                            branch = uri.getQueryParameter("branch");
                            webUrl = "app/AppReservationMenu.php?c=" + setting.getCode() + "&bid=" + branch;
                            sid = Screen.MMWeb;
                            mt = 405;
                            break;
                        case "ranking":
                            webUrl = "app/AppRanking.php?c=" + setting.getCode();
                            sid = Screen.MMWeb;
                            mt = 412;
                            break;
                        case "money":
                            webUrl = "app/AppOriginalMoney.php?c=" + setting.getCode();
                            sid = Screen.MMWeb;
                            mt = 413;
                            break;
                        case "event":
                            branch = uri.getQueryParameter("branch");
                            webUrl = "app/AppEvent.php?c=" + setting.getCode() + "&bid=" + branch;
                            sid = Screen.MMWeb;
                            mt = 414;
                            break;
                        case "menu":
                            sid = Screen.HomeMenuList;
                            mt = 10;
                            break;
                    }
                    break;
                case "info":
                    mt = 18;
                    if (sp.length > 3) {
                        // Every info sub-route records the Info screen and menu 18 as the place to
                        // go back to.
                        bundle.putInt("BackScreenId", Screen.Info);
                        bundle.putInt("BackMenu", 18);
                        String infoCmd = sp[3];
                        switch (infoCmd) {
                            case "bcatch":
                                sid = Screen.InfoBeaconList;
                                break;
                            case "regulation":
                                sid = Screen.InfoRegulation;
                                break;
                            case "contact":
                                webUrl = "customer/sv/CustomerAppContactInput.php?c=" + setting.getCode();
                                sid = Screen.MMWeb;
                                break;
                            case "transfer":
                                sid = Screen.InfoTransferTop;
                                // A following segment of create or input picks a sub-screen; any
                                // other value keeps the transfer top screen.
                                if (sp.length > 4) {
                                    String sub = sp[4];
                                    switch (sub) {
                                        case "create":
                                            sid = Screen.InfoTransferGet;
                                            break;
                                        case "input":
                                            sid = Screen.InfoTransferInput;
                                            break;
                                    }
                                }
                                break;
                            case "privacy":
                                sid = Screen.InfoPrivacyPolicy;
                                break;
                            // Unknown info items fall back to the Info screen instead of leaving
                            // sid at None.
                            default:
                                sid = Screen.Info;
                                break;
                        }
                        break;
                    } else {
                        sid = Screen.Info;
                    }
                    break;
                case "beacon":
                    sid = Screen.Beacon;
                    mt = 20;
                    break;
            }
        }
        // Nothing is added for an unmatched Uri, so the returned Bundle is empty.
        if (sid != Screen.None) {
            // Query parameters are copied before the fixed keys, so a parameter named ScreenID,
            // MenuType, MenuItemID or MenuUrl is overwritten by the puts below.
            Set<String> queryParams = uri.getQueryParameterNames();
            if (queryParams != null) {
                for (String name : queryParams) {
                    String value = uri.getQueryParameter(name);
                    if (name.equals("branch")) {
                        // branch is stored as an int under MenuBranchID; an empty or non-numeric
                        // value makes Integer.parseInt throw, and parse does not catch it.
                        bundle.putInt("MenuBranchID", Integer.parseInt(value));
                    } else {
                        bundle.putString(name, value);
                    }
                }
            }
            bundle.putInt("ScreenID", sid);
            bundle.putInt("MenuType", mt);
            if (mid != -1) {
                bundle.putInt("MenuItemID", mid);
            }
            if (webUrl != null) {
                // move the wvbk flag behind the other query parameters
                if (webUrl.contains("?wvbk=0")) {
                    // Example: x.php?wvbk=0?c=5 becomes x.php?c=5 and then x.php?c=5&wvbk=0. If no
                    // '?' is left after stripping, the address stays as it was.
                    String stripped = webUrl.replace("?wvbk=0", "");
                    if (stripped.contains("?")) {
                        webUrl = stripped + "&wvbk=0";
                    }
                }
                // The fixed server base is put in front here, so every MenuUrl value is absolute.
                webUrl = "https://www.app-server.example/" + webUrl;
                bundle.putString("MenuUrl", webUrl);
            }
            // Set only when a coupon id was read from the path.
            if (couponPushFlg != 0) {
                bundle.putBoolean("CouponPush", true);
            }
        }
        return bundle;
    }
}
