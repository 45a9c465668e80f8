/*
 * Holds the endpoint addresses as constants. Because this is an interface, every field is
 * implicitly public, static and final, so callers read them as ConfigUrl.NAME without an instance.
 * The constants fall into separate groups by host and path prefix, and each group is written out
 * in full rather than built from a shared part.
 */
package com.selvotix.stx.toor.config;

public interface ConfigUrl {

    String HOST = "https://www.01iv.com";

    /**
     * Picture paths such as /file/img/... are relative to this host.
     */
    String IMG_HOST = "http://www.images.example/appsdk";

    /**
     * FOOD_DETAIL is FOOD with an extra path appended, so a change to the FOOD base has to be
     * repeated there by hand.
     */
    String FOOD = "http://api.example/public/index.php";
    String FOOD_DETAIL = "http://api.example/public/index.php/Index/index/getcontent";

    /**
     * HOME through SIN_MISS begin with the same text as HOST but spell it out, so changing HOST
     * does not change any of them.
     */
    String HOME = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    /**
     * The query values here and in MISS_COUNT are fixed in the string, so every request sends the
     * same parameters.
     */
    String SECOND = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    String THIRD = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    String FOURTH = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    /**
     * Carries the same path and query as NUM_COUNT.
     */
    String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";

    /**
     * BIG_HISTORY and SIN_HISTORY, and likewise BIG_MISS and SIN_MISS, differ only in type=1
     * versus type=2.
     */
    String BIG_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    String BIG_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    String MISS_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String NUM_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String SIN_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    String SIN_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";


    /**
     * This group uses a second host. Most of its entries carry version=3000, and TOTAL_INFO and
     * TOTAL_INFO2 differ only in their type value.
     */
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";


}
