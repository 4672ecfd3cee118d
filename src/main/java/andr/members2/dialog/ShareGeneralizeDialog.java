/*
 * Full-width share sheet pinned to the bottom of the screen. It is built either from an Activity
 * alone or through Builder, which also carries the ShareInfoBean. The layout is inflated and the
 * listeners wired in the constructor through init, so the views exist before show. Each click
 * first checks the bean. When it is null, the click is only logged; otherwise the sheet closes and
 * the chosen row shares through ShareUtils or opens GeneralizePosterActivity.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.activity.generalize.GeneralizePosterActivity;
import andr.members2.utils.share.ShareInfoBean;
import andr.members2.utils.share.ShareUtils;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;

public class ShareGeneralizeDialog extends Dialog implements View.OnClickListener {
    private LinearLayout mWeChatFriends;
    private LinearLayout mWeChat;
    private LinearLayout mQqFriends;
    private LinearLayout mCreatePoster;
    private ShareInfoBean shareInfoBean;
    private Activity mActivity;

    /**
     * Leaves shareInfoBean null, and nothing here sets it later, so every click on a sheet made
     * this way only logs.
     */
    public ShareGeneralizeDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        init();
    }

    public ShareGeneralizeDialog(Builder builder) {
        super(builder.mActivity, R.style.dialog_custom);
        mActivity = builder.mActivity;
        shareInfoBean = builder.mShareInfoBean;
        init();
    }

    private void init() {
        // Inflated without a parent because the view becomes the dialog's whole content once it is
        // set below.
        View view = getLayoutInflater().inflate(R.layout.dialog_share_generalize, null);
        mWeChatFriends = (LinearLayout) view.findViewById(R.id.weChat_friends);
        mWeChat = (LinearLayout) view.findViewById(R.id.weChat);
        mQqFriends = (LinearLayout) view.findViewById(R.id.qq_Friends);
        mCreatePoster = (LinearLayout) view.findViewById(R.id.create_poster);
        mWeChatFriends.setOnClickListener(this);
        mWeChat.setOnClickListener(this);
        mQqFriends.setOnClickListener(this);
        mCreatePoster.setOnClickListener(this);
        setContentView(view);
        // Tapping outside the sheet or pressing back closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Runs after setContentView so the full-width layout and bottom gravity apply to the
        // window that holds the content.
        if (getWindow() != null) {
            getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar
                    .LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        // The guard covers all four rows, including the poster row, which does not use the bean.
        if (shareInfoBean == null) {
            Logger.i("分享信息为空");
            return;
        }
        // Dismissed before dispatch, so the sheet is gone when the share screen or the poster
        // activity appears.
        dismiss();
        switch (v.getId()) {
            case R.id.weChat_friends:
                // This row passes 2 and the next passes 1 to shareWeChat.
                ShareUtils.shareWeChat(shareInfoBean, 2);
                break;
            case R.id.weChat:
                ShareUtils.shareWeChat(shareInfoBean, 1);
                break;
            case R.id.qq_Friends:
                // The QQ share needs the activity as well as the bean.
                ShareUtils.shareQQ(mActivity, shareInfoBean);
                break;
            case R.id.create_poster:
                mActivity.startActivity(new Intent(mActivity, GeneralizePosterActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Collects the activity, which is required, and an optional share bean, then hands itself to
     * the dialog's constructor in build.
     */
    public static final class Builder {
        private Activity mActivity;
        private ShareInfoBean mShareInfoBean;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setShareInfoBean(ShareInfoBean shareInfoBean) {
            mShareInfoBean = shareInfoBean;
            return this;
        }

        public ShareGeneralizeDialog build() {
            return new ShareGeneralizeDialog(this);
        }
    }
}
