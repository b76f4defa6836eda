/*
 * Builds the frequently-asked-questions screen: a toolbar back button that closes it, and a
 * vertical list filled during setup with one TextView per entry of a string array.
 */
package cn.selleren.xfyj.mine.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.base.BaseActivity;

/**
 * 常见问题: the questions and their answers (R.array.mine_questions: a question, then its answer).
 */
public class QuestionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initParams() {
        ((TextView) findViewById(R.id.toolbar_content_name)).setText("常见问题");
        findViewById(R.id.toolbar_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick(v);
            }
        });
        LinearLayout list = findViewById(R.id.question_list);
        String[] items = getResources().getStringArray(R.array.mine_questions);
        for (int i = 0; i < items.length; i++) {
            TextView text = new TextView(this);
            text.setText(items[i]);
            // Even indexes are questions and odd ones answers. For entries "Q1, A1, Q2" the
            // padding is 24, 8, 24 px and the type is bold, normal, bold, which sets each pair
            // apart from the next.
            text.setPadding(0, i % 2 == 0 ? 24 : 8, 0, 0);
            text.setTypeface(null, i % 2 == 0 ? Typeface.BOLD : Typeface.NORMAL);
            list.addView(text);
        }
    }

    @Override
    protected void leftClick(View view) {
        finish();
    }
}
