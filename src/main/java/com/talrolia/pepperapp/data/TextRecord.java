/*
 * Holds seven strings in one mutable record, each null until assigned; text1 through text6 have a
 * public setter and getter, and text7 has only a getter.
 */
package com.talrolia.pepperapp.data;

public class TextRecord {
    /**
     * The fields have package access, so classes in this package can bypass the accessors.
     */
    String text1;
    String text2;
    String text3;
    String text4;
    String text5;
    String text6;
    String text7;

    /**
     * No setter exists for text7, so it stays null unless code in com.talrolia.pepperapp.data assigns
     * the field directly.
     */
    public String getText7() {
        return text7;
    }

    /**
     * Like every setter here, it stores the argument unchecked, so null or empty replaces the
     * earlier value.
     */
    public void setText4(String t){
        this.text4 = t;
    }
    public String getText4() {
        return text4;
    }

    public void setText1(String text) {
        this.text1 = text;
    }

    public String getText1() {
        return text1;
    }

    public void setText2(String text) {
        this.text2 = text;
    }

    public String getText2() {
        return text2;
    }

    public void setText3(String text) {
        this.text3 = text;
    }

    public String getText3() {
        return text3;
    }

    public void setText5(String text) {this.text5 = text;}

    public String getText5() {
        return text5;
    }

    public void setText6(String text) {this.text6 = text;}

    public String getText6() { return text6; }
}
