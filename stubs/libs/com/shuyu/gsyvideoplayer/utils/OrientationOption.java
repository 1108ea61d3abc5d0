/** Stand-in for GSYVideoPlayer's OrientationOption (not served by any registry): rotation settings for OrientationUtils; none are read here. */
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
