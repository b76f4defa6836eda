/*
 * Keeps one process-wide stack of live activities so that one class of screen, or all screens, can
 * be finished from anywhere. BaseActivity pushes each activity in onCreate and drops it in
 * onDestroy. finishActivity and finishAllActivity call finish() and remove the entries themselves.
 */
package cn.selleren.xfyj.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理应用中打开的Activity
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy because it removes from activityStack, and removing from the
        // stack while iterating it would throw ConcurrentModificationException. The class match is
        // exact, so subclasses of cls are not finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        finishAllActivity();
    }
}
