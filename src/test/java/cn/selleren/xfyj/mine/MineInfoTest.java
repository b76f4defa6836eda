/*
 * Tests editing user 1's profile and contact details through the app's own screens. Each change is
 * checked in up to three places: on screen, in the server's users record, and in the account kept
 * by AccountUtils. Every test logs user 1 in, either through info() or logIn, and reaches its
 * screens from MineTabTest.mineTab. The avatar tests register Gallery under the MediaStore
 * authority so the app's lookup of the picked image resolves. The phone tests read the code sent
 * with SMSSDK.receivedCode, and returnResult hands an edit screen's result back to the screen that
 * asked for it.
 */
package cn.selleren.xfyj.mine;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import cn.selleren.xfyj.AppLauncher;
import cn.selleren.xfyj.Backend;
import cn.selleren.xfyj.ButterKnifeDebounceRule;
import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.smssdk.SMSSDK;
import stubserver.Store;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static cn.selleren.xfyj.AppLauncher.click;
import static cn.selleren.xfyj.AppLauncher.logIn;
import static cn.selleren.xfyj.mine.MineTabTest.mineTab;
import static cn.selleren.xfyj.AppLauncher.open;
import static cn.selleren.xfyj.AppLauncher.text;
import static cn.selleren.xfyj.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MINE-2 personal info (sex, avatar, nickname, region) and the email / phone modes of InfoSetUpActivity. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoTest {
    @Rule
    public final Backend backend = new Backend();
    @Rule
    public final ButterKnifeDebounceRule debounce = new ButterKnifeDebounceRule();

    /**
     * User 1's live record in the server store. It is fetched before each test because some tests
     * change it before logging in and others read it after the app has written to it.
     */
    private JsonObject user;

    @Before
    public void user1() {
        user = backend.server().store.byId("users", 1);
    }

    /**
     * Logs user 1 in, then opens the personal info screen from the mine tab's info row.
     */
    private Activity info() throws Exception {
        logIn(backend.server(), 1);
        return open(mineTab(), R.id.mine_info_message);
    }

    /** The edit screen returns its result to the screen that asked for it. */
    private static void returnResult(Activity from, Activity setup) {
        // Robolectric does not pass results between activities on its own. This hands the setup
        // screen's result code and intent to the asking screen, matched by the intent it was
        // started with.
        ShadowActivity s = shadowOf(setup);
        shadowOf(from).receiveResult(setup.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    /** Asks for an SMS code as the user does (button, then "确定") and types the code the phone got. */
    private static void smsCode(Activity setup, String phone) throws Exception {
        type(setup, R.id.mine_phone, phone);
        // Asking for a code brings up a confirmation dialog first, and only its positive button
        // sends the request.
        click(setup, R.id.register_verificationCode);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The code goes out in the background, and receivedCode stays null until it has been sent
        // to country code 86 and this number.
        AppLauncher.waitFor(() -> SMSSDK.receivedCode("86", phone) != null);
        type(setup, R.id.code_et, SMSSDK.receivedCode("86", phone));
    }

    @Test
    public void changeSex() throws Exception {
        Activity info = info();
        assertTrue(AppLauncher.visibleTexts(info).contains("男"));
        click(info, R.id.btn_sex);
        // The choice list is nested somewhere inside the dialog's decor view, so find walks that
        // tree.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(null, 0, 0);
        // Item 0 of the list is stored as "0". The wait needs the server record, the shown label
        // and the saved account to agree.
        AppLauncher.waitFor(() -> "0".equals(Store.str(user, "sex")) && AppLauncher.shows(info, "女")
                && "0".equals(AccountUtils.getAccount(info).getSex()));
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null if there is none.
     * For a view that is not a ViewGroup, the loop condition fails at once.
     */
    private static ListView find(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        Activity info = info();
        click(info, R.id.user_icon);
        // In this dialog the negative button is the one that goes on to the gallery. Idling the
        // main looper lets the pick be started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "确定"
        shadowOf(getMainLooper()).idle();
        // The pick is started for a result, and its intent is kept so the gallery's answer can be
        // matched to it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the gallery (a host): the user picks a picture, the gallery answers its content address
        File picture = File.createTempFile("wedding", ".png");
        // These bytes become the picture file whose path the Gallery row reports. The server must
        // later hold exactly these bytes.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Files.write(picture.toPath(), png);
        Gallery.picture = picture.getPath();
        // Registered under MediaStore's authority, so the app's query for the picked content URI
        // reaches Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Any id other than 8 makes Gallery answer with the temp file's path.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // The upload is finished once the saved account's avatar is an address on the app's host.
        AppLauncher.waitFor(() -> String.valueOf(AccountUtils.getAccount(info).getAvatar()).startsWith("http://www.app-host.example/"));
        // The server keeps each upload, and its file name and Base64 data must match the temp
        // file.
        JsonObject upload = backend.server().store.all("avatar_uploads").get(0);
        assertEquals(picture.getName(), Store.str(upload, "filename"));
        assertEquals(Base64.getEncoder().encodeToString(png), Store.str(upload, "data"));
        // The address the server returned is also written to the user's record.
        assertEquals(AccountUtils.getAccount(info).getAvatar(), Store.str(user, "avatar"));
    }

    @Test
    public void changeAvatarToAPictureWithoutAFilePath() throws Exception {
        Activity info = info();
        click(info, R.id.user_icon);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "确定"
        shadowOf(getMainLooper()).idle();
        // Id 8 makes Gallery answer a null path, so the app has to read the picture from the
        // content resolver, where three bytes are registered for this URI.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8");
        shadowOf(info.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(uri));
        AppLauncher.waitFor(() -> !backend.server().store.all("avatar_uploads").isEmpty());
        // Base64 of bytes 1, 2, 3: the 24 bits split into 6-bit groups 0, 16, 8, 3, which encode
        // as A, Q, I, D.
        assertEquals("AQID", Store.str(backend.server().store.all("avatar_uploads").get(0), "data"));
    }

    /** The device's gallery (a host): the one picture the user picks; item 8 is a cloud item, with no file path. */
    public static class Gallery extends ContentProvider {
        /**
         * The path answered for every id except 8. It is static because Robolectric creates the
         * provider instance itself.
         */
        static String picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One row with only the DATA column, the file path the app reads for a picked image.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{"8".equals(uri.getLastPathSegment()) ? null : picture});
            return c;
        }

        @Override
        public boolean onCreate() {
            // There is nothing to prepare, and returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG, matching the bytes written by the first avatar test.
            return "image/png";
        }

        /**
         * The tests only read from Gallery: insert answers null, and delete and update report zero
         * rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void editNickname() throws Exception {
        Activity info = info();
        // The nickname screen opens filled in with user 1's current name.
        Activity setup = open(info, R.id.btn_nike_name);
        assertEquals("张小明", text(setup, R.id.mine_name));
        type(setup, R.id.mine_name, "小明哥");
        // The toolbar's right text saves, and the screen finishes with its result.
        click(setup, R.id.toolbar_right_text);
        assertTrue(setup.isFinishing());
        // Without this hand-back, the info screen would never receive the new name.
        returnResult(info, setup);
        assertTrue(AppLauncher.visibleTexts(info).contains("小明哥"));
        // The new name must reach the server's username field and the saved account.
        AppLauncher.waitFor(() -> "小明哥".equals(Store.str(user, "username")) && "小明哥".equals(AccountUtils.getUserName(info)));
    }

    @Test
    public void changeEmailInSettings() throws Exception {
        logIn(backend.server(), 1);
        // Opens settings from the toolbar image, then its email row.
        Activity setup = open(open(mineTab(), R.id.toolbar_right_img), R.id.settings_email);
        type(setup, R.id.mine_mail, "ming@wedding.example");
        click(setup, R.id.toolbar_right_text);
        // Waits for the server record and for the screen closing together.
        AppLauncher.waitFor(() -> "ming@wedding.example".equals(Store.str(user, "email")) && setup.isFinishing());
    }

    @Test
    public void changePhoneWithSmsCodeInSettings() throws Exception {
        logIn(backend.server(), 1);
        Activity settings = open(mineTab(), R.id.toolbar_right_img);
        // Settings shows the mobile saved for user 1.
        assertEquals("13800000001", text(settings, R.id.settings_phone_text));
        Activity setup = open(settings, R.id.settings_phone);
        // No other user has this number, so the change goes through.
        smsCode(setup, "13700000011");
        click(setup, R.id.register_btn);
        AppLauncher.waitFor(setup::isFinishing);
        assertEquals("13700000011", Store.str(user, "mobile"));
        // The new number is saved in the local account as well.
        assertEquals("13700000011", AccountUtils.getMobile(setup));
    }

    @Test
    public void loginWithoutPhoneMustFillOneIn() throws Exception {
        user.addProperty("mobile", ""); // as a QQ or WeChat login leaves the account
        logIn(backend.server(), 1);
        // With the mobile cleared, launching the app opens the fill-in-phone screen on top of the
        // main screen.
        Activity main = AppLauncher.launch();
        Activity setup = AppLauncher.next(main);
        assertEquals("请补填电话信息", text(setup, R.id.toolbar_content_name));
        smsCode(setup, "13700000012");
        click(setup, R.id.register_btn);
        AppLauncher.waitFor(setup::isFinishing);
        assertEquals("13700000012", Store.str(user, "mobile"));
    }

    @Test
    public void phoneUpdateAnsweredWithAnErrorKeepsTheScreen() throws Exception {
        user.addProperty("mobile", "");
        logIn(backend.server(), 1);
        // For this test only, the update endpoint answers 500, so the change fails after the code
        // step has passed.
        backend.server().register("User/update", r -> new StubServer.Reply(500, "application/json", "{}".getBytes()));
        Activity setup = AppLauncher.next(AppLauncher.launch());
        smsCode(setup, "13700000013");
        click(setup, R.id.register_btn);
        // On a failed update the screen shows a toast and stays open.
        AppLauncher.waitFor(() -> "修改失败！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(setup.isFinishing());
    }

    @Test
    public void phoneChecks() throws Exception {
        user.addProperty("mobile", "");
        logIn(backend.server(), 1);
        Activity main = AppLauncher.launch();
        Activity setup = AppLauncher.next(main);
        // Ten digits: refused on the spot, before any code is asked for.
        type(setup, R.id.mine_phone, "1370000001");
        click(setup, R.id.register_verificationCode);
        assertEquals("手机号码位数应为11位！", ShadowToast.getTextOfLatestToast());
        // A three-digit code is refused before anything is sent.
        type(setup, R.id.code_et, "123");
        click(setup, R.id.register_btn);
        assertEquals("请认真输入验证码!", ShadowToast.getTextOfLatestToast());
        smsCode(setup, "13800000002"); // 李丽's number
        click(setup, R.id.register_btn);
        // The server refuses a number another user already holds, and user 1's mobile stays empty.
        AppLauncher.waitFor(() -> "手机号已被注册 请选择手机登陆".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", Store.str(user, "mobile"));
        click(setup, R.id.toolbar_left_img); // leaving without a phone leaves the app
        assertTrue(setup.isFinishing() && main.isFinishing());
    }
}
