/*
 * Search bar widget holding a text field, a search button and QR and NFC icons, inflated from
 * layout_tool_searchbar into itself. The bar listens to its own buttons: the NFC icon checks the
 * adapter and guides the user to settings, the search button hides the keyboard, and the QR icon
 * does nothing here. setSearchBtnOnclick replaces the search button's listener, after which
 * onClick no longer sees that button. The filter setters store time, level and validity choices in
 * fields kept by the bar.
 */
package andr.members1.widget;

import andr.members1.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class SearchBar extends LinearLayout implements View.OnClickListener
{
    public EditText edt_Search;
    public ImageView btn_Qcode;//二维码
    public ImageView btn_Nfc;//nfc
    public Button btn_Search;
    Context mContext;
    Activity mActivity;

    // 时效过滤类型
    private int FilterType = -1;
    // 等级过滤ID
    private int VipLevelID = -1;

    // 是否停用
    private int IsStop = -1;
    // 到期时间
    private int IsHaveDate = -1;
    public SearchBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        // The cast requires inflation with an Activity context; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) context;

        LayoutInflater.from(context).inflate(R.layout.layout_tool_searchbar, this);
        edt_Search = (EditText) findViewById(R.id.edt_Search);
        btn_Qcode = (ImageView) findViewById(R.id.btn_Qcode);
        btn_Nfc = (ImageView)findViewById(R.id.btn_nfc);
        btn_Search = (Button) findViewById(R.id.btn_Search);

        // All three buttons start with this bar as their listener, and onClick tells them apart by
        // view id.
        btn_Qcode.setOnClickListener(this);
        btn_Search.setOnClickListener(this);
        btn_Nfc.setOnClickListener(this);

        edt_Search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }

        });
    }

    public void setSearchHintText(String msg){
        edt_Search.setHint(msg);
    }

    /**
     * A null argument clears the field.
     */
    public void setSearchText(String msg){
        if (msg==null) {
            edt_Search.setText("");
        }else{
            edt_Search.setText(msg);
        }
    }

    public String getSearchText(){
        return edt_Search.getText().toString();
    }

    public void clearSearchText(){
        edt_Search.setText("");
    }

    public void setSearchBtnText(String msg){
        btn_Search.setText(msg);
    }

    public void hideQcodeImg(boolean flag){
        if(flag){
            btn_Qcode.setVisibility(GONE);
        }else{
            btn_Qcode.setVisibility(VISIBLE);
        }
    }

    /**
     * Only the NFC and search buttons have behavior here; the QR case is empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Qcode:
                break;
            case R.id.btn_nfc:
                checkNFC();
                break;
            case R.id.btn_Search:
                hideSoftInput();
                break;

            default:
                break;
        }
    }

    /**
     * Three outcomes: with no adapter, a toast says NFC is unsupported; with a disabled adapter, a
     * dialog offers to open settings; with an enabled adapter, a toast tells the user to hold the
     * card to the back of the phone.
     */
    public void checkNFC() {
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(mContext);
        if (mAdapter == null) {
            Toast.makeText(mContext, "设备不支持NFC功能！", Toast.LENGTH_SHORT).show();
        } else if (!mAdapter.isEnabled()) {
            // 转至设置界面
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.BDAlertDialog);
            builder.setTitle("提示")
                    .setMessage("设备支持NFC功能，是否开启?")
                    .setNegativeButton("是",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent callSettingIntent = new Intent(
                                            android.provider.Settings.ACTION_SETTINGS);
                                    mActivity.startActivity(callSettingIntent);
                                }
                            })
                    .setPositiveButton("否",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
        } else {
            Toast.makeText(mContext, "已启用NFC功能,请将卡片靠近手机背面的NFC感应区！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the search button listener and always hides the QR icon. Because this bar is no
     * longer the listener, hideSoftInput no longer runs on search clicks.
     */
    public void setSearchBtnOnclick(OnClickListener lis){
        btn_Qcode.setVisibility(View.GONE);
        btn_Search.setOnClickListener(lis);
    }

    /**
     * Same replacement, but the QR icon's visibility follows hideQR.
     */
    public void setSearchBtnOnclick(OnClickListener lis ,boolean hideQR){
        if (hideQR) {
            btn_Qcode.setVisibility(View.GONE);
        } else {
            btn_Qcode.setVisibility(View.VISIBLE);
        }
        btn_Search.setOnClickListener(lis);
    }

    public void hideImgNFC(boolean flag){
        if(flag){
            btn_Nfc.setVisibility(GONE);
        }else{
            btn_Nfc.setVisibility(VISIBLE);
        }
    }
    public void setFilterType(int filterType) {
        FilterType = filterType;
    }

    public void setVipLevelID(int vipLevelID) {
        VipLevelID = vipLevelID;
    }

    /**
     * true sets both IsStop and IsHaveDate to 0; false restores both to their initial -1.
     */
    public void setChooseValid(boolean IsValid){
        if(IsValid){
            IsStop = 0;
            IsHaveDate = 0;
        }else{
            IsStop = -1;
            IsHaveDate = -1;
        }
    }

    /**
     * Sets both values at once, with no range check.
     */
    public void setSearchType(int IsStop,int IsHaveDate){
        this.IsStop = IsStop;
        this.IsHaveDate = IsHaveDate;
    }

    /**
     * Uses the search field's window token, so it closes the keyboard shown for this bar's window.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_Search.getWindowToken(), 0);
    }
}
