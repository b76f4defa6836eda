/*
 * Shows one image as a list header, followed by the comments posted on that image, and lets the
 * user post a new comment. initParams reads the process id, image id and image URL from the keys
 * that JinXiuActivity fills. It then adds the header through showHeadImage and loads the comments
 * through getNetData. The submit button sends non-empty text through submitMessage. A 200 reply
 * reloads the list, hides the keyboard, clears the input and shows the server's message.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.selleren.xfyj.common.callback.RetrofitDialogCallBack;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.SelectPicHttpUtils;
import cn.selleren.xfyj.core.net.SelectPicService;
import cn.selleren.xfyj.home.manager.ImageManager;
import cn.selleren.xfyj.modules.selectpic.adapter.JinXiuPingLunAdapter;
import cn.selleren.xfyj.modules.selectpic.model.JinXiuPingLunModel;
import cn.selleren.xfyj.modules.selectpic.model.UpdateSelectModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.caimuhao.rxpicker.ui.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class JinXiuPingLunActivity extends BaseActivity {


    @BindView(R.id.toolbar_content_name)
    TextView toolbarContentName;
    @BindView(R.id.toolbar_left_img)
    ImageButton toolbarLeftImg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.toolbar_city)
    TextView toolbarCity;


    private String mToken;
    private SelectPicService mApi;
    private JinXiuPingLunAdapter mAdapter;
    private String mProcessId;
    private String mImageId;
    private String mImagePath;
    /**
     * Inflated once in showHeadImage and added to the adapter as a header, so the image stays
     * above the comment rows.
     */
    private View mHeadView;

    /**
     * Extra keys; JinXiuActivity puts its values under these constants when it starts this screen.
     */
    public static final String KEY_PROCESS_ID = "processId";

    public static final String KEY_IMAGE_ID = "imageId";
    public static final String KEY_IMAGE_PATH = "imagePath";

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        toolbarLeftImg.setVisibility(View.VISIBLE);
        toolbarContentName.setVisibility(View.VISIBLE);
        toolbarContentName.setText("精修意见");

        mToken = AccountUtils.getSelectPicToken(this);
        mProcessId = getIntent().getStringExtra(KEY_PROCESS_ID);
        mImageId = getIntent().getStringExtra(KEY_IMAGE_ID);
        mImagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);

        mApi = SelectPicHttpUtils.getInstance().getApiService();

        mAdapter = new JinXiuPingLunAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);

        showHeadImage(mImagePath);
        getNetData(mProcessId,mImageId);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is never sent; the user gets a toast asking for content instead.
                String content = editContent.getText().toString();
                if (!StringUtils.isEmpty(content)){
                    submitMessage(content);
                }else{
                    ToastUtils.showLongToast("请输入留言内容");
                }
            }
        });


    }

    public void showHeadImage(final String url){
        // Passing recyclerview with attachToRoot false lets the layout parameters resolve against
        // the list without adding the view to it; the adapter places it as a header.
        mHeadView = getLayoutInflater().inflate(R.layout.view_head_selectpic_jinxiu_pinglun,recyclerview,false);
        mAdapter.addHeaderView(mHeadView);
        ImageView imageView = (ImageView) mHeadView.findViewById(R.id.img_logo);
        ImageManager imageLoad = new ImageManager(this);
        // Loads the image at the URL received from the intent into the header's ImageView.
        imageLoad.loadUrlImage(url,imageView);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps the URL as the only ImageItem, because the picker's PreviewActivity takes
                // a list of items. The id of 1, the empty name and the current time fill the
                // item's other fields.
                List<ImageItem> images = new ArrayList<ImageItem>();
                ImageItem item = new ImageItem();
                item.setId(1);
                item.setPath(url);
                item.setName("");
                item.setAddTime(System.currentTimeMillis());
                images.add(item);
                // The cast holds because the list was created as an ArrayList just above.
                PreviewActivity.start(mContext, (ArrayList<ImageItem>) images);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinxiu_pinglun;
    }

    public void getNetData(String processId,String imageId) {
        // Both ids go in unquoted, so process 42 and image 7 give
        // {"where":{"process_id":42,"image_id":7},"size":300} with a requested size of 300.
        String query = "{\"where\":{\"process_id\":" + processId + ",\"image_id\":"+imageId+"},\"size\":300}";
        Call<JinXiuPingLunModel> call = mApi.getJinXiuPingLun(mToken, query);
        call.enqueue(new RetrofitDialogCallBack<JinXiuPingLunModel>(this) {
            @Override
            public void onSuccess(Response<JinXiuPingLunModel> response) {
                // Replaces the comment rows only when the code is 200; other codes leave the
                // current list in place.
                if (200 == response.body().getCode()) {
                    mAdapter.setNewData(response.body().getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void submitMessage(String content){
        // Posts the text for the same process and image whose comments are shown.
        Call<UpdateSelectModel> call = mApi.submitMessage(mToken,mProcessId,mImageId,content);
        call.enqueue(new RetrofitDialogCallBack<UpdateSelectModel>(this) {
            @Override
            public void onSuccess(Response<UpdateSelectModel> response) {
                if (200 == response.body().getCode()){
                    // Fetching again makes the new comment appear in the list, since nothing is
                    // added to the adapter locally.
                    getNetData(mProcessId,mImageId);
                    hideKeyBoard();
                    editContent.setText("");
                    ToastUtils.showLongToast(response.body().getMsg());

                }
            }

            @Override
            public void onError(Throwable t) {
                // Only call failures reach this toast; replies with a code other than 200 give no
                // feedback.
                ToastUtils.showLongToast("留言提交错误");
            }
        });
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }
}
