/*
 * A reusable title bar that inflates widget_tab into itself, with a left button, a right button, a
 * title and an optional "add" image. The constructor hides the buttons and the image first, then
 * applies only the Tab attributes actually set in XML, so an unset attribute keeps that hidden
 * default. Text attributes accept a string resource or a literal string. Setting text on a button
 * also makes it visible, and the listener setters attach click handlers to the inner views.
 */
package andr.members1.widget;

import andr.members1.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Tab extends LinearLayout {
    private Context context;

    Button btnLeft;
    Button btnRight;
    TextView tvTitle;
    LinearLayout btn_bg;
    private ImageView img_add;

    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_tab, this);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        img_add = (ImageView) findViewById(R.id.img_add);
        // INVISIBLE still reserves the buttons' space in the layout, while GONE drops the add
        // image from layout entirely; the attributes below or the setters reveal them.
        btnLeft.setVisibility(View.INVISIBLE);
        btnRight.setVisibility(View.INVISIBLE);
        img_add.setVisibility(View.GONE);
        this.context = context;

        btn_bg = (LinearLayout) findViewById(R.id.btn_bg);

        // getIndexCount and getIndex visit only attributes present in XML, so a missing attribute
        // never reaches its case and keeps the default set above.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.Tab);
        int n = tArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int t = tArray.getIndex(i);
            int id = 0;
            switch (t) {
                case R.styleable.Tab_tab_background:
                    // background color
                    id = tArray.getResourceId(R.styleable.Tab_tab_background, 0);
                    // The resource id is resolved here to an actual color value before it is
                    // applied.
                    int bg_id = getResources().getColor(id);
                    btn_bg.setBackgroundColor(bg_id);
                    break;
                case R.styleable.Tab_tab_isAdd:
                    // show the add image
                    boolean isadd = tArray.getBoolean(R.styleable.Tab_tab_isAdd, false);
                    // A false or absent tab_isAdd leaves the image GONE; this branch can only show
                    // it.
                    if (isadd) {
                        img_add.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.styleable.Tab_tab_leftText:
                    // left button text
                    id = tArray.getResourceId(R.styleable.Tab_tab_leftText, 0);
                    // getResourceId returns 0 when the attribute is a literal such as
                    // tab_leftText="Back", so the raw string is read instead; a reference such as
                    // "@string/back" gives a non-zero id that is resolved through resources.
                    if (id == 0) {
                        String text = tArray.getString(R.styleable.Tab_tab_leftText);
                        setBtnLeft(text);
                    } else {
                        setBtnLeft(getResources().getString(id));
                    }

                    break;
                case R.styleable.Tab_tab_rightText:
                    // right button text
                    id = tArray.getResourceId(R.styleable.Tab_tab_rightText, 0);
                    if (id == 0) {
                        String text = tArray.getString(R.styleable.Tab_tab_rightText);
                        setBtnRight(text);
                    } else {
                        setBtnRight(getResources().getString(id));
                    }

                    break;
                case R.styleable.Tab_tab_addImage:
                    // add image resource
                    id = tArray.getResourceId(R.styleable.Tab_tab_addImage, 0);
                    // Only the drawable is set here; the image stays GONE unless tab_isAdd is true
                    // or a setter later shows it.
                    img_add.setImageResource(id);
                    break;
                case R.styleable.Tab_tab_title:
                    // title text
                    id = tArray.getResourceId(R.styleable.Tab_tab_title, 0);
                    if (id == 0) {
                        String text = tArray.getString(R.styleable.Tab_tab_title);
                        tvTitle.setText(text);
                    } else {
                        // setText(int) looks the id up as a string resource.
                        tvTitle.setText(id);
                    }
            }
        }
        // The TypedArray is handed back for reuse and must not be read after this call.
        tArray.recycle();
    }

    /**
     * Any object is shown through toString, and null becomes an empty string; the button is made
     * visible even when the text ends up empty.
     */
    public void setBtnLeft(Object object) {
        if (object == null) {
            object = "";
        }
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setText(object.toString());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBtnRight(Object object) {
        if (object == null) {
            object = "";
        }
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(object.toString());
    }

    /**
     * Shows the add image and swaps its drawable; setRigthImageFiling below has the same effect.
     */
    public void setRightImage(int id) {
        img_add.setVisibility(View.VISIBLE);
        img_add.setImageResource(id);
    }

    public void setRigthImageFiling(int id) {
        img_add.setVisibility(View.VISIBLE);
        img_add.setImageResource(id);
    }

    /**
     * The null checks only matter if the layout lacks the matching id, because findViewById in the
     * constructor would then have left the field null.
     */
    public void setBtnLeftListener(OnClickListener onClickListener) {
        if (btnLeft != null)
            btnLeft.setOnClickListener(onClickListener);
    }

    public void setBtnRigthListener(OnClickListener onClickListener) {
        if (btnRight != null)
            btnRight.setOnClickListener(onClickListener);
    }

    public void setBtnRightAddListener(OnClickListener onClickListener) {
        if (img_add != null)
            img_add.setOnClickListener(onClickListener);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setBtnLeftVisible(int visible) {
        btnLeft.setVisibility(visible);
    }

    /**
     * The right button and the add image share one visibility here, so passing VISIBLE also
     * reveals the add image even when tab_isAdd was false.
     */
    public void setBtnRightVisible(int visible) {
        btnRight.setVisibility(visible);
        img_add.setVisibility(visible);
    }
}
