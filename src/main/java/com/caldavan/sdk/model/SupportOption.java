/*
 * The base support option that the support screen shows: title, description, button text, an image
 * resource id and a contact type. Each subclass overrides getType with a fixed constant.
 */
package com.caldavan.sdk.model;

public class SupportOption {

    private String buttonDescription;
    private String description;
    private String title;
    /**
     * An int resource id, 0 until it is set.
     */
    private int titleImageResource;
    /**
     * Only the base class's getType reads this field; subclasses return a constant, so calling
     * setType on them does not change what getType reports.
     */
    private ContactType type;

    public String getButtonDescription() {
        return buttonDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleImageResource() {
        return titleImageResource;
    }

    public ContactType getType() {
        return type;
    }

    public void setButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImageResource(int titleImageResource) {
        this.titleImageResource = titleImageResource;
    }

    public void setType(ContactType type) {
        this.type = type;
    }
}
