/*
 * Full-width popup window, 50 dp tall, that holds a BubbleSeekBar inflated from a layout. The
 * constructor inflates the view, then sizes and configures the window. It also hooks the seek bar
 * so that only the value at finger release is logged and passed to the listener stored by
 * setOnProgressChangedListener. The listener may be set after construction, because it is read
 * again at each release.
 */
package cn.selleren.xfyj.modules.live.anchor.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.selleren.xfyj.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.xw.repo.BubbleSeekBar;

/**
 * 带SeekBar的弹出窗口
 */
public class AdvancedSettingPopWindow extends PopupWindow{
    private Context mContext;

    private BubbleSeekBar seekBar;

    private OnProgressChangedListener mListener;

    public AdvancedSettingPopWindow(Context context){
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pop_advanced_setting,null,false);
        seekBar = view.findViewById(R.id.seekbar);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is converted from dp so the strip keeps the same physical size across screen
        // densities.
        setHeight(ConvertUtils.dp2px(50));
        setTouchable(true);
        setFocusable(true);
        // Being focusable, touchable outside and backed by a drawable lets a tap outside the popup
        // dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_content_transparent));
        setContentView(view);



        seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                Log.d("seekbar",progress+"");
                // Nothing happens until a listener is set; drag updates and the final callback are
                // ignored, so a listener gets one value per release.
                if(mListener != null){
                    mListener.onProgressChanged(progress);
                }
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });

    }




    /**
     * 设置进度改变监听
     * @param listener
     */
    public void setOnProgressChangedListener(OnProgressChangedListener listener){
        mListener = listener;
    }


    public interface OnProgressChangedListener{
        /**
         * 进度改变时执行
         * @param progress 进度值
         */
        void onProgressChanged(int progress);
    }
}
