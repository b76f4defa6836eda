// Stand-in for RxPicker (com.caimuhao.rxpicker, a customised fork not served by any registry): only the members the app calls.
package com.caimuhao.rxpicker;

import android.app.Activity;
import android.content.Intent;

import com.caimuhao.rxpicker.bean.ImageItem;
import com.caimuhao.rxpicker.ui.RxPickerActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Picks pictures from the list the caller hands it; the chosen ones arrive through the Observable. */
public class RxPicker {
    /** The picker being shown (one at a time). */
    public static RxPicker current;

    public boolean single = true;
    public List<ImageItem> images = new ArrayList<>();
    public String title = "";
    public int min = 1, max = Integer.MAX_VALUE;
    public final PublishSubject<List<ImageItem>> result = PublishSubject.create();

    public static RxPicker of() {
        return new RxPicker();
    }

    public RxPicker single(boolean single) {
        this.single = single;
        return this;
    }

    /** Taking a photo is not offered: the picker shows the given images only. */
    public RxPicker camera(boolean camera) {
        return this;
    }

    public RxPicker images(List<ImageItem> images) {
        this.images = images;
        return this;
    }

    public RxPicker title(String title) {
        this.title = title;
        return this;
    }

    public RxPicker limit(int min, int max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public Observable<List<ImageItem>> start(Activity activity) {
        current = this;
        activity.startActivity(new Intent(activity, RxPickerActivity.class));
        return result;
    }
}
