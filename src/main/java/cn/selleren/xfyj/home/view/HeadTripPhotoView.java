/*
 * Adds a header with four image tiles to a list, each opening another screen. Butter Knife fills
 * the four image fields from the inflated layout, and this class then serves as the click handler
 * for all four. Three tiles open `ClassifyActivity`, each with its own "type" extra. The remaining
 * tile opens `XinFuListActivity` with no extra.
 */
package cn.selleren.xfyj.home.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.activity.ClassifyActivity;
import cn.selleren.xfyj.home.xingfulvpai.activity.XinFuListActivity;

public class HeadTripPhotoView extends HeaderViewInterface implements View.OnClickListener{

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;

    public HeadTripPhotoView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object entity, ListView listView) {
        View view = mInflate.inflate(R.layout.header_tripphoto_layout, listView, false);
        // Binding must happen before the listeners are set, since until then the four image fields
        // are null.
        ButterKnife.bind(this, view);
        iv4.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        listView.addHeaderView(view);
    }

    @Override
    public void onClick(View v) {
        // One intent is built per click and given its target class and extra by the branch
        // matching the tapped view's id.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.iv4:
                intent.setClass(mActivity, ClassifyActivity.class);
                intent.putExtra("type","tese");
                mActivity.startActivity(intent);
                break;
            case R.id.iv1:
                intent.setClass(mActivity,ClassifyActivity.class);
                intent.putExtra("type","rexiao");
                mActivity.startActivity(intent);
                break;
            case R.id.iv2:
                intent.setClass(mActivity,XinFuListActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.iv3:
                intent.setClass(mActivity,ClassifyActivity.class);
                intent.putExtra("type","pianyi");
                mActivity.startActivity(intent);
                break;
        }
    }
}
