/*
 * Inflates a list footer that shows either a "more" text or a loading row, and switches between
 * them by visibility. The caller attaches the view returned by getFooterView, then calls loading,
 * showAddMoreBtn, hideMoreView or setFooterView as paging goes on.
 */
package andr.members1.mode;

import andr.members1.R;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadMore implements View.OnClickListener {
	
	Activity activity;
	
	public LinearLayout page_load;	
	public TextView lp_more_tv;	
	public LinearLayout lp_load_ll;
	
	public LoadMore(Activity activity){
		this.activity = activity;
		
		// Inflated with a null parent, so the footer is attached by whoever takes it from
		// getFooterView.
		page_load = (LinearLayout)activity.getLayoutInflater().inflate(R.layout.list_page_load, null);
		lp_more_tv = (TextView)page_load.findViewById(R.id.lp_more_tv);		
		lp_load_ll = (LinearLayout)page_load.findViewById(R.id.lp_load_ll);		
	}
	
	public LinearLayout getFooterView(){
		return page_load;
	}
	
	public void loading(){
		lp_more_tv.setVisibility(View.GONE);				
		lp_load_ll.setVisibility(View.VISIBLE);	
		
		
	}
	
	public void showAddMoreBtn(){
		lp_more_tv.setVisibility(View.VISIBLE);				
		lp_load_ll.setVisibility(View.GONE);	
	
		
	}
	/**
	 * Shows the more text only while PN is below PageNumber. For example, PN 2 and PageNumber 5
	 * show it, while PN 5 hides both the text and the loading row.
	 */
	public void setFooterView(int PN,int PageNumber){
		if(PN<PageNumber)
		{
			showAddMoreBtn();
		}
		else
		{
			hideMoreView();
		}
	}
	public void hideMoreView(){
		lp_more_tv.setVisibility(View.GONE);
		lp_load_ll.setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v) {
	
	}
}
