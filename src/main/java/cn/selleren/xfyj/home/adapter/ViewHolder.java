/*
 * Plain holder pairing one ImageView with one TextView, filled either through the two-argument
 * constructor or through the setters after the empty one.
 */
package cn.selleren.xfyj.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public ImageView mImageView;
    public TextView mTextView;

    public ViewHolder(){}

    public ViewHolder(ImageView imageView,TextView textView){
        this.mImageView=imageView;
        this.mTextView=textView;
    }

    public void setImageView(ImageView imageView){
        this.mImageView=imageView;
    }

    public void setTextView(TextView textView){
        this.mTextView=textView;
    }
}
