/*
 * Data holder for one top-level app record and a nested appList of further app records, each with
 * its own image list and an untyped appSignPeiList. Almost every field is a String, counts, prices
 * and times included, so callers parse them before doing arithmetic or comparisons. rate,
 * xianLiang and siginCi are the only int fields. There are no methods, and nothing checks or
 * defaults the values.
 */
package com.selvotix.stx.toor.bean;

import java.util.List;

/**
 * 文件描述：下载安装/注册试玩列表
 */

public class HomeAppListBean {

    public String id;
    public int rate;
    public String des;
    public String appDownUrl;
    public String appName;
    public String callBackType;
    public String callBackUrl;
    public String createTime;
    public String packName;
    public String debugSignKey;
    public String productionSignKey;
    public String secretKey;
    public String juheSize;
    public String juheOrder;
    public String orderDes;
    public String develop;
    public String version;
    public String unit;

    /**
     * Each AppListBean repeats names from the top level, such as id, appDownUrl, appName and
     * packName, so the same field name can carry different values at each level.
     */
    public List<AppListBean> appList;

    public static class AppListBean {

        public String id;
        public String appDownUrl;
        public String appName;
        public String appType;
        public String packName;
        public String updateTime;
        public String rid;
        public String remark;
        public String createTime;
        public String tipText;
        public String taskTip;
        public String tipImg;
        public String tipImgWidth;
        public String tipImgHeight;
        public String shiZuo;
        public String shiImg;
        /**
         * xianLiang is an int, while neighbouring counts such as installNum, fanNum and signNum
         * are Strings.
         */
        public int xianLiang;
        public String siginPoint;
        public String installPoint;
        public String siginDdzPoint;
        public String installDdzPoint;
        public String appDes;
        public String unFanNum;
        public String installNum;
        public String appSize;
        public String easyDes;
        public String howDo;
        public String jieNum;
        public String depthPoint;
        public String depthSet;
        public String connect;
        public String installTime;
        public String fanNum;
        public String signNum;
        public String startTime;
        public String userName;
        public String userId;
        public String endJieTime;
        public String advName;
        public String advDes;
        public String timeAve;
        public String appJiePrice;
        public String signSet;
        public String appTag;
        public String appPrice;
        public String appIcon;
        public String appPlat;
        public String developId;
        public String auditTag;
        public String endTime;
        public String imei;
        public String unJieNum;
        public String subText;
        public String userSubText;
        public String yunModel;
        /**
         * siginCi is the other int in this record; siginPoint and siginDdzPoint next to it are
         * Strings.
         */
        public int siginCi;
        public String duoduoShow;
        public String autoDown;
        public String yuRatio;
        public List<AppImgListBean> appImgList;

        /**
         * Each entry carries two image strings, imageUrl and imageThUrl, alongside its own id and
         * appId.
         */
        public static class AppImgListBean {
            public String id;
            public String appId;
            public String imageUrl;
            public String imageThUrl;
        }

        /**
         * Wildcard element type: entries can only be read as Object, so their structure is not
         * fixed by this class.
         */
        public List<?> appSignPeiList;
    }
}
