/*
 * Holds one radio station record as plain mutable fields, filled either by the full constructor or
 * by the setters after the empty constructor. Two flags are kept as text and read back as
 * booleans. The display label is picked at call time from the global language setting in
 * AppConfig, so the same object can return different labels as that setting changes.
 */
package radio.mobile.apps.model;

import radio.mobile.apps.config.AppConfig;

public class Radio {

    private String app;
    private int id;
    private String reference;
    private String libelle1;
    private String libelle2;
    private String url;
    private String backgroundColor;
    /**
     * This default applies only with the empty constructor; the full constructor overwrites it,
     * even with null.
     */
    private String foreground = "#ffffff";
    /**
     * Kept as text; only the exact lowercase string "true" reads as allowed in isRecordAllowed.
     */
    private String recordAllowed;
    private String visible;
    private Long posRad;
    private String postkey;
    private Long newComment;
    private String resId;

    public Radio() {
    }

    /**
     * Sets every field except app, newComment and resId, which stay null until their setters run.
     */
    public Radio(int id, Long posRad, String reference, String libelle1, String libelle2, String url, String backgroundColor, String foreground, String recordAllowed, String visible, String postkey) {
        this.id = id;
        this.reference = reference;
        this.libelle1 = libelle1;
        this.libelle2 = libelle2;
        this.url = url;
        this.backgroundColor = backgroundColor;
        this.foreground = foreground;
        this.recordAllowed = recordAllowed;
        this.visible = visible;
        this.posRad = posRad;
        this.postkey = postkey;
    }

    public String getApp() {
        return app;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getForeground() {
        return foreground;
    }

    public int getId() {
        return id;
    }

    // label chosen by the configured language code: 1 selects libelle1, anything else libelle2
    public String getLibelle() {
        // Reads AppConfig.language through intValue, so that setting must be non-null before any
        // label is requested; for example 3 gives libelle2 and 1 gives libelle1.
        return (AppConfig.language.intValue() == 2 || AppConfig.language.intValue() == 3)?
                libelle2 :
                AppConfig.language.intValue() == 1?
                        libelle1
                        :libelle2;
    }

    public String getLibelle1() {
        return libelle1;
    }

    public String getLibelle2() {
        return libelle2;
    }

    public Long getNewComment() {
        return newComment;
    }

    public Long getPosRad() {
        return posRad;
    }

    public String getPostkey() {
        return postkey;
    }

    public String getReference() {
        return reference;
    }

    public String getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Case-sensitive match against a constant, so a null, "TRUE" or "1" value yields false rather
     * than an error.
     */
    public Boolean isRecordAllowed() {
        return "true".equals(recordAllowed);
    }

    /**
     * Same rule as isRecordAllowed: null or any text but "true" counts as not visible.
     */
    public Boolean isVisible() {
        return "true".equals(visible);
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLibelle1(String libelle1) {
        this.libelle1 = libelle1;
    }

    public void setLibelle2(String libelle2) {
        this.libelle2 = libelle2;
    }

    public void setNewComment(Long newComment) {
        this.newComment = newComment;
    }

    public void setPosRad(Long posRad) {
        this.posRad = posRad;
    }

    public void setPostkey(String postkey) {
        this.postkey = postkey;
    }

    public void setRecordAllowed(String recordAllowed) {
        this.recordAllowed = recordAllowed;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
