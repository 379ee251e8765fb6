/*
 * A popup that shows a list of strings in a ListView, sized to 60% of the screen width and 30% of
 * its height. setListString supplies the data and builds a new ListTextPopAdapter, which is handed
 * the WeakHandler given to the constructor. A touch released above the list's top edge dismisses
 * the popup.
 */
package com.teldevel.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.teldevel.R;
import com.teldevel.view.adapter.ListTextPopAdapter;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class ListTextPopWindow extends PopupWindow {
    private Context context;
    private View mMenuView;
    private ListTextPopAdapter listTextPopAdapter;
    private List<String> listData;
    private ListView lvName;
    private WeakHandler handler;



    /**
     * The handler is stored only to be passed to each adapter created in initData.
     */
    public ListTextPopWindow(Context context, WeakHandler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_txt_list_pop, null);
        lvName = (ListView) mMenuView.findViewById(R.id.lv_usernames);
        this.setContentView(mMenuView);

        // Sizes are fractions of the screen, truncated to int; for example, a 1080 by 2340 screen
        // gives 648 by 702.
        this.setWidth((int) (PhoneInfoUtils.getScreenWidth(context) * 0.6));
        this.setHeight((int) (PhoneInfoUtils.getScreenHeight(context) * 0.3));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ColorDrawable dw = new ColorDrawable(0x0000);
        this.setBackgroundDrawable(dw);

        // Dismiss when the touch is released above the list
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = mMenuView.findViewById(R.id.lv_usernames).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Returns early when no data has been set yet; otherwise each call replaces the adapter with a
     * fresh one built from the current list.
     */
    private void initData() {
        if (listData == null) {
            return;
        }
        listTextPopAdapter = new ListTextPopAdapter(context, listData, handler);
        lvName.setAdapter(listTextPopAdapter);
        listTextPopAdapter.notifyDataSetChanged();

    }

    /**
     * A null argument becomes an empty list, so initData always builds an adapter on this path.
     */
    public void setListString(List<String> listData) {
        this.listData = listData == null ? new ArrayList<>() : listData;
        initData();
    }

    /**
     * Returns null until setListString has been called, and afterwards the list that was passed in
     * or the empty list that replaced a null.
     */
    public List<String> getListData() {
        return listData;
    }
}
