/*
 * Plain holder of a code, two image strings (img and main_img) and a name, with accessors only.
 * Nothing here looks entries up by code, so mapping a code to these values is left to the caller.
 */
package com.ixronia.walk_sport.common.bean;

public class WeatherInfoBean {
    private String code;
    private String img;
    private String name;
    private String main_img;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }
}
