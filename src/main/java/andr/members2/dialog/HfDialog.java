/*
 * Shows an add-or-edit dialog for a return-visit reminder with a name and a days field. The caller
 * picks a mode with setMode before show, and show and setFw fill the title and fields from that
 * mode and the held HyhfNotifyBean. While the dialog is started it is registered on the default
 * EventBus, and an incoming message's SPGLBean sets the displayed name and the bean's ID and NAME.
 * The confirm button goes to the caller's listener, which then reads getHyhfNotifyBean.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleHyhfDialogBinding;
import andr.members2.New_SPGLActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.service.HyhfNotifyBean;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HfDialog extends Dialog implements View.OnClickListener {

	private ServicemoduleHyhfDialogBinding mBinding;
	private Context mContext;
	private View.OnClickListener onClickListener;
	private int mode;
	private HyhfNotifyBean hyhfNotifyBean;

	public HfDialog(Context context) {
		this(context, 0, null);
	}

	public HfDialog(Context context, int theme, View.OnClickListener onClickListener) {
		super(context, theme);
		mContext = context;
		// Inflating in the constructor lets setName and getmBinding work before onCreate has run.
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.servicemodule_hyhf_dialog, null, false);
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(mBinding.getRoot());
		mBinding.tvCancel.setOnClickListener(this);
		mBinding.tvSure.setOnClickListener(onClickListener);
		mBinding.llAddService.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with unregister in onStop, so events are only received between start and stop.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_cancel) {
			dismiss();
		} else if (v.getId() == R.id.ll_add_service) {
			Bundle bundle = null;
			if (mode == 0) {
				bundle = new Bundle();
				bundle.putInt("which", 0);
				Intent intent = new Intent(mContext, New_SPGLActivity.class);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			} else if (mode == 3) {
				bundle = new Bundle();
				bundle.putInt("which", 1);
				Intent intent = new Intent(mContext, New_SPGLActivity.class);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		}
	}

	@Subscribe
	public void onEvent(EventBusMessage message) {
			// Every EventBusMessage reaches this handler, and the cast requires its payload to be
			// an SPGLBean, otherwise a ClassCastException is thrown.
			SPGLBean spglBean = (SPGLBean) message.getMessage();
			mBinding.tvName.setText(Utils.getContent(spglBean.getNAME()));
			// Creates a bean when none is held, e.g. after a mode 0 show has cleared it.
			if (hyhfNotifyBean == null) {
				hyhfNotifyBean = new HyhfNotifyBean();
			}
			hyhfNotifyBean.setID(spglBean.getID());
			hyhfNotifyBean.setNAME(spglBean.getNAME());
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 0.添加；1.修改
	 *
	 * @param mode
	 */
	public void setMode(int mode) {
		// Read by show, setFw and the add-service click; besides 0 and 1, the code also branches
		// on 2 in setFw and 3 in onClick.
		this.mode = mode;
	}

	/**
	 * Mode 1 retitles the dialog, hides the arrow and fills the fields from the held bean; mode 2
	 * does the same but keeps the current title; other modes change nothing here.
	 */
	private void setFw() {
		if (mode == 1) {
			mBinding.tvTitle.setText("修改回访提醒");
			mBinding.imgArrow.setVisibility(View.INVISIBLE);
			if (hyhfNotifyBean != null) {
				mBinding.tvName.setText(Utils.getContent(hyhfNotifyBean.getNAME()));
				mBinding.edTime.setText(Utils.getContent(hyhfNotifyBean.getRETURNVISITDAY()));
			}
		} else if (mode == 2) {
			mBinding.imgArrow.setVisibility(View.INVISIBLE);
			if (hyhfNotifyBean != null) {
				mBinding.tvName.setText(Utils.getContent(hyhfNotifyBean.getNAME()));
				mBinding.edTime.setText(Utils.getContent(hyhfNotifyBean.getRETURNVISITDAY()));
			}
		}
	}

	public void setHyhfNotifyBean(HyhfNotifyBean hyhfNotifyBean) {
		this.hyhfNotifyBean = hyhfNotifyBean;
	}

	@Override
	public void show() {
		// super.show() runs first so that onCreate has attached the layout before the fields are
		// set.
		super.show();
		if (mode == 0) {
			mBinding.tvTitle.setText("添加回访提醒");
			// Clearing the bean means getHyhfNotifyBean needs a later event or setHyhfNotifyBean
			// to supply one.
			hyhfNotifyBean = null;
			setName("");
			mBinding.edTime.setText("");

		}
		setFw();
	}

	public void setName(String name) {
		if (mBinding != null) {
			mBinding.tvName.setText(Utils.getContent(name));
		}
	}

	public HyhfNotifyBean getHyhfNotifyBean() {
		// The days field is parsed as an int after Utils.getContentZ, and text that is not an
		// integer throws NumberFormatException.
		hyhfNotifyBean.setHfTimes(Integer.parseInt(Utils.getContentZ(mBinding.edTime)));
		return hyhfNotifyBean;
	}

	public ServicemoduleHyhfDialogBinding getmBinding() {
		return mBinding;
	}
}
