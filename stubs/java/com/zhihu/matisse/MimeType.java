// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry; the gallery is a host the machine lacks): only the members the app calls.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }
}
