/*
 * A Gson-mapped description of one HTML element: its tag, class, id and name, plus flags for the
 * contexts it appears in. Snake-case JSON keys map to camel-case fields through @SerializedName,
 * and every field has a plain getter and setter.
 */
package com.caldavan.sdk.model;

import com.google.gson.annotations.SerializedName;

public final class HtmlMetadata {

    /**
     * The JSON key is the same as the field name.
     */
    @SerializedName("classAttr")
    private String classAttr;

    /**
     * Each boolean flag reads as false when its key is missing from the JSON, since Gson leaves
     * the field at its default.
     */
    @SerializedName("comment")
    private boolean comment;

    /**
     * "comment_section" in JSON maps to commentSection here; the other underscore keys follow the
     * same pattern.
     */
    @SerializedName("comment_section")
    private boolean commentSection;

    /**
     * A boxed Long, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("in_list")
    private boolean inList;

    @SerializedName("in_table")
    private boolean inTable;

    @SerializedName("name")
    private String name;

    @SerializedName("only_anchor")
    private boolean onlyAnchor;

    @SerializedName("related_section")
    private boolean relatedSection;

    @SerializedName("tag")
    private String tag;

    public String getClassAttr() {
        return classAttr;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isCommentSection() {
        return commentSection;
    }

    public boolean isInList() {
        return inList;
    }

    public boolean isInTable() {
        return inTable;
    }

    public boolean isOnlyAnchor() {
        return onlyAnchor;
    }

    public boolean isRelatedSection() {
        return relatedSection;
    }

    public void setClassAttr(String classAttr) {
        this.classAttr = classAttr;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public void setCommentSection(boolean commentSection) {
        this.commentSection = commentSection;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInList(boolean inList) {
        this.inList = inList;
    }

    public void setInTable(boolean inTable) {
        this.inTable = inTable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyAnchor(boolean onlyAnchor) {
        this.onlyAnchor = onlyAnchor;
    }

    public void setRelatedSection(boolean relatedSection) {
        this.relatedSection = relatedSection;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
