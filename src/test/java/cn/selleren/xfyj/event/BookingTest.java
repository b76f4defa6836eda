/*
 * Covers booking through YuyueActivity: the form is reached from a deal page or started directly
 * with a seller id, dates come from DateTimeSelectActivity, and the submitted booking is read back
 * from the stub server's bookings store. pickDates plays out the result round trip itself. It
 * takes the intent the form asked to start, runs the picker with it, then feeds the picker's
 * result code and intent back to the form. day() builds dates of next month in the text form the
 * form shows. The last test checks that VoteWebActivity titles itself and loads the URL it is
 * given.
 */
package cn.selleren.xfyj.event;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.activity.DateTimeSelectActivity;
import cn.selleren.xfyj.home.activity.VoteWebActivity;
import cn.selleren.xfyj.home.activity.YuyueActivity;
import cn.selleren.xfyj.home.util.DateUtil;
import cn.selleren.xfyj.modules.product.ProductInfoActivity;

import static cn.selleren.xfyj.AppLauncher.find;
import static cn.selleren.xfyj.AppLauncher.logIn;
import static cn.selleren.xfyj.AppLauncher.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BOOK-1 booking with a seller or deal, BOOK-2 picking its dates on the calendar, PROMO-3 the vote page. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    @Rule
    public final Backend backend = new Backend();


    /** Taps the date field of the booking form, picks the given days of next month and confirms. */
    static void pickDates(YuyueActivity form, int... days) {
        form.findViewById(R.id.tv_date).performClick();
        // Robolectric does not start the picker on its own, so the request recorded by the shadow
        // supplies its intent.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = start(DateTimeSelectActivity.class, request.intent);
        RecyclerView months = picker.findViewById(R.id.dpv_calendar);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the + 1 to match the header text.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", // starts at this month
                ((TextView) ((ViewGroup) months.getChildAt(0)).getChildAt(0)).getText().toString());
        // Scrolling by one month's height brings next month to adapter position 1, where the days
        // are tapped.
        months.scrollBy(0, months.getChildAt(0).getHeight());
        for (int d : days) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); // lays the months out again
            // find looks inside that month's view for the day's number text; one tap marks a
            // single day and two taps mark a range.
            find(months.findViewHolderForAdapterPosition(1).itemView, String.valueOf(d)).performClick();
        }
        picker.findViewById(R.id.tv_order).performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the form as onActivityResult would, so that tv_date
        // shows the chosen dates.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String day(int d) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the year over, so from December this yields January of the next year.
        c.add(Calendar.MONTH, 1);
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + d + "日";
    }

    @Test
    public void bookingADealFromItsPageWithOneDayIsStored() throws Exception {
        // Logs in as user 1, whose id must appear on the stored booking.
        logIn(backend.server(), 1);
        ProductInfoActivity deal = start(ProductInfoActivity.class, new Intent().putExtra("DealDetail", "206"));
        // The button is tapped only after the deal's data has loaded.
        AppLauncher.waitFor(() -> deal.data != null);
        deal.findViewById(R.id.btn_yuyue).performClick();
        YuyueActivity form = (YuyueActivity) AppLauncher.next(deal);
        ((EditText) form.findViewById(R.id.et_name)).setText("张小明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        pickDates(form, 15);
        assertEquals(day(15), ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
        form.findViewById(R.id.btn_submit).performClick();
        AppLauncher.waitFor(form::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        JsonObject b = backend.server().store.all("bookings").get(0);
        // The seller id 11 comes from deal 206, not from an extra; the user and phone come from
        // the login and the form.
        assertEquals("11 206 1 13800000001", b.get("supplier_location_id").getAsString() + " " + b.get("deal_id").getAsString()
                + " " + b.get("user_id").getAsString() + " " + b.get("phone").getAsString());
        String t = String.valueOf(DateUtil.DateToInt(day(15), "yyyy年MM月dd日"));
        // One picked day books a range from that day to itself, so both ends are stored as
        // DateUtil.DateToInt of the same text.
        assertEquals(t + " " + t, b.get("time_from").getAsString() + " " + b.get("time_to").getAsString());
    }

    @Test
    public void aRangeOfDaysIsPickedOnTheCalendarAndBooked() throws Exception {
        // Started directly with seller 12 and no login.
        YuyueActivity form = start(YuyueActivity.class, new Intent().putExtra("supplier_location_id", "12"));
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000000");
        pickDates(form, 10, 12);
        // Two days show as start - end, and the stored time_to is the later day.
        assertEquals(day(10) + " - " + day(12), ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
        form.findViewById(R.id.btn_submit).performClick();
        AppLauncher.waitFor(form::isFinishing);
        JsonObject b = backend.server().store.all("bookings").get(0);
        assertEquals(String.valueOf(DateUtil.DateToInt(day(12), "yyyy年MM月dd日")), b.get("time_to").getAsString());
    }

    @Test
    public void aBookingNeedsNamePhoneAndDate() throws Exception {
        YuyueActivity form = start(YuyueActivity.class, new Intent().putExtra("supplier_location_id", "11"));
        // Checks run in order, name, then phone, then date, and each failure stops the submit with
        // its own toast; a seven-digit phone is refused.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张小明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // None of the failed submits reached the store.
        assertTrue(backend.server().store.all("bookings").isEmpty());
    }

    @Test
    public void votePageOpensTheBannersWebPage() throws Exception {
        Intent intent = new Intent().putExtra("vote", "vote").putExtra("web_url", "http://m.portal.example/wap/vote/1.html")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        VoteWebActivity page = start(VoteWebActivity.class, intent);
        // With the vote extra the toolbar title is 投票, and the WebView loads web_url unchanged.
        assertEquals("投票", ((TextView) page.findViewById(R.id.toolbar_content_name)).getText().toString());
        assertEquals("http://m.portal.example/wap/vote/1.html", shadowOf((WebView) page.findViewById(R.id.maney_content)).getLastLoadedUrl());
    }
}
