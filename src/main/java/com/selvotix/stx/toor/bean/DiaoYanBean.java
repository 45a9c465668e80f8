/*
 * Holds a list of item records, each with text, image, price and share fields, a package name, a
 * task count and a nested list of image records. It has only public fields and no logic, so
 * whatever fills it writes straight into them.
 */
package com.selvotix.stx.toor.bean;

import java.util.List;

/**
 * 文件描述：调研Bean
 */

public class DiaoYanBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String id;
        public String des;
        public String headimg;
        public String shareTitle;
        public String shareImg;
        public String title;
        /**
         * price is kept as a String, unlike taskNum, so arithmetic on it needs parsing first.
         */
        public String price;
        public String displayTag;
        //app包名
        public String packName;
        public String taskType;
        //任务数
        public int taskNum;
        //创建时间
        public String createTime;
        public String phoneTag;
        //条件
        public String condition;
        //说明
        public String explain;
        //图片
        public String imgStr;

        public List<ShareTaskImgListBean> shareTaskImgList;

        public static class ShareTaskImgListBean {
            public String id;
            public String shareTaskId;
            public String img;
        }
    }
}
