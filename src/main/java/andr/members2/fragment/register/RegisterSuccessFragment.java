/*
 * Shows the result of a finished registration and returns it to the calling activity. setInfo
 * fills three labels, and tapping tv_login reads the labels back into result extras and finishes
 * the activity with RESULT_OK.
 */
package andr.members2.fragment.register;

import andr.members1.R;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 注册成功
 */
public class RegisterSuccessFragment extends MyFragment implements View.OnClickListener{

    /**
     * These labels are the only storage for the values that onClick returns.
     */
    private TextView tv_company_code,tv_login_user,tv_login_pwd;

    @SuppressLint("ValidFragment")
    public RegisterSuccessFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rg_success,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_company_code = (TextView) view.findViewById(R.id.tv_company_code);
        tv_login_user = (TextView) view.findViewById(R.id.tv_login_user);
        tv_login_pwd = (TextView) view.findViewById(R.id.tv_login_pwd);

        view.findViewById(R.id.tv_login).setOnClickListener(this);
    }

    /**
     * Must be called after onViewCreated, because the labels are only found there. The arguments
     * map in order to tv_company_code, tv_login_user and tv_login_pwd.
     */
    public void setInfo(String mobile,String companyName,String pwd){

        tv_company_code.setText(mobile);
        tv_login_user.setText(companyName);
        tv_login_pwd.setText(pwd);
    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void onClick(View v) {
        // The extras are read back from the labels, so each key returns the matching setInfo
        // argument.
        Intent data = new Intent();
        data.putExtra("MobileNo",Utils.getContent(tv_company_code));
        data.putExtra("CompanyName",Utils.getContent(tv_login_user));
        data.putExtra("pwd",Utils.getContent(tv_login_pwd));
        // The activity finishes right after setting the result, so the caller receives these
        // extras.
        getActivity().setResult(getActivity().RESULT_OK,data);
        getActivity().finish();
    }
}
