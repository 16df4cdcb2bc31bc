/*
 * Serializable holder for one sports entry's text, image, count and reward values, with only
 * getters and setters and no checks. Implementing Serializable lets whole instances go through
 * Java serialization. Every field type here is serializable, and any field added must be too, or
 * writing an instance throws NotSerializableException.
 */
package com.ixronia.walk_sport.common.bean;

import java.io.Serializable;

public class SportsBean implements Serializable {
    private String id;
    private String name;
    private String level;
    /**
     * Counts such as actionNum, personNum, time, kcal and coin are Strings, so callers must parse
     * them before doing arithmetic.
     */
    private String actionNum;
    private String personNum;
    private String img;
    private String big_img;
    private String introduce;
    private String time;
    private String kcal;
    private String coin;
    /**
     * Boxed, so it may be null, while the two fields below are primitives that default to 0 and
     * false.
     */
    private Integer signNum;
    private int isReceive;
    /**
     * For a boolean field named isSign the accessors are isSign() and setSign(), so tools that
     * derive property names from accessors see a property called sign, not isSign.
     */
    private boolean isSign;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getActionNum() {
        return actionNum;
    }

    public void setActionNum(String actionNum) {
        this.actionNum = actionNum;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public Integer getSignNum() {
        return signNum;
    }

    public void setSignNum(Integer signNum) {
        this.signNum = signNum;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
