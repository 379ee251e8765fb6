/*
 * Binds ArticleComment items into chat rows with two layouts. Messages whose username equals the
 * stored user name use the right-hand layout, and all others use the left-hand one.
 * getItemViewType and getViewTypeCount together let the list recycle a row only for an item with
 * the same layout.
 */
package com.teldevel.model.liveroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.ArticleComment;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.utils.DateUtil;

import java.util.Date;

/**
 * 聊天列表适配器，自己的消息显示在右侧
 */
public class TalkAdapter extends CaiJingBaseAdapter {
	private Context mContext;

	public TalkAdapter(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public int getItemViewType(int position) {
		ArticleComment comment = (ArticleComment) getItem(position);
		// An empty username always gives type 0, so such messages appear on the left even if the
		// stored name is also empty.
		return !TextUtils.isEmpty(comment.getUsername()) && comment.getUsername().equals(SharedPreferencesOpt.getUserName())?1:0;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the two values getItemViewType returns, 0 and 1.
		return 2;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if (convertView == null) {
			viewholder = new ViewHolder();
            // Both layouts must define the same four view ids, since the lookups below do not
            // depend on the type.
            int type = getItemViewType(position);
			switch (type) {
			case 0:
				 convertView = LayoutInflater.from(mContext).inflate(
							R.layout.talk_list_item, null);
				break;
            case 1:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.talk_list_item_right, null);
                break;
            default:break;
			}

			viewholder.Talkcontent=(TextView) convertView.findViewById(R.id.talk_content);
			viewholder.Talkname=(TextView) convertView.findViewById(R.id.talk_name);
			viewholder.Talktime=(TextView) convertView.findViewById(R.id.talk_time);
			viewholder.Talkphoto=(ImageView) convertView.findViewById(R.id.comment_user_head_icon);
			convertView.setTag(viewholder);
		} else {
			viewholder= (ViewHolder)convertView.getTag();
		}
		ArticleComment comment = (ArticleComment) getItem(position);
		if (comment != null) {
			viewholder.Talkcontent.setText(comment.getContent());

              // ctime is a string of seconds. Long.parseLong throws NumberFormatException if it is
              // null or not a number.
              viewholder.Talktime.setText(DateUtil.formatDateDifference(new Date(Long.parseLong(comment.getCtime()) * 1000L)));
			  // A null name falls back to the fixed default name, and a name already equal to that
			  // default shows the same text.
			  if (comment.getUname()!=null&&!comment.getUname().equals("财经网友")){
				  viewholder.Talkname.setText(comment.getUname());
			  }else{
				  viewholder.Talkname.setText("财经网友");
			  }


			// The server's default avatar is swapped for a local drawable. A null avatar uses
			// the same drawable.
			if (comment.getAvatar() == null || comment.getAvatar().endsWith("avatar_default.png")){
				 viewholder.Talkphoto.setImageResource(R.drawable.comment_photo);
			}else{
				// Any other avatar URL is loaded by Glide without animation.
				Glide.with(mContext)
						.load(comment.getAvatar())
						.dontAnimate()
						.into(viewholder.Talkphoto);
			}

		}

		return convertView;
	}

	static class ViewHolder{
		TextView Talkcontent, Talkname, Talktime;
		ImageView Talkphoto;
	}

}
