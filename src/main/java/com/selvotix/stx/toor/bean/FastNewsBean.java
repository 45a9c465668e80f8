/*
 * Data holder for a two-level list: resp holds entries, each with a data list of records carrying
 * an id, title, content, level, time text and tag fields.
 */
package com.selvotix.stx.toor.bean;

import java.util.List;

/**
 * 文件描述：7*24快报
 */

public class FastNewsBean {
    public List<RespBean> resp;

    public static class RespBean {

        public List<DataBean> data;

        public static class DataBean {
            public int flash_id;
            public String title;
            public String content;
            public int level;
            public String flash_time;
            public String news_tag;
            public String league_name;
            public String router;
        }
    }
}
