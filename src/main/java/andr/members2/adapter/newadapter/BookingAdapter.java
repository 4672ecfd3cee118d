/*
 * Lists bookings as rows of new_item_book_manange, each showing member name and code, goods,
 * quantity, remark, service time and employee. The type passed at construction picks the mode.
 * Type 1 shows confirm and cancel buttons that report the row position to listeners set through
 * the two setters. Types 2 and 3 show the same text with the buttons hidden. Positions are
 * captured when a row is bound, so after removeData the list must be rebound before those
 * positions match the data again.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.BookManageBean;
import andr.members2.utils.DateUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BookingAdapter extends MyBaseAdapter {
	private List<BookManageBean> beans = new ArrayList<BookManageBean>();
	/**
	 * Fixed for the adapter's life by the constructor. Values other than 1, 2 or 3 match no case,
	 * so getView then sets nothing on the row.
	 */
	private int type=1;
    /**
     * Called from the buttons shown in type 1. Both listeners must be set before such a row is
     * clicked, since the click handlers call them without a null check.
     */
    private onItemCancelListener mOnItemCancelListener;
    private onItemConfirmListener mOnItemConfirmListener;
    private Context context;

	public BookingAdapter(Context context,int type) {
		super(context);
        this.context=context;
        this.type=type;
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(final int position, View contentView, ViewGroup parent) {
		
		ViewHolder holder;
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_book_manange, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		}else
			holder = (ViewHolder)contentView.getTag();

		// position indexes straight into beans, so the list must still hold getCount items.
		BookManageBean bean=getBeans().get(position);
		switch (type){
            case 1:{
                 // The member is shown as NAME(VIPCODE); for example, NAME A and VIPCODE 001 give
                 // A(001).
                 holder.tvVipName.setText(bean.getNAME()+"("+bean.getVIPCODE()+")");
                 holder.tvName.setText(bean.getGOODSNAME());
                 // Joining with an empty string passes a String to setText, so a numeric QTY is
                 // not taken as a resource id.
                 holder.tvNum.setText(""+bean.getQTY());
                 holder.tvRemark.setText(bean.getREMARK());
                 holder.tvDate.setText(DateUtil.getLongMinuteFromString(bean.getSERVICETIME()));
                 // A null or empty employee name shows as empty text.
                 holder.tvEmployee.setText(TextUtils.isEmpty(bean.getEMPNAME())?"":bean.getEMPNAME());
                 holder.tvConfirm.setVisibility(View.VISIBLE);
                 holder.tvCancel.setVisibility(View.VISIBLE);
                // New listeners replace the ones from the row's earlier position, and each reports
                // the position of this bind.
                holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemCancelListener.onCancelClick(position);
                    }
                });

                holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemConfirmListener.onConfirmClick(position);
                    }
                });
                break;}

            case 2:{
                  holder.tvVipName.setText(bean.getNAME()+"("+bean.getVIPCODE()+")");
                  holder.tvName.setText(bean.getGOODSNAME());
                  holder.tvNum.setText(""+bean.getQTY());
                  holder.tvRemark.setText(bean.getREMARK());
                  holder.tvDate.setText(DateUtil.getLongMinuteFromString(bean.getSERVICETIME()));
                  holder.tvEmployee.setText(TextUtils.isEmpty(bean.getEMPNAME())?"":bean.getEMPNAME());
                  // Modes 2 and 3 are read-only, so both buttons are hidden.
                  holder.tvConfirm.setVisibility(View.GONE);
                  holder.tvCancel.setVisibility(View.GONE);
                  break;}
            case 3:{
                    holder.tvVipName.setText(bean.getNAME()+"("+bean.getVIPCODE()+")");
                    holder.tvName.setText(bean.getGOODSNAME());
                    holder.tvNum.setText(""+bean.getQTY());
                    holder.tvRemark.setText(bean.getREMARK());
                    holder.tvDate.setText(DateUtil.getLongMinuteFromString(bean.getSERVICETIME()));
                    holder.tvEmployee.setText(TextUtils.isEmpty(bean.getEMPNAME())?"":bean.getEMPNAME());
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvCancel.setVisibility(View.GONE);
                    break;}
        }

		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		// A null list is ignored. Elements are added unchecked and must be BookManageBean.
		if (getBeans() != null && data != null)
			getBeans().addAll((Collection<? extends BookManageBean>)data);
	}

	@Override
	public void clean() {
		if (getBeans() != null)
			getBeans().clear();
	}

	public List<BookManageBean> getBeans() {
		return beans;
	}

    /**
     * Removes by index and throws IndexOutOfBoundsException for a position outside the list. The
     * view is not refreshed here.
     */
    public void removeData(int position){
        beans.remove(position);
    }
	
	/**
	 * Caches the eight text views of a row, so rebinding avoids findViewById.
	 */
	class ViewHolder {
		public TextView tvVipName, tvCancel,tvConfirm,tvName,tvNum,tvRemark,tvDate,tvEmployee;
		public ViewHolder(View view) {
			tvVipName = (TextView) view.findViewById(R.id.tvVipName);
			tvCancel = (TextView) view.findViewById(R.id.tvCancel);
            tvConfirm=(TextView) view.findViewById(R.id.tvConfirm);
            tvName=(TextView) view.findViewById(R.id.tvName);
            tvNum=(TextView) view.findViewById(R.id.tvNum);
            tvRemark=(TextView) view.findViewById(R.id.tvRemark);
            tvDate=(TextView) view.findViewById(R.id.tvDate);
            tvEmployee=(TextView) view.findViewById(R.id.tvEmployee);
		}
	}

    /**
     * Receives the position of the row whose cancel button was pressed.
     */
    public interface onItemCancelListener {
        void onCancelClick(int position);
    }

    public void setOnItemCancelListener(onItemCancelListener mOnItemCancelListener) {
        this.mOnItemCancelListener = mOnItemCancelListener;
    }
    /**
     * Receives the position of the row whose confirm button was pressed.
     */
    public interface onItemConfirmListener {
        void onConfirmClick(int position);
    }

    public void setOnItemConfirmListener(onItemConfirmListener mOnItemConfirmListener) {
        this.mOnItemConfirmListener = mOnItemConfirmListener;
    }
}
