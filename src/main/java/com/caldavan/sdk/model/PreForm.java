/*
 * Settings for a form shown before the main one: a whitelist of field ids, an instruction text and
 * a show flag. By default the flag is false and the whitelist and text are null.
 */
package com.caldavan.sdk.model;

import java.util.List;

/**
 * Extended by FormSettings.PreContactForm and PreQuestionForm, which add no members.
 */
public class PreForm {
    private List<String> fieldIdWhitelist;
    private String instructionString;
    private boolean isShow;


    public List<String> getFieldIdWhitelist() {
        return fieldIdWhitelist;
    }

    public String getInstructionString() {
        return instructionString;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setFieldIdWhitelist(List<String> fieldIdWhitelist) {
        this.fieldIdWhitelist = fieldIdWhitelist;
    }

    public void setInstructionString(String instructionString) {
        this.instructionString = instructionString;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
