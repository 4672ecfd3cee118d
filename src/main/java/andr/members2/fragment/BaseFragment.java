/*
 * A fragment base that offers a non-cancelable-by-touch progress spinner, cancels tracked xUtils
 * requests when destroyed, and wraps runtime permission requests. Requests register and unregister
 * through the Cances callbacks onCanceAdd and onCanceSub, and whatever remains registered is
 * cancelled in onDestroy. getPermission remembers a tag and checks the permissions. If all are
 * granted, it calls getPermissionSuccess at once; otherwise it asks the system, and
 * onRequestPermissionsResult later splits the answer into getPermissionSuccess or
 * getPermissionFail. Both hooks are empty here and meant to be overridden.
 */
package andr.members2.fragment;

import andr.members1.R;
import andr.members2.utils.Cances;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xutils.common.Callback;

public class BaseFragment extends Fragment implements Cances {
    /**
     * Holds only the latest dialog. showProgress builds a new one on each call, so hideProgress
     * dismisses just the most recent one.
     */
    private ProgressDialog mPb;
    /**
     * Carried from getPermission to the result callback. A second request before the first answer
     * overwrites it.
     */
    private Object tag;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    public void showProgress() {

        mPb = new ProgressDialog(getActivity(), R.style.BDAlertDialog);
        mPb.setMessage("请稍等...");
        mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mPb.setCanceledOnTouchOutside(false);
        mPb.show();

    }

    public void hideProgress() {
        if (mPb != null) {
            mPb.dismiss();
        }
    }

    public List<Callback.Cancelable> cances = new LinkedList<Callback.Cancelable>();
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request still registered; finished ones are expected to have left through
        // onCanceSub.
        for(int i=0;i<cances.size();i++){
            Callback.Cancelable cancelable = cances.get(i);
            cancelable.cancel();
        }
    }

    /**
     * One request code is used for every permission request, so results are not told apart by
     * code.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 9527;

    public void getPermission(String permisson,Object tag){
        this.tag = tag;
        int permission = ContextCompat.checkSelfPermission(getActivity(), permisson);
        if(permission != PackageManager.PERMISSION_GRANTED){
            //若没有权限，则向系统请求
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{permisson},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        }else{
            getPermissionSuccess(tag);
        }
    }
    public void getPermission(String [] permissons,Object tag){
        this.tag = tag;
        List<String> list = new ArrayList<>();

        // Only permissions not yet granted are requested. For example, if three are asked for and
        // one is missing, the system is asked for just that one.
        for(int i=0;i<permissons.length;i++){
            if(ContextCompat.checkSelfPermission(getActivity(), permissons[i]) != PackageManager.PERMISSION_GRANTED)
                list.add(permissons[i]);
        }
        String [] arrays = list.toArray(new String[list.size()]);
        // If every permission is granted, or the array is empty, success is reported immediately
        // with no system prompt.
        if(arrays.length==0)
            getPermissionSuccess(tag);
        else
            ActivityCompat.requestPermissions(getActivity(),arrays,
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
    }
    /**
     * Empty default; subclasses override it to continue after a grant.
     */
    public void getPermissionSuccess(Object tag) {
    }

    public void getPermissionFail(String[] permission, Object tag){

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch(requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // 如果请求被取消了，那么结果数组是空的。
                if (grantResults.length > 0) {
                    List<String> list = new ArrayList<>();
                    // Entries are paired by index. Any denial reports failure with only the denied
                    // permissions; success requires every entry to be granted.
                    for(int i=0;i<grantResults.length;i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            list.add(permissions[i]);
                        }
                    }
                    if(list.size()>0){
                        getPermissionFail(list.toArray(new String[list.size()]),tag);
                    }else{
                        getPermissionSuccess(tag);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onCanceAdd(Callback.Cancelable post) {
        // Each network call registers here so onDestroy can cancel it if it is still running.
        cances.add(post);
    }

    @Override
    public void onCanceSub(Callback.Cancelable post) {
        if(cances.contains(post)) {
            cances.remove(post);
        }
    }
}
