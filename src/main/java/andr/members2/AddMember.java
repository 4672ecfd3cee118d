/*
 * Shows the add-member screen, whose instruction sentence carries an inline link that opens
 * New_AddVipHYActivity to register a customer by hand. The right toolbar button opens the same
 * activity, and the left one closes the screen. The BaseActivity request and message hooks are
 * left empty because this screen sends no requests.
 */
package andr.members2;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.bean.HttpBean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AddMember extends BaseActivity implements View.OnClickListener {
    LinearLayout conTentView;
    private View layout;
    private TextView tvInstruction;
    ArrayList<MyListItem> listDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_addmember);
        initView();
    }

    private void initView() {
        conTentView = (LinearLayout) findViewById(R.id.layoutContent);
        tvInstruction = (TextView) findViewById(R.id.tvInstruction);
        SpannableString str = new SpannableString("注明：如顾客不愿意扫二维码注册，点击按钮为顾客注册会员账户");
        // The span runs from index 16 up to but not including 20, which covers the four characters
        // 点击按钮. If the sentence changes, these offsets must be recounted, or the link falls on the
        // wrong text, or setSpan throws when the end passes the length.
        str.setSpan(new MyClickText(), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInstruction.setText(str);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // MyClickText.onClick would never run.
        tvInstruction.setMovementMethod(LinkMovementMethod.getInstance());
    }

    class MyClickText extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The link is marked only by the tvblue colour, because the next line turns off the
            // default underline.
            ds.setColor(getResources().getColor(R.color.tvblue));
            ds.setUnderlineText(false); //始终不下划线
        }

        @Override
        public void onClick(View arg0) {
            Intent intent = new Intent(AddMember.this, New_AddVipHYActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {

        // The same screen is reached from btn_right and from the inline link, so both paths must
        // be changed together.
        int id = v.getId();
        switch (id) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                Intent intent = new Intent(this, New_AddVipHYActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
