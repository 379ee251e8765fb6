/*
 * Inflates a header layout holding an image, a title and a description, and sets the image height
 * to 340/640 of the screen width. Callers fill it through setHeadTxtView() and the exposed image
 * and description views.
 */
package com.teldevel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.secc.library.android.utils.PhoneInfoUtils;

/**
 * 头部视图
 */
public class NewListHeadView extends RelativeLayout {

    private ImageView iv_head;
    private TextView tv_head_title;
    private Context context;
    private TextView tv_description;

    public NewListHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Clears children first so the header holds only the freshly inflated layout.
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.view_specialdetail_head, null);
        addView(view);
        iv_head = (ImageView) view.findViewById(R.id.iv_head_icon);
        tv_head_title = (TextView) view.findViewById(R.id.tv_head_title);
        tv_description = (TextView) view.findViewById(R.id.tv_description);

        int screenWidth = PhoneInfoUtils.getScreenWidth(CaijingApplication.getContext());
        // Integer math multiplies before dividing, so a 720-pixel-wide screen gives 720*340/640 =
        // 382 pixels of height.
        RelativeLayout.LayoutParams layoutParams=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,screenWidth*340/640);
        iv_head.setLayoutParams(layoutParams);

    }

    public ImageView getHeadImageView() {
        return iv_head;
    }

    public void setHeadTxtView(String title) {
        this.tv_head_title.setText(title);
    }

    public TextView getTv_description() {
        return tv_description;
    }

    /**
     * Only replaces the stored reference; the passed view is not added to the layout, and the
     * inflated description stays on screen.
     */
    public void setTv_description(TextView tv_description) {
        this.tv_description = tv_description;
    }
}
