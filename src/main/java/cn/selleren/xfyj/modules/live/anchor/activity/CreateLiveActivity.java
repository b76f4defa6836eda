/*
 * Screen where a user fills in a live-broadcast application and submits it to the live service. On
 * setup it fetches the live categories with the stored token. Only a successful reply builds the
 * category picker, and a failed fetch closes the screen. The start and end times come from one
 * shared time picker, told apart by the tag it is shown with. The cover is picked from the
 * gallery, resolved to a file path and uploaded, and its returned URL is kept. Submitting checks
 * that every field, both times, the category and the uploaded cover URL are present before
 * sending.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.callback.JsonCallback;
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountLiveUtils;
import cn.selleren.xfyj.core.net.LiveHttpUtils;
import cn.selleren.xfyj.core.net.LiveService;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.live.anchor.model.CreateLiveModel;
import cn.selleren.xfyj.modules.live.anchor.model.LiveTypeModel;
import cn.selleren.xfyj.modules.live.anchor.model.UpLoadModel;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.OkGo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreateLiveActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, OptionsPickerView.OnOptionsSelectListener{

    /**
     * Tags passed to show() so onDateSet can tell which button opened the shared time picker.
     */
    public static final String TAG_TIME_START = "TAG_TIME_START";
    public static final String TAG_TIME_END = "TAG_TIME_END";
    /**
     * Request code for the gallery picker; onActivityResult acts only on results carrying it.
     */
    public static final int KEY_SELECT_IMG_RESULT_CODE = 88;

    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;

    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;

    @BindView(R.id.edit_title)
    EditText editTitle;

    @BindView(R.id.edit_brief)
    EditText editBrief;

    @BindView(R.id.btn_start_time)
    Button btnStartTime;

    @BindView(R.id.btn_end_time)
    Button btnEndTime;

    @BindView(R.id.btn_live_type)
    Button btnLiveType;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.btn_upload_logo)
    Button btnUpLoadLogo;

    @BindView(R.id.img_preview)
    ImageView imgPreView;

    TimePickerDialog timePick;
    OptionsPickerView optionPicker;
    private LiveService mApi;
    private String mToken;
    /**
     * Chosen times in epoch milliseconds; 0 means not yet chosen, which checksubmitLive rejects.
     */
    private long mStartTime = 0L;
    private long mEndTime = 0L;
    /**
     * Id of the chosen category, set by onOptionsSelect; empty until a category is picked.
     */
    private String mTypeId;
    ImageManager imageManager;
    /**
     * URL returned by the cover upload, not the local file path; set only when the upload reports
     * error 0.
     */
    private String mImgPath;
    /**
     * Category list from the server; null until the fetch succeeds, and the list that
     * onOptionsSelect indexes into.
     */
    List<LiveTypeModel.DataBean> optionDatas;

    @Override
    protected void initParams() {
        // Views must be bound before the toolbar and button calls below, or those calls would hit
        // null fields.
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setText("直播申请");
        toolbarContentName.setVisibility(View.VISIBLE);
        // Token and API service are set before getNetLiveTypes, which needs both to build its
        // request.
        mToken = AccountLiveUtils.getToken(mContext);
        imageManager = new ImageManager(this);
        mApi = LiveHttpUtils.getInstance().getApiService();
        getNetLiveTypes();
        // One dialog serves both time buttons; the tag given at show() decides which field
        // onDateSet fills.
        timePick = new TimePickerDialog.Builder()
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setTitleStringId("选择时间")
                .setCallBack(this)
                .build();

        btnStartTime.setOnClickListener(this);
        btnEndTime.setOnClickListener(this);
        btnLiveType.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnUpLoadLogo.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_live;
    }


    /**
     * Builds a single-level category picker over the fetched list; selections come back through
     * onOptionsSelect with this activity as the listener.
     */
    public void initOptionPicker(List<LiveTypeModel.DataBean> data){
        //条件选择器初始化
        optionPicker = new OptionsPickerView.Builder(this, this)
                .setTitleText("类型选择")
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        optionPicker.setPicker(data);//数据源
    }

    /**
     * Requests the live categories asynchronously. A code of 200 stores the list and builds the
     * picker. Any other code or a network error shows a toast and closes the screen, since the
     * form cannot be completed without categories.
     */
    public void getNetLiveTypes(){
        Call<LiveTypeModel> call = mApi.getLiveTypes(mToken);
        call.enqueue(new RetrofitDialogCallBack<LiveTypeModel>(this) {
            @Override
            public void onSuccess(Response<LiveTypeModel> response) {
                if (200 == response.body().getCode()) {
                    optionDatas = response.body().getData();
                    initOptionPicker(optionDatas);
                } else {
                    ToastUtils.showLongToast("登陆认证失败");
                    finish();
                }
            }
            @Override
            public void onError(Throwable t) {
                ToastUtils.showLongToast("网络请求错误");
                finish();
            }
        });
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start_time:
                timePick.show(getSupportFragmentManager(), TAG_TIME_START);
                break;
            case R.id.btn_end_time:
                timePick.show(getSupportFragmentManager(), TAG_TIME_END);
                break;
            case R.id.btn_live_type:
                // optionPicker is only built when the category fetch succeeded, so a null list
                // means there is no picker to show.
                if (null != optionDatas) {
                    optionPicker.show();
                } else {
                    ToastUtils.showLongToast("分类信息获取失败");
                    finish();
                }
                break;
            case R.id.btn_upload_logo: //上传图片并获取上传后的图片URL地址
                openSelectPic();
                break;
            case R.id.btn_submit://提交校验，提交成功后提醒并退出CreateLiveActivity
                checksubmitLive();
                break;
            default:
                break;
        }
    }

    //创建直播间，提交申请信息，提交成功后提醒并退出CreateLiveActivity
    private void checksubmitLive() {
        // Checks run in order and stop at the first missing item: title, brief, both times,
        // category, then the uploaded cover URL.
        String title = editTitle.getText().toString();
        String brief = editBrief.getText().toString();

        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShortToast("请填写直播标题");
            return;
        }
        if (StringUtils.isEmpty(brief)) {
            ToastUtils.showShortToast("请填写直播简介");
            return;
        }

        // Both times must be picked; equal start and end pass, and only an end earlier than the
        // start is refused.
        if (mStartTime > 0 && mEndTime > 0) {
            if (mEndTime < mStartTime) {
                ToastUtils.showLongToast("开始时间不能大于结束时间");
                return;
            }
        } else {
            ToastUtils.showLongToast("请选择开始和结束时间");
            return;
        }

        if (StringUtils.isEmpty(mTypeId)) {
            ToastUtils.showShortToast("请选择直播类型");
            return;
        }

        if (StringUtils.isEmpty(mImgPath)) {
            ToastUtils.showLongToast("请上传直播封面");
            return;
        }

        // The token is read again here rather than reusing mToken from setup.
        String token = AccountLiveUtils.getToken(mContext);
        // Times are sent as seconds by keeping the first ten digits of the millisecond value, e.g.
        // 1500000000123 becomes "1500000000".
        Call<CreateLiveModel> call = mApi.createLive(token, title, mTypeId,
                brief, String.valueOf(mStartTime).substring(0, 10), String.valueOf(mEndTime).substring(0, 10), mImgPath);
        call.enqueue(new RetrofitDialogCallBack<CreateLiveModel>(mContext) {
            @Override
            public void onSuccess(Response<CreateLiveModel> response) {
                // Only a 200 code closes the screen; a failed submit keeps the form filled so the
                // user can retry.
                if (200 == response.body().getCode()) {
                    ToastUtils.showShortToast("直播申请提交成功！");
                    finish();
                } else {
                    ToastUtils.showShortToast("直播申请提交失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("提交申请错误");
            }
        });
    }

    /**
     * 图片选择并上传
     */
    private void openSelectPic() {
        // Opens the gallery for a single item; the result arrives in onActivityResult under
        // KEY_SELECT_IMG_RESULT_CODE.
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .theme(R.style.Matisse_Dracula)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(KEY_SELECT_IMG_RESULT_CODE);
    }

    /**
     * Posts the chosen file as the "file" field to the upload endpoint. On error code 0 it stores
     * the returned URL in mImgPath for submission and previews the local file, not the remote URL.
     */
    public void upLoadLogo(String imagePath) {
        File file = new File(imagePath);
        OkGo.post("http://www.liveapp.example/index.php?ctl=file&act=biz_api_upload")
                .params("file", file)
                .params("account_id",30)
                .execute(new JsonCallback<UpLoadModel>() {
                    @Override
                    public void onSuccess(UpLoadModel model, okhttp3.Call call, okhttp3.Response response) {
                        if (model.getError() == 0) {
                            ToastUtils.showShortToast("封面上传成功");
                            mImgPath = model.getUrl();
                            imageManager.loadLocalImage(imagePath,imgPreView);
                        } else {
                            ToastUtils.showShortToast("封面上传失败");
                        }
                    }
                    @Override
                    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showShortToast("封面上传错误");
                    }
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        // Upload progress is only logged, not shown to the user.
                        LogUtils.d("progress",progress);
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this screen's own picker request is handled; a cancelled
        // pick leaves the current cover unchanged.
        if (requestCode == KEY_SELECT_IMG_RESULT_CODE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // With maxSelectable(1), the first URI is the only one.
            String uri2path = Uri2Path(uris.get(0));
            upLoadLogo(uri2path);
        }
    }

    /**
     * Resolves a content URI to a file path by reading the media DATA column of the first row; the
     * query runs synchronously through loadInBackground, and getColumnIndexOrThrow throws if that
     * column is absent.
     */
    private String Uri2Path(Uri data) {
        CursorLoader cursorLoader = new CursorLoader(this, data, null, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String img_path = cursor.getString(actual_image_column_index);//图片绝对路径
        return img_path;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Stores the picked time in the field chosen by the dialog's tag and shows it on that
        // button as year-month-day hour:minute; an unknown tag changes nothing.
        String text;
        String tag = timePickerDialog.getTag();
        if (TAG_TIME_START.equals(tag)) {
            text = TimeUtils.millis2String(millseconds, "yyyy-MM-dd HH:mm");
            mStartTime = millseconds;
            btnStartTime.setText(text);
        } else if (TAG_TIME_END.equals(tag)) {
            text = TimeUtils.millis2String(millseconds, "yyyy-MM-dd HH:mm");
            mEndTime = millseconds;
            btnEndTime.setText(text);
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first wheel index is used, because the picker was given a flat list.
        LiveTypeModel.DataBean data = optionDatas.get(options1);
        btnLiveType.setText(data.getName());
        mTypeId = data.getId();
    }
}
