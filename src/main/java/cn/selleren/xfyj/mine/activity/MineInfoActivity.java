/*
 * Shows the signed-in user's profile (nickname, sex, avatar) from the stored account and lets each
 * entry be changed. initParams binds the views and loads the account before initView fills them.
 * Clicks reach infoSetting, which opens the nickname editor for a result, a sex list dialog, a
 * city picker, or a confirm dialog that starts the gallery picker. onActivityResult handles both
 * returns: request code 1 updates the shown nickname, and getPIC turns the picked image into a
 * file path for post to show and upload. Sex and avatar changes are written back to the account
 * store only after the server call succeeds.
 */
package cn.selleren.xfyj.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.BaseEntity.BaseStatusEntity;
import cn.selleren.xfyj.mine.entity.AvatarEnity;
import cn.selleren.xfyj.user.entity.UserInfo;
import cn.selleren.xfyj.user.login.CityPickerActivity;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人信息页面
 */
public class MineInfoActivity extends BaseActivity {
    private static final String TAG = "MineInfoActivity";

    /**
     * Loaded once in initParams and read by initView, the nickname branch and post; its avatar is
     * replaced after a successful upload.
     */
    private UserInfo mUser;
    @BindView(R.id.user_icon)
    CircleImageView mUserIcon;
    @BindView(R.id.btn_nike_name)
    SuperTextView btnNikeName;
    @BindView(R.id.btn_sex)
    SuperTextView btnSex;
    @BindView(R.id.btn_address)
    SuperTextView btnAddress;
    @BindView(R.id.background)
    LinearLayout mBackGround;

