package com.dalbevo.mobilehotspot.wifihotspot.model;

/**
 * One tile of the settings grid: its id, icon (a drawable id) and title.
 */
public class SettingModel {
    private int id;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    private int icon;
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
