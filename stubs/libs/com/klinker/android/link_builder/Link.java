/**
 * Stand-in for the changed link_builder's Link (the changed library is not served by any
 * registry): a text or pattern to turn into a clickable span, with its look, its click and long
 * click listeners and optional metadata handed to them. DEFAULT_NET_SITE is the placeholder text
 * that stands for a web address in shortened content.
 */
package com.klinker.android.link_builder;

import java.util.regex.Pattern;

public class Link {

    public static final String DEFAULT_NET_SITE = "网页链接";

    private String text;
    private Pattern pattern;
    /** 0 means the TextView's own link colour. */
    private int textColor;
    /** 0 means textColor also while pressed. */
    private int textColorOfHighlightedLink;
    private float highlightAlpha = .15f;
    private boolean underlined = true;
    private boolean bold;
    private LinkMetadata linkMetadata;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    public Link(String text) {
        this.text = text;
    }

    public Link(Pattern pattern) {
        this.pattern = pattern;
    }

    public String getText() {
        return text;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public int getTextColor() {
        return textColor;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextColorOfHighlightedLink() {
        return textColorOfHighlightedLink;
    }

    public Link setTextColorOfHighlightedLink(int textColorOfHighlightedLink) {
        this.textColorOfHighlightedLink = textColorOfHighlightedLink;
        return this;
    }

    public float getHighlightAlpha() {
        return highlightAlpha;
    }

    /** Alpha (0 to 1) of the background drawn behind the link while it is pressed. */
    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public boolean isBold() {
        return bold;
    }

    public Link setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public LinkMetadata getLinkMetadata() {
        return linkMetadata;
    }

    public Link setLinkMetadata(LinkMetadata linkMetadata) {
        this.linkMetadata = linkMetadata;
        return this;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public Link setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(String clickedText, LinkMetadata linkMetadata);
    }

    public interface OnLongClickListener {
        void onLongClick(String clickedText, LinkMetadata linkMetadata);
    }
}
