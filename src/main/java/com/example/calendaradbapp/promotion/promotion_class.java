/*
 * Holds one promotion entry that Gson maps from JSON by field name: title, desc, appPackage,
 * url_app, url_image and action. A key absent from the entry leaves its field null. The dialogs
 * check title, description, link and image for that before using them.
 */
package com.example.calendaradbapp.promotion;

public class promotion_class {
    public String title;
    public String desc;
    public String appPackage;
    public String url_app;
    public String action;

    public String getAction() {
        return action;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_app() {
        return url_app;
    }

    public String getUrl_image() {
        return url_image;
    }

    /**
     * Gson matches fields by name, not by position in the class, so this field declared after the
     * getters fills like the rest.
     */
    public String url_image;

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl_app(String url_app) {
        this.url_app = url_app;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }
}
