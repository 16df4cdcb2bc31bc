/*
 * Plain holder of a title, a time and a des string with a getter and setter each; there is no
 * parsing or checking, so unset values read as null.
 */
package com.ixronia.walk_sport.common.bean;

public class SportsActionBean {
    private String title;
    private String time;
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
