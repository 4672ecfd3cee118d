/*
 * Composes a bulk text message to chosen members and sends it. onCreate binds the views, recounts
 * on every edit, registers on EventBus and asks for the account's remaining message count as
 * request 1; onSuccess parses that reply into infoBean and shows the count and signature. Member
 * choices arrive as sticky EventBus events, either a list or all members with a total, and each
 * refreshes the character and billing lines through changeBottom. The send button checks
 * selection, content and remaining count before requestSendMsg posts request 2, and both replies
 * come back through onSuccess or onFail, told apart by their request code.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMessageSendBinding;
import andr.members2.activity.my.businessmall.BusinessMallActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.MessageBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.dialog.EditSignDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyChanged;
import andr.members2.utils.ResultData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageSendActivity extends BaseActivity implements ResultData<List<HYListbean>>,NotifyChanged<String>,NetCallBack {

	private ActivityMessageSendBinding dataBinding;
	/**
	 * Starts empty; replaced by the list from EVENT_SELECT_VIP and cleared when all members are
	 * chosen.
	 */
	private List<HYListbean> selectBeans;
	/**
	 * Created when the signature icon is tapped; the tv_sure_jf case reads its result.
	 */
	private EditSignDialog dialog;
	private boolean isSelectAll=false;//是否全选
	/**
	 * Member total as text from EVENT_SELECT_ALL_VIP, parsed through getContentZ wherever a number
	 * is needed.
	 */
	private String totalMenber;
	/**
	 * Stays null until request 1 succeeds.
	 */
	private AccountInfoBean infoBean;

	public static void start(Context context)
	{
		Intent intent=new Intent(context,MessageSendActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding= DataBindingUtil.setContentView(this,R.layout.activity_message_send);
		selectBeans=new ArrayList<>();
		dataBinding.include.toolbar.setBackgroundColor(getResources().getColor(R.color.new_tagbg));
		dataBinding.include.titleTv.setText("群发短信");
		dataBinding.include.backRightTv.setText("须知");
		dataBinding.include.backRightTv.setOnClickListener(this);
		dataBinding.include.backTv.setOnClickListener(this);
		dataBinding.include.backRightTv.setOnClickListener(this);
		dataBinding.setClickListener(this);
		dataBinding.edtMessage.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every edit recalculates the character and billing lines.
				changeBottom();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		EventBus.getDefault().register(this);
		requestMsgNumber();
	}

	private void requestMsgNumber() {
		// Interface 2100110 receives every field, all empty except the company id; LinkedHashMap
		// keeps the fields in insertion order.
		HashMap<String,String> map=new LinkedHashMap<>();
		map.put("InterfaceCode","2100110");
		map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
		map.put("SMSAddCount","");
		map.put("SMSAddNumber","");
		map.put("SMSSendNumber","");
		map.put("SMSNumber","");
		map.put("InvalidDate","");
		map.put("ProductCode","");
		map.put("ProductName","");
		map.put("ProductRemark","");
		map.put("ShopNumber","");
		map.put("SmsSign","");
		map.put("IsUseSign","");
		map.put("CardMode","");
		map.put("name","");
		map.put("authcode","");//授权码
		map.put("tradeid","");//行业代码
		map.put("shopnumber","");//门店号
		map.put("tradename","");//行业名称
		map.put("phoneno","");//子账户联系人移动电话
		map.put("linker","");//子账户联系人姓名
		map.put("address","");//子账户地址
		// Request code 1 routes the reply to the first case of onSuccess.
		XUitlsHttp.http().post(map,this,this,1);
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean httpBean) {

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register call in onCreate so events stop reaching this screen once it is
		// destroyed.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId())
		{
			case R.id.back_tv:
				finish();
				break;
			case R.id.back_right_tv:
				startActivity(new Intent(this, NoticeActivity.class));
				break;
			case R.id.select_msg_tv:
			    startActivity(new Intent(this,SelectMessageTemplateActivity.class));
				break;
			case R.id.layout_vip_select_tv:
				VIPManagement1.start(this,selectBeans,2);
				break;
			case R.id.msg_sign_iv:
				dialog = new EditSignDialog(this, R.style.dialog_custom,this, Utils.getContent(dataBinding.tvSign.getText().toString()));
				dialog.show();
				break;
			case R.id.btn_send:
				// Rapid repeated taps are ignored.
				if(!Utils.isFastClick())
				{
					if (!(isSelectAll||(selectBeans!=null&&selectBeans.size()>0))) {
						Utils.toast("请选择要发送的会员");
						return;
					}
					if (TextUtils.isEmpty(dataBinding.edtMessage.getText().toString())) {
						Utils.toast("请输入要短信内容");
						return;
					}
					// infoBean is set only after request 1 succeeds; until then the count is
					// requested again. The count compared is the member total when all members
					// are selected.
					if (infoBean == null) {
						Utils.toast("正在获取剩余短信数量，请稍后");
						requestMsgNumber();
						return;
					}
					// With all members selected, the number checked and charged is the parsed
					// total, not selectBeans' size.
					int sendCount = isSelectAll ? Integer.parseInt(Utils.getContentZ(totalMenber)) : selectBeans.size();
					// The two branches cover every case: with 50 messages left and 60 recipients
					// the first shows a toast; with 60 left the second sends, except that store
					// codes 888 and 889 get a toast instead.
					if (Integer.parseInt(Utils.getContentZ(infoBean.getSMSNumber()))< sendCount) {
						Utils.toast("当前所剩短信数量不足");
					} else if (Integer.parseInt(Utils.getContentZ(infoBean.getSMSNumber())) >= sendCount) {
						if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889")||MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")) {
							showToast("体验账号不可发送短信，请注册登录之后体验");
						} else {
							requestSendMsg();
						}
					}
				}
				break;
			case R.id.buy_tv:
				startActivity(new Intent(this, BusinessMallActivity.class));
				break;
			case R.id.tv_sure_jf:
				// Copies the dialog's signature into the field and recounts, since the signature
				// counts toward the length.
				dataBinding.tvSign.setText(dialog.getResult());
				dialog.dismiss();
				changeBottom();
				break;
		}
	}

	/**
	 * Being sticky, a selection posted before this screen registered is still delivered when it
	 * registers.
	 */
	@Subscribe(sticky = true,threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage<Object> msg){
		switch (msg.getType())
		{
			case Constant.EVENT_SELECT_VIP:
				isSelectAll=false;
				selectBeans = (List<HYListbean>) msg.getMessage();
				dataBinding.vipSelectTv.setText(selectBeans.size()+"人");
				changeBottom();
				break;
				case  Constant.EVENT_SELECT_ALL_VIP:
					totalMenber=(String)msg.getMessage();
					if(selectBeans!=null&&selectBeans.size()>0){
						selectBeans.clear();
					}
					// An empty total leaves isSelectAll unchanged, though the selection list is
					// still cleared.
					if(!TextUtils.isEmpty(totalMenber))isSelectAll=true;
					dataBinding.vipSelectTv.setText("全部会员"+"("+Utils.getContent(totalMenber)+"人)");
					changeBottom();
					break;
		}
		// The last sticky EventBusMessage is removed after handling so it is not delivered again
		// on a later register.
		EventBusMessage stickyEvent = EventBus.getDefault().getStickyEvent(EventBusMessage.class);
		if (stickyEvent != null){
			EventBus.getDefault().removeStickyEvent(stickyEvent);
		}
	}

	private void requestSendMsg() {
		    showProgress();
			Map<String,String>map=new LinkedHashMap<>();
			map.put("InterfaceCode","2100126");
			List<MessageBean> messageBeans=new ArrayList<>();
		    // The per-member list is built even for all members, but then it is not sent:
		    // MobileList goes empty and AllVip is "1"; otherwise MobileList carries the JSON and
		    // AllVip is "0".
		    for (HYListbean hyListbean:selectBeans) {
				messageBeans.add(new MessageBean(Utils.getContent(hyListbean.getMOBILENO()),Utils.getContent(hyListbean.getNAME())));
			}
			// PascalNameFilter writes each property name with a leading capital letter.
			String msg=JSONArray.toJSONString(messageBeans, new PascalNameFilter(), new SerializerFeature[0]);
		    if(isSelectAll){
		    	map.put("MobileList","");
		    	map.put("AllVip","1");
		    }
		    else
		    {
		    	map.put("MobileList",msg);
		    	map.put("AllVip","0");
		    }
			map.put("SmsRemark", Utils.getContent(dataBinding.edtMessage.getText().toString()));
			// Request code 2 routes the reply to the second case of onSuccess.
			XUitlsHttp.http().post(map,this,this,2);
	}

	private void changeBottom(){
		// The count includes the signature's length as well as the message text.
		String string="当前已输入"+(dataBinding.edtMessage.getText().toString().length()+dataBinding.tvSign.getText().toString().length())+"个字（含短信签名）";
		SpannableString spannableString=new SpannableString(string);
		ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(R.color.red2));
		// The span runs from index 5, past the 5-character prefix, to before the 9-character
		// suffix, so only the number is coloured.
		spannableString.setSpan(colorSpan,5,string.length()-9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		dataBinding.msgTotalNumberTv.setText(spannableString);
		// one message per started block of 70 characters
		int count=1;
		int length=dataBinding.edtMessage.getText().toString().length()+dataBinding.tvSign.getText().toString().length();
		// For example 69 characters give 1 message, 70 give 1, and 141 give 3 (141/70 is 2,
		// remainder 1 adds one); even an empty text is billed as 1.
		if(length>=70){
			int zhengsu=length/70;
			int yushu=length%70;
			if(yushu>0)zhengsu=zhengsu+1;
			count=zhengsu;
		}
		String msg;
		// The charge is recipients times messages each: 100 members at 141 characters gives 300.
		if(isSelectAll)
			msg="当前内容按"+Integer.parseInt(Utils.getContentZ(totalMenber))*count+"条计费";
		else if(selectBeans.size()>0)
			msg="当前内容按"+selectBeans.size()*count+"条计费";
		else
			msg="当前内容按"+selectBeans.size()*count+"条计费";
		SpannableString msgSpanString=new SpannableString(msg);
		// Indices 5 and length-3 skip the 5-character prefix and the 3-character suffix, colouring
		// only the number; the span object is the one created above.
		msgSpanString.setSpan(colorSpan,5,msg.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		dataBinding.msgCountFee.setText(msgSpanString);
	}

	@Override
	public void onResultData(List<HYListbean> hyListbeans) {

	}

	@Override
	public void dataChanged(String s) {
		dataBinding.edtMessage.setText("");
		dataBinding.edtMessage.setText(Utils.getContent(s));
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		hideProgress();
		// The raw reply is wrapped with FLAGSUCCESS; success, content and message are then read
		// from this bean.
		HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
		switch (requestCode)
		{
			case 1:
				if(httpBean.success){
					String content=httpBean.content;
					infoBean= JSON.parseObject(content,AccountInfoBean.class);
					initMsg();
					initSign();
				}
				break;
			case 2:
				Utils.toast(httpBean.message);
				if(httpBean.success){
					// Event EVENT_CLEAR_CHECK_STATE is posted to other subscribers after a
					// successful send, before this screen closes.
					EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CLEAR_CHECK_STATE,null));
					finish();
				}
				break;
		}
	}

	private void initSign() {
		if(infoBean!=null){
			dataBinding.tvSign.setText(Utils.getContent(infoBean.getSmsSign()));
		}
	}

	private void initMsg() {
		// The span from 4 to length-1 skips the 4-character prefix and the 1-character suffix,
		// colouring only the count.
		String s="剩余短信"+Utils.getContentZ(infoBean.getSMSNumber())+"条";
		SpannableString spannableString=new SpannableString(s);
		ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(R.color.red2));
		spannableString.setSpan(colorSpan,4,s.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		dataBinding.msgNumberTv.setText(spannableString);
		changeBottom();
	}

	@Override
	public void onFail(Object e, int requestCode) {
		hideProgress();
		// Either request's failure only hides the progress and toasts the error; infoBean stays as
		// it was.
		Utils.toast(e.toString());
	}
}
