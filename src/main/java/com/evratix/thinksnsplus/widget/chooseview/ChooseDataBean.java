package com.evratix.thinksnsplus.widget.chooseview;

/**
 * One option to choose among (e.g. a recharge amount), by the text it shows.
 */
public class ChooseDataBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // This text is the option's only data: its label.
        this.text = text;
    }
}
