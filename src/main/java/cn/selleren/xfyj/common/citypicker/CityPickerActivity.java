/*
 * Lets the user pick a city from the database list. All {name, pinyin} pairs load once into
 * mAllCities, filter copies the matching ones into mCities, and the adapter draws mCities with a
 * letter header at the start of each group. Each change to the search text filters again. A tap
 * returns the tapped name as the result and closes the screen.
 */
package cn.selleren.xfyj.common.citypicker;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.citypicker.db.DBManager;
import cn.selleren.xfyj.common.citypicker.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: 定位城市, 搜索 (名称或拼音), 按拼音首字母分组的城市列表; 选中的城市名以 picked_city 返回
 */
public class CityPickerActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public static final String KEY_PICKED_CITY = "picked_city";

    /**
     * Each entry is {name, pinyin}, sorted by pinyin as DBManager returns them; filtering keeps
     * that order, which the group headers depend on.
     */
    private final List<String[]> mAllCities = new ArrayList<>();
    private final List<String[]> mCities = new ArrayList<>();
    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mCities.size();
        }

        @Override
        public Object getItem(int position) {
            return mCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_city_list, parent, false);
            // The header shows only on the first row of a group: row 0 always, and any later row
            // whose getFirstLetter result differs from the row above. For example, if rows 0 and 1
            // give the same letter and row 2 a new one, rows 0 and 2 show it. Visibility is set
            // both ways because rows are reused.
            String letter = PinyinUtils.getFirstLetter(mCities.get(position)[1]);
            boolean first = position == 0 || !letter.equals(PinyinUtils.getFirstLetter(mCities.get(position - 1)[1]));
            TextView tvLetter = view.findViewById(R.id.tv_letter);
            tvLetter.setText(letter);
            tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            ((TextView) view.findViewById(R.id.tv_name)).setText(mCities.get(position)[0]);
            return view;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("选择城市");
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        // 定位要用定位服务 (宿主), 本机没有
        ((TextView) findViewById(R.id.tv_located_city)).setText("定位失败，请手动选择城市");
        mAllCities.addAll(new DBManager(this).getAllCities());
        ListView listView = (ListView) findViewById(R.id.lv_all_city);
        // When a search matches nothing, tv_no_city shows in place of the list.
        listView.setEmptyView(findViewById(R.id.tv_no_city));
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        // An empty key matches every city, because any string contains "", so the full list shows
        // before anything is typed.
        filter("");
    }

    private void filter(String key) {
        mCities.clear();
        for (String[] city : mAllCities) {
            // The key matches the name anywhere but the pinyin only from its start, and it is
            // lowercased for the pinyin test alone. So a name fragment is found wherever it
            // occurs, while a pinyin fragment must begin the pinyin.
            if (city[0].contains(key) || city[1].startsWith(key.toLowerCase())) {
                mCities.add(city);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mCities, the filtered list the adapter shows, not mAllCities.
        setResult(RESULT_OK, new Intent().putExtra(KEY_PICKED_CITY, mCities.get(position)[0]));
        finish();
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
