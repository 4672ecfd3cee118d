/*
 * Manages a row of sort headers, each a clickable view with a text and an optional icon. One
 * header at a time is highlighted and shows an ascending or descending icon. addView registers a
 * header and its click handler. A click flips that header's direction, resets the others, and
 * sends the clicked view's id and direction to OnSelectedListener. initStatus marks the first
 * header as selected with a given direction. setTextColor and setIcon must be called before any
 * click or initStatus, because those read the stored resource ids.
 */
package andr.members2.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SortViewManager {
    private Context mContext;

    public SortViewManager(Context context){
        mContext=context;
        mTextList=new ArrayList<>();
        mTList=new ArrayList<>();
        mIconList=new ArrayList<>();
        isAscList=new ArrayList<>();
    }

    /**
     * Both are color resource ids, which getColor looks up on each use; raw color ints won't work.
     */
    public void setTextColor(int textColorUnSelected, int textColorSelected) {
        textSelectedColor = textColorSelected;
        textUnSelectedColor = textColorUnSelected;
    }

    private int textUnSelectedColor;

    private int textSelectedColor;

    /**
     * Drawable resource ids. Icons are skipped for headers registered with a null ImageView.
     */
    public void setIcon(int unSelectedIcon, int ascIcon, int descIcon){
        this.unSelectedIcon=unSelectedIcon;
        this.ascSelectedIcon=ascIcon;
        this.descSelectedIcon=descIcon;
    }

    private int unSelectedIcon;

    private int ascSelectedIcon;

    private int descSelectedIcon;

    /**
     * Call after every addView. The first header is selected with direction isAsc, and the others
     * store the opposite; isAsc true gives [true, false, false].
     */
    public void initStatus(boolean isAsc){
        if(mTList!=null) {
            isFirstAsc=isAsc;
            for (int i = 0; i < mTList.size(); i++) {
                mTextList.get(i).setTextColor(i == 0 ? mContext.getResources().getColor(textSelectedColor)
                        :mContext.getResources().getColor(textUnSelectedColor));
                isAscList.set(i,  (i == 0 ) == isAsc);
                if (mIconList.get(i) != null) {
                    int icon=isAsc ? ascSelectedIcon : descSelectedIcon;
                    mIconList.get(i).setImageResource(i == 0 ? icon : unSelectedIcon);
                }
            }
        }
    }
    /**
     * Set by initStatus. Headers that are not clicked are reset to its opposite, so the first
     * click on one of them flips it to isFirstAsc. It stays false if initStatus is never called.
     */
    private boolean isFirstAsc;

    private List<TextView> mTextList;
    private List<View> mTList;
    private List<ImageView> mIconList;
    private List<Boolean> isAscList;

    public void addView(View view, TextView tv, ImageView icon){
        mTList.add(view);
        mTextList.add(tv);
        mIconList.add(icon);
        // New headers start as false, so without initStatus their first click gives true
        // (ascending).
        isAscList.add(false);
        final int index = mTList.size()-1;
        mTList.get(index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                for(int i=0 ;i < mTextList.size() ; i++){
                    if(index==i){
                        // The clicked header flips, so repeated clicks switch between ascending
                        // and descending.
                        isAscList.set(i,!isAscList.get(i));
                        mTextList.get(i).setTextColor(mContext.getResources().getColor(textSelectedColor));
                        if(mIconList.get(i)!=null)
                        mIconList.get(i).setImageResource(isAscList.get(i) ? ascSelectedIcon : descSelectedIcon);
                    }else {
                        isAscList.set(i,!isFirstAsc);
                        mTextList.get(i).setTextColor(mContext.getResources().getColor(textUnSelectedColor));
                        if(mIconList.get(i)!=null)
                        mIconList.get(i).setImageResource(unSelectedIcon);
                    }
                }
                // The header is identified only by the view id, so each header view needs its own
                // id for the listener to tell them apart.
                if(mOnSelectedListener!=null){
                    //isAsc为true时表示正序
                    mOnSelectedListener.onSelectedClick(v.getId(),isAscList.get(index));
                }
            }
        });
    }


    private OnSelectedListener mOnSelectedListener;
    public void setOnSelectedListener(OnSelectedListener onSelectedListener){
        this.mOnSelectedListener=onSelectedListener;
    }

    public interface OnSelectedListener{
        void onSelectedClick(int viewId,boolean isAsc);
    }

}
