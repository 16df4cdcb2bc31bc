/*
 * Describes one map screen: its name, background colour and image, a line type, road colours,
 * start and end points, and an ordered list of path entries. Unlike most beans in this package it
 * does not extend BaseBean, so it carries only its own fields. Each PathBean holds string layout
 * values plus three booleans for the line break, receive and clock states. The clock flag is a
 * public field as well as having accessors, so it can change without going through the setter.
 */
package com.ixronia.walk_sport.common.bean;

import java.util.List;

public class HomeMapBean {
    private String name;
    /**
     * Colour and image values are strings passed through untouched, and nothing here checks or
     * parses their format.
     */
    private String bkColor;
    private String bkImg;
    /**
     * Primitive int, so an unset line type reads as 0.
     */
    private int lineType;
    private String roadColor;
    private String roadLineColor;
    /**
     * The start and end points are opaque strings. Splitting them into coordinates is left to
     * whatever reads them.
     */
    private String startPoint;
    private String endPoint;
    /**
     * The list keeps whatever order the setter was given. Nothing here sorts or validates it, and
     * it is null until set.
     */
    private List<PathBean> path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBkColor() {
        return bkColor;
    }

    public void setBkColor(String bkColor) {
        this.bkColor = bkColor;
    }

    public String getBkImg() {
        return bkImg;
    }

    public void setBkImg(String bkImg) {
        this.bkImg = bkImg;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getRoadColor() {
        return roadColor;
    }

    public void setRoadColor(String roadColor) {
        this.roadColor = roadColor;
    }

    public String getRoadLineColor() {
        return roadLineColor;
    }

    public void setRoadLineColor(String roadLineColor) {
        this.roadLineColor = roadLineColor;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public List<PathBean> getPath() {
        return path;
    }

    public void setPath(List<PathBean> path) {
        this.path = path;
    }

    public static class PathBean {
        private String name;
        private String distance;
        /**
         * Boxed Integer, so type can be null. The three flags below are primitives and default to
         * false.
         */
        private Integer type;
        private String img;
        /**
         * imgPoint, point and namePoint are kept as unparsed strings alongside the image and name
         * they belong to.
         */
        private String imgPoint;
        private String point;
        private String namePoint;
        private String nameDirection;
        private String clockid;
        private String id;
        private String coin;
        /**
         * Read through isLineBreak and written through setLineBreak, so the bean property name is
         * lineBreak rather than the field's own name. Mapping by accessors and mapping by fields
         * would therefore use different keys.
         */
        private boolean isLineBreak;
        private boolean isreceive;
        public boolean isclock;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgPoint() {
            return imgPoint;
        }

        public void setImgPoint(String imgPoint) {
            this.imgPoint = imgPoint;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getNamePoint() {
            return namePoint;
        }

        public void setNamePoint(String namePoint) {
            this.namePoint = namePoint;
        }

        public String getNameDirection() {
            return nameDirection;
        }

        public void setNameDirection(String nameDirection) {
            this.nameDirection = nameDirection;
        }

        public String getClockid() {
            return clockid;
        }

        public void setClockid(String clockid) {
            this.clockid = clockid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public boolean isLineBreak() {
            return isLineBreak;
        }

        public void setLineBreak(boolean lineBreak) {
            isLineBreak = lineBreak;
        }

        /**
         * Uses a get prefix although it returns a primitive boolean, unlike isLineBreak and
         * isIsclock. Accessor-based lookups therefore see the property as isreceive.
         */
        public boolean getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(boolean isreceive) {
            this.isreceive = isreceive;
        }

        /**
         * Reads the public field directly, so a write to isclock made elsewhere is seen here as
         * well.
         */
        public boolean isIsclock() {
            return isclock;
        }

        public void setIsclock(boolean isclock) {
            this.isclock = isclock;
        }
    }
}
