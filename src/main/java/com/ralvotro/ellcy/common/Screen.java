/*
 * Defines the integer screen ids that travel in Bundles under ScreenID, grouped by area: main
 * menu, home items, web, beacon, account, shop and info. No two constants share a value, so an id
 * read back names exactly one screen.
 */
package com.ralvotro.ellcy.common;

public class Screen {
    /**
     * The screen id that SchemeParse keeps when no route matched.
     */
    public static final int None = -1;
    // Main Menu Screen
    public static final int Main = 15;
    /**
     * Each main menu id equals the MenuType number SchemeParse pairs it with, 15 through 18.
     */
    public static final int Account = 16;
    public static final int ShopTop = 17;
    public static final int Info = 18;

    // Home Screen Group
    public final static int HomePointStamp = 201;
    /**
     * The home group sits in the 200s, with HomeCoupon at 200, below HomePointStamp.
     */
    public final static int HomeCoupon = 200;
    public final static int ShopInfoList = 203;
    public final static int HomeBooking = 206;
    public final static int HomeHP = 207;
    public final static int HomeEquateList = 208;
    public final static int HomeScratch = 209;
    public final static int HomePhoto = 210;
    public final static int PhotoInfo = 211;
    public final static int HomeWeb = 212;
    public final static int HomeVoice = 213;
    public final static int HomeMenuList = 214;
    public final static int HomeTalk = 216;
    public final static int HomeRanking = 217;
    public final static int HomeMoney = 218;
    public final static int HomeEvent = 219;
    public final static int HomeTel = 220;
    public final static int HomeMap = 230;
    public final static int HomeWebList = 240;
    public final static int HomeSlide = 250;
    public final static int HomeNews = 251;

    // MM Webサービス（HTML表示）
    public final static int MMWeb = 3000;

    // Beacon Service
    public final static int Beacon = 2000;

    // Account Screen Group
    public final static int MemberRegistration = 900;
    public final static int UpdateHomeImages = 910;
    /**
     * Account screens are not in one range: their values run from 400 to 1000.
     */
    public final static int AccountMemberEdit = 400;
    public final static int MenuInfo = 510;
    public final static int Web = 800;
    public final static int PointHistory = 1000;
    public final static int BranchList = 600;
    public final static int ScratchHistoryList = 700;
    public final static int ScratchHistoryUse = 701;
    public final static int PointStampExchangeList = 410;
    public final static int PointStampExchangeSubList = 411;

    // 店舗Screen
    public final static int ShopInfo = 500;
    public final static int ShopMap = 501;
    public final static int ShopDesc = 502;

    // Info Screen
    public final static int InfoBeaconList = 301;
    public final static int InfoRegulation = 302;
    public final static int InfoTransferTop = 304;
    public final static int InfoTransferGet = 305;
    public final static int InfoTransferInput = 306;
    public final static int InfoPrivacyPolicy = 307;
    public final static int InfoAboutApp = 308;
    /**
     * Info screens take 300 to 309, with InfoPushList at 300 although it is listed last.
     */
    public final static int InfoPushList = 300;
    public final static int InfoFree = 309;
}
