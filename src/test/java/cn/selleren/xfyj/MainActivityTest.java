/*
 * Launches the app through AppLauncher with no stub backend, then checks the first screen: the
 * application and activity classes, a tab bar of four tabs, and that the four tab titles are among
 * the visible texts.
 */
package cn.selleren.xfyj;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.base.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void appStartsOnMainScreenWithItsTabs() throws Exception {
        Activity activity = AppLauncher.launch();
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(activity instanceof MainActivity);
        TabLayout tabs = activity.findViewById(R.id.main_tab);
        // The count and the four titles checked next must change together when a tab is added or
        // renamed.
        assertEquals(4, tabs.getTabCount());
        assertTrue(AppLauncher.visibleTexts(activity).containsAll(java.util.Arrays.asList("首页", "攻略", "朋友圈", "我的")));
    }
}
