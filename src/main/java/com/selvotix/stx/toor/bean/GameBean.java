/*
 * Data holder for a response with msg and status plus a list of item records whose fields,
 * showmoney and appsize included, are all Strings, so any numeric use needs parsing.
 */
package com.selvotix.stx.toor.bean;

import java.util.List;

/**
 * 文件描述：在线投米
 */

public class GameBean {

    public String msg;
    public int status;
    public List<ItemsBean> items;

    public static class ItemsBean {

        public String intro;
        public String imgurl;
        public String stoptime;
        public String adid;
        public String showmoney;
        public String unit;
        public String ustatus;
        public String adlink;
        public String adname;
        public String appsize;
    }
}
