// Stand-in for Alibaba Baichuan OpenIM (not served by any registry): only the members the app calls.
package com.alibaba.mobileim;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class YWAPI {
    static Application application;
    private static final Map<String, YWIMKit> KITS = new HashMap<>();

    private YWAPI() {
    }

    /** Called once from Application.onCreate; a new process starts with no kits. */
    public static void init(Application app, String appKey) {
        application = app;
        KITS.clear();
    }

    /** The kit of one IM account (the same object for the same user). */
    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        if (application == null) throw new IllegalStateException("YWAPI.init was not called");
        YWIMKit kit = KITS.get(userId);
        if (kit == null) KITS.put(userId, kit = new YWIMKit(userId));
        return kit;
    }
}
