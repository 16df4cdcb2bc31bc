/*
 * Plain holder of a type, an img and a name string with accessors only; nothing here is parsed or
 * checked, so unset values read as null.
 */
package com.ixronia.walk_sport.common.bean;

public class WeatherIndexBean {
    private String type;
    private String img;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
