// Stand-in for Mob SMSSDK (not served by any registry): only the members the app calls.
// A plain stand-in for Mob's SMS service: getVerificationCode "sends" a 4-digit code to the phone (readable only with
// receivedCode, as the phone's owner reads the SMS), submitVerificationCode accepts that code and refuses any other.
// Every answer reaches the registered handlers later, on the main thread, as the SDK's do from its own thread.
package cn.smssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> SENT = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private SMSSDK() {
    }

    /** Called once from Application.onCreate: a new process has no handlers and no codes yet. */
    public static synchronized void initSDK(Context context, String appKey, String appSecret) {
        // Unlike Mob's SDK, which registers the app with its service using appKey and appSecret,
        // this stub ignores all three arguments and only clears its state.
        HANDLERS.clear();
        SENT.clear();
    }

    public static synchronized void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static synchronized void getVerificationCode(String country, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            error(EVENT_GET_VERIFICATION_CODE, 1, "请填写正确的手机号码");
            return;
        }
        SENT.put(country + phone, String.format("%04d", RANDOM.nextInt(10000)));
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
    }

    public static synchronized void submitVerificationCode(String country, String phone, String code) {
        if (code == null || !code.equals(SENT.get(country + phone))) {
            error(EVENT_SUBMIT_VERIFICATION_CODE, 2, "验证码错误");
            return;
        }
        SENT.remove(country + phone);
        HashMap<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
    }

    /** The last code sent to the phone and not yet used, as its SMS shows it; null if none. */
    public static synchronized String receivedCode(String country, String phone) {
        return SENT.get(country + phone);
    }

    private static void error(int event, int status, String detail) {
        answer(event, RESULT_ERROR, new Throwable("{\"status\":" + status + ",\"detail\":\"" + detail + "\"}"));
    }

    private static void answer(final int event, final int result, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<EventHandler> handlers;
                synchronized (SMSSDK.class) {
                    handlers = new ArrayList<>(HANDLERS);
                }
                for (EventHandler h : handlers) h.afterEvent(event, result, data);
            }
        });
    }
}
