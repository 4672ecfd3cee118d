/*
 * Shows a picker of five card background colours and reports the tapped colour to a listener set
 * by the host, as an index. onClick maps each colour tile to a fixed position and then pops the
 * activity's back stack, so any click, including the back button, closes the picker.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members2.New_PreferentialActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * andr.members2.fragment.Preferential.card
 * <p>
 * 卡券背景样式选择
 */

@SuppressLint("ValidFragment")
public class FragmentBgStyle extends Fragment implements View.OnClickListener {
    private View view;
    private New_PreferentialActivity activity;
    /**
     * Receives the chosen index. setOnCheckBgListener has to be called before a colour tile is
     * tapped, because onClick calls it directly.
     */
    private OnCheckBgListener onCheckBgListener;

    public FragmentBgStyle() {
    }

    public interface OnCheckBgListener {
        void checkBg(int pos);
    }

    public void setOnCheckBgListener(OnCheckBgListener onCheckBgListener) {
        this.onCheckBgListener = onCheckBgListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be New_PreferentialActivity; any other host throws
        // ClassCastException here.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_bg_style, container, false);

        initView();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    private void initView() {
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        view.findViewById(R.id.ll_red).setOnClickListener(this);
        view.findViewById(R.id.ll_orange).setOnClickListener(this);
        view.findViewById(R.id.ll_green).setOnClickListener(this);
        view.findViewById(R.id.ll_blue).setOnClickListener(this);
        view.findViewById(R.id.ll_pink).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Positions run red 0, orange 1, green 2, blue 3, pink 4. FragmentCheckCard reads IMGNAME
        // in the same order, drawing 0 as ic_red and 4 as ic_pink.
        switch (v.getId()) {
            case R.id.ll_red:
                onCheckBgListener.checkBg(0);
                break;
            case R.id.ll_orange:
                onCheckBgListener.checkBg(1);
                break;
            case R.id.ll_green:
                onCheckBgListener.checkBg(2);
                break;
            case R.id.ll_blue:
                onCheckBgListener.checkBg(3);
                break;
            case R.id.ll_pink:
                onCheckBgListener.checkBg(4);
                break;
        }
        // Runs for every click, so btn_left closes the picker without calling the listener.
        getActivity().getSupportFragmentManager().popBackStack();
    }

}
