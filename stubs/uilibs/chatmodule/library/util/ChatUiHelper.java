// Stands in for the maker's chat/video module's ChatUiHelper (not published): switches the chat
// input between soft keyboard, emoji panel, "add" panel and voice button; shows the send button
// only while there is text; fills the emoji panel and types the tapped emoji.
package library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import library.widget.RecordButton;

public class ChatUiHelper {
    /** The emoticons block U+1F600..U+1F64F, 20 to a page. */
    private static final int FIRST_EMOJI = 0x1F600, EMOJI_COUNT = 80, EMOJI_PER_PAGE = 20;

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private EditText mEditText;
    private View mSendButton, mAddButton, mBottomLayout, mEmojiLayout, mAddLayout;
    private RecordButton mAudioButton;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    /** The content resizes with the window here, so it needs no holding while panels switch. */
    public ChatUiHelper bindContentLayout(View contentLayout) {
        return this;
    }

    public ChatUiHelper bindttToSendButton(Button sendButton) {
        mSendButton = sendButton;
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) hideBottomLayout(true);
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        return this;
    }

    public ChatUiHelper bindBottomLayout(View bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    public ChatUiHelper bindEmojiLayout(View emojiLayout) {
        mEmojiLayout = emojiLayout;
        return this;
    }

    public ChatUiHelper bindAddLayout(View addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    public ChatUiHelper bindToAddButton(View addButton) {
        mAddButton = addButton;
        addButton.setOnClickListener(v -> togglePanel(mAddLayout));
        updateSendButton();
        return this;
    }

    public ChatUiHelper bindToEmojiButton(View emojiButton) {
        emojiButton.setOnClickListener(v -> togglePanel(mEmojiLayout));
        return this;
    }

    public ChatUiHelper bindAudioBtn(RecordButton audioButton) {
        mAudioButton = audioButton;
        return this;
    }

    public ChatUiHelper bindAudioIv(ImageView audioIv) {
        audioIv.setOnClickListener(v -> {
            boolean toVoice = mAudioButton.getVisibility() != View.VISIBLE;
            mAudioButton.setVisibility(toVoice ? View.VISIBLE : View.GONE);
            mEditText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
            hideBottomLayout(!toVoice);
            if (toVoice) hideSoftInput();
        });
        return this;
    }

    public ChatUiHelper bindEmojiData() {
        final List<View> pages = new ArrayList<>();
        for (int first = 0; first < EMOJI_COUNT; first += EMOJI_PER_PAGE) {
            GridLayout page = new GridLayout(mActivity);
            page.setColumnCount(EMOJI_PER_PAGE / 4);
            for (int i = first; i < first + EMOJI_PER_PAGE; i++) {
                TextView emoji = new TextView(mActivity);
                emoji.setText(new String(Character.toChars(FIRST_EMOJI + i)));
                emoji.setTextSize(24);
                emoji.setGravity(Gravity.CENTER);
                emoji.setOnClickListener(v -> mEditText.getText().insert(Math.max(0, mEditText.getSelectionStart()), ((TextView) v).getText()));
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f));
                lp.width = 0;
                page.addView(emoji, lp);
            }
            pages.add(page);
        }
        findPager(mEmojiLayout).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public void hideBottomLayout(boolean showSoftInput) {
        mBottomLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        }
    }

    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public boolean isEmotionLayoutShown() {
        return mBottomLayout.isShown();
    }

    /** The keyboard is taken as shown while it covers more than a quarter of the window. */
    public boolean isSoftInputShown() {
        View decor = mActivity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return decor.getHeight() - visible.bottom > decor.getHeight() / 4;
    }

    private void togglePanel(View panel) {
        if (mBottomLayout.isShown() && panel.getVisibility() == View.VISIBLE) {
            hideBottomLayout(true);
            return;
        }
        hideSoftInput();
        mEmojiLayout.setVisibility(panel == mEmojiLayout ? View.VISIBLE : View.GONE);
        mAddLayout.setVisibility(panel == mAddLayout ? View.VISIBLE : View.GONE);
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    private void updateSendButton() {
        boolean empty = mEditText == null || mEditText.length() == 0;
        if (mSendButton != null) mSendButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (mAddButton != null) mAddButton.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }
}
