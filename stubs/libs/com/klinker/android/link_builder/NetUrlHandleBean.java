/**
 * Stand-in for the changed link_builder's NetUrlHandleBean (not served by any registry): the
 * original content behind text whose web addresses were replaced by Link.DEFAULT_NET_SITE, with
 * those addresses in order, so the n-th placeholder can open the n-th address.
 */
package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetUrlHandleBean implements Serializable {

    private static final Pattern NET_URL = Pattern.compile(
            "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))"
                    + "(:[0-9]{1,4})*(/[#a-zA-Z0-9\\&%_\\./-~-]*)?");

    private final String content;
    private final ArrayList<String> netUrls = new ArrayList<>();

    public NetUrlHandleBean(String content) {
        this.content = content;
        if (content != null) {
            Matcher matcher = NET_URL.matcher(content);
            while (matcher.find()) {
                netUrls.add(matcher.group());
            }
        }
    }

    public String getContent() {
        return content;
    }

    public List<String> getNetUrls() {
        return netUrls;
    }
}
