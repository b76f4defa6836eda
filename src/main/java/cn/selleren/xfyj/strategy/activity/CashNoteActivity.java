/*
 * Keeps a ledger of cash gifts: records with a name, an amount and a message are stored through
 * CashNoteDao, listed in a ListView and summed into a total line. After each add or delete the
 * activity reloads the whole list and the total from the DAO instead of changing the adapter in
 * place. Two popups share the screen: one takes input for a new record, and the other shows one
 * record read back by id and offers to delete it. A total row and an empty-ledger hint swap
 * visibility by the DAO's record count, which is checked on start, after each add or delete, and
 * when either popup closes.
 */
package cn.selleren.xfyj.strategy.activity;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;
import cn.selleren.xfyj.common.db.CashNoteDao;
import cn.selleren.xfyj.strategy.adapter.CashNoteLvAdapter;
import cn.selleren.xfyj.strategy.entity.CashNoteItem;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class CashNoteActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_left_img)
    ImageButton mLeftButton;
    @BindView(R.id.toolbar_content_name)
    TextView mTopName;
    @BindView(R.id.note_all_cash)
    TextView mAllCash;
    private ListView lv;

    private PopupWindow addNotePop;
    private EditText nameEt;
    private EditText cashEt;
    private EditText msgEt;
    private View contentView;
    private CashNoteDao dao;
    private View ItemViewDetails;
    private View popItemView;
    private PopupWindow showNotePop;
    private CashNoteLvAdapter cashNoteLvAdapter;
    /**
     * Snapshot from the last dao.findAll(). List positions index into it, so it is reloaded
     * together with the adapter after every add or delete.
     */
    private List<CashNoteItem> cashNoteDatas;
    private TextView nameTv;
    private TextView cashTv;
    private TextView msgTv;
    private double cash;
    /**
     * Built by concatenating the double from dao.getAllCash(), so a sum of 1200 shows as "共计:¥
     * 1200.0".
     */
    private String allCash;
    /**
     * Position of the record last opened in the details popup; the delete button removes the
     * record at this index.
     */
    private int mPosition;
    /**
     * Total row, shown while at least one record exists; hintRl takes its place when the ledger is
     * empty.
     */
    private View totalLl;
    private View hintRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_note;
    }

    @Override
    @OnClick(R.id.toolbar_left_img)
    protected void leftClick(View view) {
        finish();
    }

    @Override
    protected void initParams() {
        // Must run before any @BindView field is used.
        ButterKnife.bind(this);
        mTopName.setText("礼金记账本");
        mLeftButton.setVisibility(View.VISIBLE);
        mTopName.setVisibility(View.VISIBLE);
        // The activity's own window, the parent token for showAtLocation.
        contentView = getWindow().getDecorView();
        // Order matters: initView creates both popups and their views, which initEvent then wires
        // up, and setAdapter needs the list view from initView. The DAO is created afterwards,
        // which works because listeners that use it fire only after this method returns.
        initView();
        initEvent();
        setAdapter();
        dao = new CashNoteDao(this);
        if (dao.getTotalCount() == 0) {
            totalLl.setVisibility(View.GONE);
            hintRl.setVisibility(View.VISIBLE);
        } else {
            totalLl.setVisibility(View.VISIBLE);
            hintRl.setVisibility(View.GONE);
        }
        cashNoteDatas = dao.findAll();
        cash = dao.getAllCash();
        allCash = "共计:¥ " + cash;
        mAllCash.setText(allCash);
        cashNoteLvAdapter.setDatas(cashNoteDatas);
        cashNoteLvAdapter.notifyDataSetChanged();
    }


    private void initView() {
        lv = (ListView) findViewById(R.id.lv);
        lv.setDividerHeight(0);
        // The popups are inflated first because the EditTexts and TextViews below are looked up
        // inside their content views.
        initPopupWindow();
        initItemViewDetails();
        nameEt = (EditText) popItemView.findViewById(R.id.name_et);
        cashEt = (EditText) popItemView.findViewById(R.id.cash_et);
        msgEt = (EditText) popItemView.findViewById(R.id.msg_et);
        // These use the same ids as the input layout but are looked up in the details layout, so
        // they are separate views.
        nameTv = (TextView) ItemViewDetails.findViewById(R.id.name_et);
        cashTv = (TextView) ItemViewDetails.findViewById(R.id.cash_et);
        msgTv = (TextView) ItemViewDetails.findViewById(R.id.msg_et);
        totalLl = findViewById(R.id.total);
        hintRl = findViewById(R.id.hint_rl);


    }

    private void initItemViewDetails() {
        ItemViewDetails = View.inflate(this, R.layout.cash_note_item_deatails, null);
        showNotePop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus outside-touchable lets a touch outside the popup dismiss it, which
        // then runs the dismiss listener set in initEvent.
        showNotePop.setBackgroundDrawable(new BitmapDrawable());
        showNotePop.setOutsideTouchable(true);
        showNotePop.setContentView(ItemViewDetails);
    }

    private void initPopupWindow() {
        popItemView = View.inflate(this, R.layout.activity_cash_note_pop, null);
        addNotePop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditTexts can take keyboard input; the details popup leaves this out
        // because it only shows text.
        addNotePop.setFocusable(true);
        addNotePop.setBackgroundDrawable(new BitmapDrawable());
        addNotePop.setOutsideTouchable(true);
        addNotePop.setContentView(popItemView);

    }

    private void initEvent() {
        findViewById(R.id.add_iv).setOnClickListener(this);
        popItemView.findViewById(R.id.confirm_btn).setOnClickListener(this);
        ItemViewDetails.findViewById(R.id.deleted_btn).setOnClickListener(this);
        addNotePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only turns the total row on; an empty ledger keeps the visibility set when the
                // popup opened.
                if (dao.getTotalCount() != 0) {
                    totalLl.setVisibility(View.VISIBLE);
                    hintRl.setVisibility(View.GONE);
                }
            }
        });
        showNotePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dao.getTotalCount() != 0) {
                    totalLl.setVisibility(View.VISIBLE);
                    hintRl.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setAdapter() {
        cashNoteLvAdapter = new CashNoteLvAdapter();
        lv.setAdapter(cashNoteLvAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Placed 100 dp below the top of the window and centered horizontally, the same
                // spot the add popup uses.
                showNotePop.showAtLocation(contentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ConvertUtils.dp2px(100));
                // Reads the record again from the DAO by id, passed as a string, instead of using
                // the list snapshot's object.
                CashNoteItem cashNoteItem = dao.find(cashNoteDatas.get(position).getId() + "");
                Log.i("cashNoteItem", "onItemClick: " + cashNoteItem.toString());
                nameTv.setText(cashNoteItem.getName());
                cashTv.setText(cashNoteItem.getCash() + "");
                msgTv.setText(cashNoteItem.getMsg());
                // Saved for the delete button in the details popup.
                mPosition = position;

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_iv:
                // When the ledger is empty the total row stays hidden while adding; the dismiss
                // listener shows it once a record exists.
                addNotePop.showAtLocation(contentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ConvertUtils.dp2px(100));
                if (dao.getTotalCount() == 0) {
                    totalLl.setVisibility(View.GONE);
                } else {
                    totalLl.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.confirm_btn:
                String nameStr = nameEt.getText().toString();
                String cashStr = cashEt.getText().toString();
                String msgStr = msgEt.getText().toString();
                // An empty name or amount shows a toast. A non-numeric amount gets isNumeric's own
                // toast, and the popup stays open with its text. The message may be empty.
                if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(cashStr)) {
                    if (isNumeric(cashStr)) {
                        // Double.valueOf accepts the forms isNumeric lets through; for example
                        // "12." parses to 12.0.
                        dao.add(nameStr, Double.valueOf(cashStr), msgStr);
                        cashNoteDatas = dao.findAll();
                        cash = dao.getAllCash();
                        allCash = "共计:¥ " + cash;
                        mAllCash.setText(allCash);
                        cashNoteLvAdapter.setDatas(cashNoteDatas);
                        cashNoteLvAdapter.notifyDataSetChanged();
                        totalLl.setVisibility(View.VISIBLE);
                        hintRl.setVisibility(View.GONE);
                        addNotePop.dismiss();
                        // Cleared after dismissing, so the popup opens empty for the next record.
                        cleanEditText();
                    }
                } else {
                    Toast.makeText(this, "请输入姓名和金额", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.deleted_btn:
                // mPosition indexes cashNoteDatas as it was when the item was clicked. The
                // snapshot is reloaded right after, so the list, adapter and total all reflect the
                // deletion.
                dao.delect(cashNoteDatas.get(mPosition).getId());
                cashNoteDatas = dao.findAll();
                cashNoteLvAdapter.setDatas(cashNoteDatas);
                cashNoteLvAdapter.notifyDataSetChanged();
                cash = dao.getAllCash();
                allCash = "共计:¥ " + cash;
                mAllCash.setText(allCash);

                // When the last record is gone, the hint replaces the total row; otherwise the
                // dismiss listener keeps the total row shown.
                if (dao.getTotalCount() == 0) {
                    totalLl.setVisibility(View.GONE);
                    hintRl.setVisibility(View.VISIBLE);
                }

                showNotePop.dismiss();


                break;
        }
    }

    public void cleanEditText() {
        nameEt.setText("");
        cashEt.setText("");
        msgEt.setText("");
    }

    /**
     * Accepts only ASCII digits 0-9 with at most one '.', which may not come first after trimming; for
     * example "12.5" and "12." pass, while ".5", "1.2.3", "-3" and "" fail. Every failure shows a
     * toast before returning false.
     */
    public boolean isNumeric(String str) {
        // Trimmed here only. The caller passes the untrimmed text to Double.valueOf, which also
        // ignores surrounding whitespace.
        str = str.trim();
        // A minus sign anywhere in the text is reported as a negative amount.
        if (str.contains("-")) {
            Toast.makeText(this, "金额不能为负数", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Blank input or more than one decimal point cannot be parsed as a number
        if (str.isEmpty() || str.indexOf('.') != str.lastIndexOf('.')) {
            Toast.makeText(this, "请输入正确数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Scans from the end. Each character must be a digit or a '.' that is not at index 0, so
        // with the single-dot check above "3.50" passes and "3a" fails at index 1.
        for (int i = str.length() - 1; i >= 0; i--) {
            if (!(str.charAt(i) >= '0' && str.charAt(i) <= '9') && !(str.charAt(i) == '.' && i != 0
                    && i != str.length())) {
                Toast.makeText(this, "请输入正确数字", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }
}
