/*
 * Data holder for a match list response: an error_code plus a list of match records with league,
 * team names, logos and scores, status codes and several boolean flags. Fields are public and
 * filled directly, with no logic.
 */
package com.selvotix.stx.toor.bean;

import java.util.List;

/**
 * 文件描述：比分
 */

public class FenXiBean {

    public int error_code;
    public List<DataBean> data;

    public static class DataBean {

        public String gameId;
        /**
         * beginTime is a long, while identifiers such as gameId, homeTeamId and awayTeamId are
         * Strings.
         */
        public long beginTime;
        public String leagueName;
        public String channelNames;
        public int leagueType;
        public int league;
        public String sinaMatchDataUrl;
        public int status;
        public int typeStatus;
        public boolean hot;
        public String homeTeamName;
        public String homeTeamLogo;
        public int homeScore;
        public String awayTeamName;
        public String awayTeamLogo;
        public int awayScore;
        public String homeTeamId;
        public String awayTeamId;
        public boolean liveLiteral;
        public boolean hasJC;
        public String officialNum;
        public boolean desc;
        public int type;
        public int newsStatus;
        public int visit;
        public String s;
        public String t;
        public String title;
        public boolean backlook;
        public boolean video;
        public boolean onFire;
        /**
         * Declared with a wildcard element type, so entries can only be read as Object without a
         * cast.
         */
        public List<?> liveChannels;
    }
}
