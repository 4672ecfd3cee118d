/*
 * Wraps a layout holding a text field and two buttons, and forwards each button click, with the
 * clicked view, to the caller's listener. The layout is inflated in the constructor, so ReturnView
 * can reach its children before the dialog is shown. Findviewbyid finds them only after onCreate
 * has set the content view.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class CustomDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private View view;
    private LeaveMyDialogListener listener;
    private EditText edt_text;
    private Button btn_quxiao;
    private Button btn_queren;

    public interface LeaveMyDialogListener{
        public void onClick(View v);
    }

    public CustomDialog(Context context, int theme, LeaveMyDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_kcwpdn_pd,null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(view);
        edt_text = (EditText) findViewById(R.id.edt_text);
        btn_quxiao = (Button) findViewById(R.id.btn_quxiao);
        btn_queren = (Button) findViewById(R.id.btn_queren);

        btn_quxiao.setOnClickListener(this);
        btn_queren.setOnClickListener(this);

    }


    public View Findviewbyid(int id){
        return super.findViewById(id);
    }

    public View ReturnView(){
        return view;
    }
    @Override
    public void onClick(View view){
        // The listener must be non-null, and this dialog does not dismiss itself; the caller tells
        // the two buttons apart by the view's id.
        listener.onClick(view);
    }

}
