package com.kakao.adfit.publisher.impl;

/**
 * One ad from the server: its HTML, the click URL, the viewable impression URL and the slot size
 * ("WxH" in dp).
 */
public final class AdData {
    /**
     * A plain holder with no checks on set; each field is null until set.
     */
    private String html;
    private String clickUrl;
    private String viewableUrl;
    /**
     * Kept as the raw string, for example "320x50".
     */
    private String adSize;

    public String getHtml() {
        return this.html;
    }

    public void setHtml(final String html) {
        this.html = html;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public void setClickUrl(final String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getViewableUrl() {
        return this.viewableUrl;
    }

    public void setViewableUrl(final String viewableUrl) {
        this.viewableUrl = viewableUrl;
    }

    public String getAdSize() {
        return this.adSize;
    }

    public void setAdSize(final String adSize) {
        this.adSize = adSize;
    }
}
