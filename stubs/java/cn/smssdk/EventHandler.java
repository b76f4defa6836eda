// Stand-in for Mob SMSSDK (not served by any registry): only the members the app calls.
package cn.smssdk;

public class EventHandler {
    /** event: SMSSDK.EVENT_*; result: RESULT_COMPLETE (data: the request's answer) or RESULT_ERROR (data: a Throwable). */
    public void afterEvent(int event, int result, Object data) {
    }
}
