/**
 * Stand-in for the changed link_builder's LinkBuilder (not served by any registry): turns every
 * occurrence of each link's text, or every match of its pattern, into a span drawn in the link's
 * look that reports clicks and long clicks. Built onto a TextView it also sets the text and the
 * touch handling. A DEFAULT_NET_SITE link whose metadata holds a NetUrlHandleBean reports the
 * n-th web address for the n-th placeholder instead of the placeholder text.
 */
package com.klinker.android.link_builder;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class LinkBuilder {

    private TextView textView;
    private CharSequence text;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder() {
    }

    public static LinkBuilder on(TextView textView) {
        LinkBuilder builder = new LinkBuilder();
        builder.textView = textView;
        builder.text = textView.getText();
        return builder;
    }

    public static LinkBuilder from(Context context, String text) {
        LinkBuilder builder = new LinkBuilder();
        builder.text = text;
        return builder;
    }

    public LinkBuilder addLink(Link link) {
        if (link != null) {
            links.add(link);
        }
        return this;
    }

    public LinkBuilder addLinks(List<Link> links) {
        if (links != null) {
            for (Link link : links) {
                addLink(link);
            }
        }
        return this;
    }

    public CharSequence build() {
        String plain = text == null ? "" : text.toString();
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        for (Link link : links) {
            if (link.getPattern() != null) {
                Matcher matcher = link.getPattern().matcher(plain);
                while (matcher.find()) {
                    if (matcher.end() > matcher.start()) {
                        addSpan(spannable, link, matcher.start(), matcher.end(), matcher.group());
                    }
                }
            } else if (link.getText() != null && !link.getText().isEmpty()) {
                List<String> netUrls = netUrlsOf(link);
                int occurrence = 0;
                int start = plain.indexOf(link.getText());
                while (start >= 0) {
                    String clickedText = link.getText();
                    if (netUrls != null && occurrence < netUrls.size()) {
                        clickedText = netUrls.get(occurrence);
                    }
                    int end = start + link.getText().length();
                    addSpan(spannable, link, start, end, clickedText);
                    occurrence++;
                    start = plain.indexOf(link.getText(), end);
                }
            }
        }
        if (textView != null) {
            textView.setText(spannable);
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setMovementMethod(TouchableMovementMethod.INSTANCE);
        }
        return spannable;
    }

    private static List<String> netUrlsOf(Link link) {
        if (!Link.DEFAULT_NET_SITE.equals(link.getText()) || link.getLinkMetadata() == null) {
            return null;
        }
        for (Serializable value : link.getLinkMetadata().allValues()) {
            if (value instanceof NetUrlHandleBean) {
                return ((NetUrlHandleBean) value).getNetUrls();
            }
        }
        return null;
    }

    private static void addSpan(Spannable spannable, Link link, int start, int end, String clickedText) {
        // Text already covered by an earlier link keeps that link.
        if (spannable.getSpans(start, end, TouchableSpan.class).length > 0) {
            return;
        }
        spannable.setSpan(new TouchableSpan(link, clickedText), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** One link occurrence: draws the link's look and reports to its listeners. */
    static class TouchableSpan extends ClickableSpan {

        private final Link link;
        private final String clickedText;
        boolean pressed;

        TouchableSpan(Link link, String clickedText) {
            this.link = link;
            this.clickedText = clickedText;
        }

        @Override
        public void onClick(View widget) {
            if (link.getClickListener() != null) {
                link.getClickListener().onClick(clickedText, link.getLinkMetadata());
            }
        }

        void onLongClick() {
            if (link.getLongClickListener() != null) {
                link.getLongClickListener().onLongClick(clickedText, link.getLinkMetadata());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            int color = link.getTextColor() != 0 ? link.getTextColor() : ds.linkColor;
            if (pressed && link.getTextColorOfHighlightedLink() != 0) {
                color = link.getTextColorOfHighlightedLink();
            }
            ds.setColor(color);
            ds.setUnderlineText(link.isUnderlined());
            ds.setFakeBoldText(link.isBold());
            if (pressed) {
                int alpha = Math.round(255 * Math.max(0f, Math.min(1f, link.getHighlightAlpha())));
                ds.bgColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            } else {
                ds.bgColor = Color.TRANSPARENT;
            }
        }
    }

    /** Presses, clicks and long-clicks the link span under the finger; touches elsewhere are left to the view. */
    static class TouchableMovementMethod extends LinkMovementMethod {

        static final TouchableMovementMethod INSTANCE = new TouchableMovementMethod();

        private final Handler handler = new Handler(Looper.getMainLooper());
        private TouchableSpan pressedSpan;
        private boolean longPressed;
        private Runnable longPressRunnable;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressedSpan = spanAt(widget, buffer, event);
                    if (pressedSpan == null) {
                        return false;
                    }
                    longPressed = false;
                    setPressed(widget, pressedSpan, true);
                    final TouchableSpan span = pressedSpan;
                    longPressRunnable = () -> {
                        if (pressedSpan == span) {
                            longPressed = true;
                            setPressed(widget, span, false);
                            span.onLongClick();
                        }
                    };
                    handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (pressedSpan != null && spanAt(widget, buffer, event) != pressedSpan) {
                        release(widget);
                    }
                    return pressedSpan != null;
                case MotionEvent.ACTION_UP:
                    if (pressedSpan == null) {
                        return false;
                    }
                    TouchableSpan clicked = pressedSpan;
                    boolean wasLongPressed = longPressed;
                    release(widget);
                    if (!wasLongPressed) {
                        clicked.onClick(widget);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    release(widget);
                    return false;
                default:
                    return pressedSpan != null;
            }
        }

        private void release(TextView widget) {
            if (longPressRunnable != null) {
                handler.removeCallbacks(longPressRunnable);
                longPressRunnable = null;
            }
            if (pressedSpan != null) {
                setPressed(widget, pressedSpan, false);
                pressedSpan = null;
            }
        }

        private static void setPressed(TextView widget, TouchableSpan span, boolean pressed) {
            span.pressed = pressed;
            widget.invalidate();
        }

        private static TouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return null;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            TouchableSpan[] spans = buffer.getSpans(offset, offset, TouchableSpan.class);
            for (TouchableSpan span : spans) {
                if (buffer.getSpanStart(span) <= offset && offset < buffer.getSpanEnd(span)) {
                    return span;
                }
            }
            return null;
        }
    }
}
