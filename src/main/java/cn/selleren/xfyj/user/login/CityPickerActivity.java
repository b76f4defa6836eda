/*
 * Lets the user choose a four-level home region on four linked wheels and submits the chosen ids
 * to the server. Each level is fetched asynchronously with the id selected one level up as its
 * parent. Each successful fetch fills its wheel, picks a default id and then triggers the next
 * level's fetch, so the chain runs left to right on load. Picking an entry on a wheel resets every
 * wheel to its right to a blank placeholder, clears their ids and restarts the chain from the next
 * level. The toolbar action submits only when all four ids are non-empty, and on success stores
 * the ids locally and opens the main screen.
 */
package cn.selleren.xfyj.user.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.base.MainActivity;
import cn.selleren.xfyj.base.MyApplication;
import cn.selleren.xfyj.common.utils.AccountUtils;
import cn.selleren.xfyj.core.net.ApiService;
import cn.selleren.xfyj.core.net.BaseEntity.BaseListEntity;
import cn.selleren.xfyj.core.net.BaseEntity.City;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the item listener on each wheel once that wheel has data, so one callback
 * serves all four.
 */
public class CityPickerActivity extends BaseActivity implements WheelPicker.OnItemSelectedListener {
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.toolbar_right_text)
    TextView mRightText;
    @BindView(R.id.city_left)
    WheelPicker wheelLeft;
    @BindView(R.id.city_center)
    WheelPicker wheelCenter;
    @BindView(R.id.city_middle)
    WheelPicker wheelMiddle;
    @BindView(R.id.city_right)
    WheelPicker wheelRight;
    private ApiService mApiService;
    private Context mContext;
    /**
     * Appended to rather than replaced, unlike the other three lists, which each fetch swaps out
     * wholesale.
     */
    private List<City> mLeftCities = new ArrayList<>();
    private List<City> mCenterCities = new ArrayList<>();
    private List<City> mRightCities = new ArrayList<>();
    private List<City> mMiddleCities = new ArrayList<>();
    /**
     * Selected id per level; null before any fetch, empty string after being reset by a selection
     * on a wheel further left.
     */
    private String left_id, center_id, middle_id, right_id;
    /**
     * A single empty-string entry used as the placeholder every wheel shows before its own data
     * arrives or after it is reset.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        mTopName.setText("归属地设置");
        mRightText.setText("完成");
        mRightText.setVisibility(View.VISIBLE);
        mTopName.setVisibility(View.VISIBLE);
        mContext = this;
        list.add("");
        mApiService = MyApplication.getRetrofit().create(ApiService.class);
        wheelLeft.setData(list);
        wheelCenter.setData(list);
        wheelMiddle.setData(list);
        wheelRight.setData(list);
        // Starts the left-to-right fetch chain; nothing else loads until this first response
        // returns.
        fetchLeftCities();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // All four wheels share this listener, so the wheel id decides which level changed and
        // which lower levels to reset.
        switch (picker.getId()) {
            case R.id.city_left:
                // The wheel's entries were built from mLeftCities in the same order, so the wheel
                // position indexes that list directly.
                left_id = mLeftCities.get(position).getId() + "";
                wheelCenter.setData(list);
                wheelMiddle.setData(list);
                wheelRight.setData(list);
                // Emptying the lower ids makes click refuse to submit until the restarted chain
                // fills them again.
                center_id = "";
                middle_id = "";
                right_id = "";
                Log.e("CityPickerActivity", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                fetchCenterCities();
                break;
            case R.id.city_center:
                center_id = mCenterCities.get(position).getId() + "";
                wheelMiddle.setData(list);
                wheelRight.setData(list);
                middle_id = "";
                right_id = "";
                Log.e("CityPickerActivity", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                fetchMiddleCities();
                break;
            case R.id.city_middle:
                middle_id = mMiddleCities.get(position).getId() + "";
                wheelRight.setData(list);
                right_id = "";
                Log.e("CityPickerActivity", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                fetchRightCities();
                break;
            case R.id.city_right:
                right_id = mRightCities.get(position).getId() + "";
                Log.e("CityPickerActivity", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                break;
        }
    }

    //获取左边城市，即省份列表
    private void fetchLeftCities() {
        // Parent id "0" asks for the top level.
        Call<BaseListEntity<City>> call = mApiService.fetchUserCities("0");
        call.enqueue(new Callback<BaseListEntity<City>>() {
            @Override
            public void onResponse(Call<BaseListEntity<City>> call, Response<BaseListEntity<City>> response) {
                if (response.isSuccessful()) {
                    for (City city : response.body().getData()) {
                        // Overseas entries are dropped before the name list is built, so wheel
                        // positions still line up with indices in mLeftCities.
                        if (city.getIs_overseas().equals("0")) {
                            mLeftCities.add(city);
                        }
                    }
                    //list of string in order to add data to the left wheel.
                    List<String> Cities = new ArrayList<>();
                    for (City leftCity : mLeftCities) {
                        Cities.add(leftCity.getName());
                    }
                    wheelLeft.setData(Cities);
                    wheelLeft.setCyclic(false);
                    wheelLeft.setOnItemSelectedListener(CityPickerActivity.this);
                    // Defaults to the first entry; the loop below overrides it when a name equals
                    // the saved province, and if several match, the last match wins.
                    left_id = mLeftCities.get(0).getId() + "";
                    Log.e("fetchLeftCities", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                    for (int i = 0; i < Cities.size(); i++) {
                        if (Cities.get(i).equals(AccountUtils.getProvince(mContext))) {
                            wheelLeft.setSelectedItemPosition(i);
                            left_id = mLeftCities.get(i).getId() + "";
                        }
                    }
                    // Chains to the next level using whichever left_id was settled on above.
                    fetchCenterCities();
                } else {
                    ToastUtils.showShortToast("查询城市列表失败");
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<City>> call, Throwable t) {
                Log.e("CityPickerActivity", "onFailure: " + t.getMessage());
                ToastUtils.showShortToast("查询城市列表失败");
            }
        });
    }

    //获取城市列表
    private void fetchCenterCities() {
        // The selected top-level id is the parent for this level.
        Call<BaseListEntity<City>> call = mApiService.fetchUserCities("" + left_id);
        call.enqueue(new Callback<BaseListEntity<City>>() {
            @Override
            public void onResponse(Call<BaseListEntity<City>> call, Response<BaseListEntity<City>> response) {
                if (response.isSuccessful()) {
                    // A null or empty data list stops the chain here, and the lower wheels keep
                    // whatever they last showed.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        // The response list replaces the old one, so positions reported later by
                        // the center wheel index this new list.
                        mCenterCities = response.body().getData();
                        //list of string in order to add data to the center wheel.
                        List<String> Cities = new ArrayList<>();
                        for (City city : mCenterCities) {
                            Cities.add(city.getName());
                        }
                        wheelCenter.setData(Cities);
                        wheelCenter.setCyclic(false);
                        wheelCenter.setOnItemSelectedListener(CityPickerActivity.this);
                        // Same default-then-saved-value rule as the left wheel, matched against
                        // the saved city name.
                        center_id = mCenterCities.get(0).getId() + "";
                        for (int i = 0; i < Cities.size(); i++) {
                            if (Cities.get(i).equals(AccountUtils.getCity(mContext))) {
                                wheelCenter.setSelectedItemPosition(i);
                                center_id = mCenterCities.get(i).getId() + "";
                            }
                        }
                        Log.e("fetchCenterCities", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                        fetchMiddleCities();
                    }
                } else {
                    ToastUtils.showShortToast("查询城市列表失败");
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<City>> call, Throwable t) {
                Log.e("CityPickerActivity", "onFailure: " + t.getMessage());
                ToastUtils.showShortToast("查询城市列表失败");
            }
        });
    }

    //获取地区列表
    private void fetchMiddleCities() {
        // Unlike the right-level query, this one passes "0" first with center_id as the second
        // argument.
        Call<BaseListEntity<City>> call = mApiService.fetchUserTowns("0", center_id + "");
        call.enqueue(new Callback<BaseListEntity<City>>() {
            @Override
            public void onResponse(Call<BaseListEntity<City>> call, Response<BaseListEntity<City>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mMiddleCities = response.body().getData();
                        //list of string for the data in the wheel
                        List<String> Cities = new ArrayList<>();
                        for (City city : mMiddleCities) {
                            Cities.add(city.getName());
                        }
                        wheelMiddle.setData(Cities);
                        wheelMiddle.setCyclic(false);
                        wheelMiddle.setOnItemSelectedListener(CityPickerActivity.this);
                        middle_id = mMiddleCities.get(0).getId() + "";
                        for (int i = 0; i < Cities.size(); i++) {
                            // Matches against the saved district name; with no match middle_id
                            // stays at the first entry.
                            if (Cities.get(i).equals(AccountUtils.getDistrict(mContext))) {
                                wheelMiddle.setSelectedItemPosition(i);
                                middle_id = mMiddleCities.get(i).getId() + "";
                            }
                        }

                        Log.e("fetchMiddleCities", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                        fetchRightCities();
                    }
                } else {
                    ToastUtils.showShortToast("查询城市列表失败");
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<City>> call, Throwable t) {
                Log.e("CityPickerActivity", "onFailure: " + t.getMessage());
                ToastUtils.showShortToast("查询城市列表失败");
            }
        });
    }

    //获取乡镇列表
    private void fetchRightCities() {
        // Uses the selected third-level id as the only argument.
        Call<BaseListEntity<City>> call = mApiService.fetchUserTowns("" + middle_id);
        call.enqueue(new Callback<BaseListEntity<City>>() {
            @Override
            public void onResponse(Call<BaseListEntity<City>> call, Response<BaseListEntity<City>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mRightCities = response.body().getData();
                        //list of string for the data of wheel
                        List<String> Cities = new ArrayList<>();
                        for (City city : mRightCities) {
                            Cities.add(city.getName());
                        }
                        wheelRight.setData(Cities);
                        wheelRight.setCyclic(false);
                        wheelRight.setOnItemSelectedListener(CityPickerActivity.this);
                        // This level has no saved-value lookup, so on load the last wheel always
                        // starts at its first entry.
                        right_id = mRightCities.get(0).getId() + "";
                        Log.e("fetchRightCities", "left_id: " + left_id + "center_id: " + center_id + "middle_id: " + middle_id + "right_id: " + right_id);
                    }
                } else {
                    ToastUtils.showShortToast("查询城市列表失败");
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<City>> call, Throwable t) {
                Log.e("CityPickerActivity", "onFailure: " + t.getMessage());
                ToastUtils.showShortToast("查询城市列表失败");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.city_picker;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @OnClick(R.id.toolbar_right_text)
    void click() {
        // TextUtils.isEmpty treats both null and "" as empty, so an id that was never fetched or
        // was just reset blocks submission.
        if (!TextUtils.isEmpty(left_id) && !TextUtils.isEmpty(center_id) && !TextUtils.isEmpty(middle_id) && !TextUtils.isEmpty(right_id)) {
            setUserData();
        } else {
            ToastUtils.showShortToast("未设置完整信息");
        }
    }

    private void setUserData() {
        // Sends the four ids in left, center, middle, right order together with the stored user
        // id.
        Call<BaseListEntity<City>> call = mApiService.setUserTown(AccountUtils.getUserId(mContext), left_id, center_id, middle_id, right_id);
        call.enqueue(new Callback<BaseListEntity<City>>() {
            @Override
            public void onResponse(Call<BaseListEntity<City>> call, Response<BaseListEntity<City>> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry a failure code; only 200 saves
                    // the choice and leaves the screen, and other codes just show the server
                    // message.
                    if (response.body().getCode() == 200) {
                        ToastUtils.showShortToast(response.body().getMsg());
                        // AccountUtils.setTown takes the ids in right, center, middle, left order,
                        // not the order used for setUserTown.
                        AccountUtils.setTown(mContext, right_id, center_id, middle_id, left_id);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        // Finishing after starting MainActivity removes the picker from the back
                        // stack.
                        finish();
                    } else {
                        ToastUtils.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<City>> call, Throwable t) {
                ToastUtils.showShortToast("未知错误");
            }
        });
    }
}
