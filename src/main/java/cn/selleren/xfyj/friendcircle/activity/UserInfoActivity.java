/*
 * Shows another user's profile from a FriendItem passed in the launching intent and lets the
 * viewer open a chat with that user. initParams binds the views first and then reads the extra. If
 * the extra is missing, the screen closes before any view is filled. Otherwise the name fills both
 * the profile row and the top title, the avatar is loaded as a circle, and the send button asks
 * the IM kit for a chatting intent keyed by the item's user id.
 */
package cn.selleren.xfyj.friendcircle.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.friendcircle.entity.FriendItem;
import cn.selleren.xfyj.home.manager.ImageManager;

import com.allen.library.SuperTextView;

public class UserInfoActivity extends BaseActivity {

    /**
     * Callers put a whole serializable FriendItem under this key, not just an id string;
     * CircleAdapter passes the tapped post's item.
     */
    public static final String KEY_USERID="key_userid";
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.btn_nike_name)
    SuperTextView btnNikeName;
    @BindView(R.id.btn_sex)
    SuperTextView btnSex;
    FriendItem model;

    @BindView(R.id.btn_send_message)
    Button btnSendMessage;

    @BindView(R.id.txt_top_nike_name)
    TextView txtTopNikeName;
    @Override
    protected void initParams() {
        // Must run before any bound field is used, since those fields stay null until binding.
        ButterKnife.bind(this);
        model= (FriendItem) getIntent().getSerializableExtra(KEY_USERID);
        if (model==null){
            // The early return keeps every later line from running with a null model.
            finish();
            return;
        }
        btnNikeName.setRightString(model.getUser_name());
        txtTopNikeName.setText(model.getUser_name());
        btnSex.setRightString("");

        ImageManager imageManager=new ImageManager(this);
        imageManager.loadCircleImage(this,model.getAvatar(),userIcon);

        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // model is non-null here because initParams returned early otherwise.
                Intent intent= MyApplication.getIMKit().getChattingActivityIntent(model.getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friendcircle_userinfo;
    }

    @OnClick(R.id.toolbar_left_img)
    @Override
    protected void leftClick(View view) {
        finish();
    }
}