    //相册获得图片
    private int getPIC = 2;
    /**
     * Takes the "status" extra returned by the nickname editor; only the value 0 updates the
     * nickname row.
     */
    private int status;
    private String result;// 修改后的内容
    /**
     * The index is also the sex code sent to the server and stored, and the order of the dialog
     * rows: code 0 shows 女 and code 1 shows 男.
     */
    private String[] sexItems = new String[]{"女", "男"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initParams() {
        // Views are null until bound, so binding has to come before initView.
        ButterKnife.bind(this);
        mUser = AccountUtils.getAccount(this);
        initView();
    }

    private void initView() {

        if (!TextUtils.isEmpty(mUser.getUserName()))
            btnNikeName.setRightString(mUser.getUserName());
        if (!TextUtils.isEmpty(mUser.getSex())){
            // The stored code is parsed, so a non-numeric value makes parseInt throw. Codes 0 and
            // 1 index sexItems, -1 shows 保密, and any other value leaves the row's default text.
            int sex = Integer.parseInt(mUser.getSex());
            if (sex == 0)
                btnSex.setRightString(sexItems[sex]);
            if (sex == 1)
                btnSex.setRightString(sexItems[sex]);
            if (sex == -1)
                btnSex.setRightString("保密");
        }

        if (!TextUtils.isEmpty(mUser.getAvatar())) {
                // Both caches are bypassed, so each load fetches the avatar anew. The image is
                // cropped to 180×180, and a failed load shows me_info_pic.
                Glide.with(this)
                        .load(mUser.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .override(180, 180)
                        .error(R.drawable.me_info_pic)
                        .into(mUserIcon);
            }
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }

    @OnClick({R.id.user_icon, R.id.btn_nike_name, R.id.btn_sex, R.id.btn_address})
    protected void infoSetting(View view) {
        // One Intent is shared across branches; only the nickname and address cases fill it.
        Intent intent = new Intent();
        switch (view.getId()) {
            //头像设置
            case R.id.user_icon:
                updateLogo();
                break;
            //昵称设置
            case R.id.btn_nike_name:
                // The "0" status tells the editor it is editing a nickname. Its reply comes back
                // under request code 1 in onActivityResult.
                intent.setClass(mContext, InfoSetUpActivity.class);
                //区分设置的类型
                intent.putExtra("status", "0");
                // 传递之前的昵称给修改页
                intent.putExtra("name", mUser.getUserName());
                startActivityForResult(intent, 1);
                break;
            //性别设置
            case R.id.btn_sex:
                showSelectSexDialog();
                break;
            //地区设置
            case R.id.btn_address:
                intent.setClass(mContext, CityPickerActivity.class);
                // Started without a result, so this screen never refreshes the address row itself.
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 修改设置头像
     */
    private void updateLogo() {
        new AlertDialog.Builder(this)
                .setTitle("是否更换头像")
                // 取消跟确定正好相反
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts the gallery pick; the chosen image returns to onActivityResult
                        // under getPIC.
                        upload();
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * 选择并修改用户的性别
     */
    private void showSelectSexDialog() {
        final NormalListDialog normalListDialog = new NormalListDialog(this, sexItems);
        normalListDialog.title("选择性别").
                titleTextSize_SP(18)
                .titleBgColor(ContextCompat.getColor(mContext, R.color.theme_color_red))
                .itemTextSize(14).
                cornerRadius(0)
                .widthScale(0.8f)
                .show();
        normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                // 修改性别

                updateSex(position);
                normalListDialog.dismiss();
            }

        });
    }

    /**
     * Sends the user id and the index. On HTTP 200 it updates the row and stores the code as a
     * string, so index 1 is saved as "1", which initView later parses back. Other codes and errors
     * leave the shown value unchanged.
     */
    private void updateSex(final int sexIndex) {
        Call<BaseStatusEntity> call = mApi.updateSex(AccountUtils.getUserId(this), sexIndex);
        call.enqueue(new RetrofitDialogCallBack<BaseStatusEntity>(this) {

            @Override
            public void onSuccess(Response<BaseStatusEntity> response) {
                if (200 == response.code()) {
                    ToastUtils.showShortToast("修改成功！");
                    btnSex.setRightString(sexItems[sexIndex]);
                    AccountUtils.setUserSex(mContext, String.valueOf(sexIndex));
                } else {
                    ToastUtils.showShortToast("修改失败！");
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("网络问题，修改失败！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改昵称
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The editor returns the new text under "info" and its type under "status"; both are
            // kept in fields.
            result = data.getExtras().getString("info");
            status = data.getExtras().getInt("status");
            if (status == 0) {
                btnNikeName.setRightString(result);
            }
        }
        // getPIC is the request code that upload passes to the gallery pick.
        if (requestCode == getPIC && resultCode == RESULT_OK) {
            String imagePath = getImagePath(data);
            // A null path, such as after a failed copy, means nothing is shown or uploaded.
            if (imagePath != null) {
                post(imagePath);
            }
        }
    }

    // 访问http进行流的传输
    private void post(String imagepath) {
        File file = new File(imagepath);
        Bitmap bitmap = BitmapFactory.decodeFile(imagepath);
        // The picked image is shown at once, before the server confirms the upload.
        mUserIcon.setImageBitmap(bitmap);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The upload's file name is the last path segment, so "/sdcard/DCIM/a.jpg" is sent as
        // "a.jpg" in the "file" part.
        String[] image = imagepath.split("/");
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", image[image.length - 1], fileBody);
        // The user id travels as a separate body next to the photo part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), mUser.getId());

        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(MineInfoActivity.this).clearDiskCache();
            }
        });
        Call<AvatarEnity> call = mApi.FetchAvatarEnity(body, "http://www.app-host.example/index.php/index?ctl=file&act=api_upload_avatar", photo);
        // On success the returned big-image URL is saved to both mUser and the account store; the
        // icon keeps the locally decoded bitmap.
        call.enqueue(new RetrofitDialogCallBack<AvatarEnity>(this) {
            @Override
            public void onSuccess(Response<AvatarEnity> response) {
                AvatarEnity body = response.body();
                mUser.setAvatar(body.getBig_url());
                AccountUtils.setAvatar(getApplicationContext(), body.getBig_url());
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("网络错误,上传头像失败！");
            }
        });
    }

    //get the path of file
    private String getImagePath(Intent data) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // Asks the content resolver for the DATA column of the picked URI; the first row's value
        // is a file path, or null when the item has no file.
        Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String imagePath = cursor.getString(columnIndex);
        // cloud and newer gallery items name no file: their picture is copied into the cache and
        // sent from there
        if (imagePath == null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                File copy = new File(getCacheDir(), "avatar.png");
                OutputStream out = new FileOutputStream(copy);
                // Copies in 8192-byte chunks until read returns -1. Each pick overwrites the same
                // avatar.png in the cache directory.
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                imagePath = copy.getPath();
            } catch (IOException e) {
                // imagePath is only assigned after a full copy, so on failure it stays null and
                // onActivityResult skips the upload.
                ToastUtils.showShortToast("读取图片失败！");
            }
        }
        return imagePath;
    }

    private void upload() {
        // Opens a picker over external images, with the result delivered under getPIC.
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, getPIC);
    }
}
