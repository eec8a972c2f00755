// Stand-in for MPAndroidChart's chart description text (off when disabled).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String value) {
        text = value;
    }
}
