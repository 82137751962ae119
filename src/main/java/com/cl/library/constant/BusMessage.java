/*
 * Message object for an event bus. what holds one of the int codes 1 to 13 declared here, and obj
 * carries an optional String or Integer payload, set by whichever constructor is used.
 */
package com.cl.library.constant;

public class BusMessage {
    public static final int UIREFRESH = 1;
    public static final int LOGINSUCCESS = 2;
    public static final int doublereward = 3;
    public static final int add_success = 4;
    public static final int reward_single = 5;
    public static final int video_close = 6;
    public static final int over_1 = 7;
    public static final int over_2 = 8;
    public static final int over_3 = 9;
    public static final int initAllData = 10;
    public int what;
    public static final int WECHAT_LOGIN_MESSAGE_FAIL = 11;
    public static final int WECHAT_LOGIN_MESSAGE = 12;
    public static final int deviceToken = 13;
    public Object obj;

    public BusMessage(int what) {

        this.what = what;
    }

    public BusMessage(int what, String type) {

        this.what = what;
        this.obj = type;
    }
    /**
     * The int status is autoboxed to Integer when stored in obj, so a receiver has to cast obj to
     * Integer to read it.
     */
    public BusMessage(int what,int status) {

        this.what = what;
        this.obj = status;
    }


}
