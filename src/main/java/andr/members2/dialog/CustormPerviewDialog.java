/*
 * Uses the same two-button prompt layout as CustomTsDialog and forwards each button click, with
 * the clicked view, to the constructor's listener. The button lookup and wiring run in onCreate,
 * so clicks are handled only after the first show.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class CustormPerviewDialog extends Dialog implements View.OnClickListener{

    private LeaveMyDialogListener listener;
    private Button btn_ts_quxiao;
    private Button btn_ts_queren;
    private Context context;

    public interface LeaveMyDialogListener{
        public void onClick(View v);
    }
    public CustormPerviewDialog(Context context, int theme, LeaveMyDialogListener listener) {
        super(context, theme);
        this.listener = listener;
        this.context = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_kcwpd_ts);
        btn_ts_quxiao = (Button) findViewById(R.id.btn_ts_quxiao);
        btn_ts_queren = (Button) findViewById(R.id.btn_ts_queren);
        btn_ts_quxiao.setOnClickListener(this);
        btn_ts_queren.setOnClickListener(this);

    }

    @Override
    public void onClick(View view){
        // Both buttons reach this one method; the listener tells them apart by id, must be
        // non-null, and is responsible for dismissing the dialog.
        listener.onClick(view);
    }
}
