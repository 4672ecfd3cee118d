/*
 * Gives each CheckBox in a group its own click handler and reports changes to one shared listener,
 * with an optional single-select mode. addBox appends a box and records its index in the list.
 * When the box is clicked, its new checked state picks the branch. In single-select mode, checking
 * a box unchecks all the others, and onSingleCheckBoxChanged fires on both check and uncheck. In
 * multi-select mode, the index is added to or removed from the shared set, and onCheckBoxChanged
 * receives that set. clear empties the set and unchecks every box.
 */
package andr.members2.custom;

import andr.members1.MyApplication;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckBoxManager {

    private List<CheckBox> list=new ArrayList<>();
    /**
     * Indices of checked boxes in multi-select mode. Every onCheckBoxChanged call gets this same
     * instance, so a listener that keeps it will see later changes unless it copies it.
     */
    private Set<Integer> set;

    /**
     * Read on each click, so changing it after boxes are added takes effect on the next click.
     * Single-select clicks never update set.
     */
    private boolean isSingerSelect=false;//是否设置单选

    private MyApplication app;//上下文

    private OnCheckBoxChangedListener onCheckBoxChangedListener;


    public void setOnCheckBoxChangedListener(OnCheckBoxChangedListener onCheckBoxChangedListener) {
        this.onCheckBoxChangedListener = onCheckBoxChangedListener;
    }

    public CheckBoxManager() {
        app=MyApplication.getmDemoApp();
        set = new HashSet<>();
    }

    public void addBox(CheckBox box) {
        if(list==null){
            list=new ArrayList<>();
        }
        if(box==null){
            // A null box is not added, so the indices of the boxes added after it are not shifted.
            Toast.makeText(app,"box未初始化",Toast.LENGTH_SHORT).show();
            return;
        }

        list.add(box);
        // The index is fixed when the box is added, and this class never removes boxes. For
        // example, the third box added always reports position 2.
        final int index=list.size()-1;
        list.get(index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The box has already flipped its own state when onClick runs, so isChecked
                 // returns the new state.
                 if( list.get(index).isChecked() ){
                     if(isSingerSelect) {
                         // Unchecking with setChecked does not fire the other boxes' click
                         // handlers, so only the clicked box sends a callback.
                         for(int j = 0; j < list.size(); j++) {
                             if (j != index) {
                                 list.get(j).setChecked(false);
                             }
                         }
                     }
                     if(onCheckBoxChangedListener!=null){
                         if(isSingerSelect){
                             onCheckBoxChangedListener.onSingleCheckBoxChanged(list.get(index),index);
                         }else {
                             set.add(index);
                             onCheckBoxChangedListener.onCheckBoxChanged(list.get(index),set,index);
                         }
                     }
                 }else {
                     if(onCheckBoxChangedListener!=null){
                         if(isSingerSelect){
                             onCheckBoxChangedListener.onSingleCheckBoxChanged(list.get(index),index);
                         }else {
                             // The int is boxed to an Integer, because Set only has
                             // remove(Object); the index is removed as a value.
                             set.remove(index);
                             onCheckBoxChangedListener.onCheckBoxChanged(list.get(index),set,index);
                         }

                     }
                 }
            }
        });

    }

    /**
     * setChecked does not fire the click listener, so set is emptied here and no callback
     * runs.
     */
    public void clear() {
        set.clear();
        if(list!=null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
        }
    }


    public void setSingerSelect(boolean singerSelect) {
        isSingerSelect = singerSelect;
    }
    public interface OnCheckBoxChangedListener{
        void onCheckBoxChanged(CheckBox box,Set<Integer> set,int position);
        void onSingleCheckBoxChanged(CheckBox box,int position);
    }
    public List<CheckBox> getList() {
        return list;
    }

}
