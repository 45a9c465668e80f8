/*
 * Data holder for a list of article items with ids, title, summary, tag, counters, a publish time
 * and a list of image strings.
 */
package com.selvotix.stx.toor.bean;

import java.util.List;

/**
 * 文件描述：足球资讯
 */

public class FootBallNewsBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public int headlineWeight;
        public int id;
        public String lotNo;
        /**
         * _id is kept separately from id; both are ints.
         */
        public int _id;
        public String summary;
        public String tagColor;
        public String title;
        public String category;
        public int videoId;
        public int isHeadline;
        public int weight;
        public long publishTime;
        public String tag;
        public int format;
        public int visitCount;
        public List<String> imageList;
    }
}
