package com.veltavio.Model;

/**
 * One lottery tip: its name, its text and a link to its video.
 */
public class TipsPojo {
    public String tipName, tipDescription, tipVideo;

    public String getTipName() {
        return tipName;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }

    public String getTipDescription() {
        return tipDescription;
    }

    public void setTipDescription(String tipDescription) {
        this.tipDescription = tipDescription;
    }

    public String getTipVideo() {
        return tipVideo;
    }

    public void setTipVideo(String tipVideo) {
        this.tipVideo = tipVideo;
    }
}
