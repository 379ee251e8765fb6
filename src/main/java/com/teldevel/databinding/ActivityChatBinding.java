/*
 * Binds the activity_chat layout, with a LinearLayout root, to typed fields for the message list
 * and its refresh wrapper, the text input, send and record buttons, the icon buttons, a contact
 * list, several containers and two divider views. Two children come from included layouts. These
 * are found as plain views, then wrapped by IncludeAddLayoutBinding and IncludeEmojiLayoutBinding,
 * and those nested bindings are stored instead of the raw views. Both inflate methods end in bind.
 * bind checks each required id in a fixed order and builds the instance only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import library.widget.RecordButton;
import library.widget.StateButton;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Exposed through getRoot; unlike the other bindings here, no separate field aliases the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Holds the binding of the included layout found under llAdd, not the view itself; the included
   * children are reached through this object.
   */
  @NonNull
  public final IncludeAddLayoutBinding llAdd;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final NoAnimRecyclerView recyclerContact;

  @NonNull
  public final RelativeLayout rlEditWrap;

  /**
   * Nested binding built from the view found under rlEmotion, in the same way as llAdd.
   */
  @NonNull
  public final IncludeEmojiLayoutBinding rlEmotion;

  @NonNull
  public final LinearLayout rlServiceBottom;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SmartRefreshLayout swipeChat;

  /**
   * Plain View like line; only View methods are available without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final FontTextView tvContactTime;

  /**
   * Private so that every instance comes from bind, after all views and nested bindings exist.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RecordButton btnAudio,
      @NonNull StateButton btnSend, @NonNull FontEditText etContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAudio, @NonNull ImageView ivEmo, @NonNull View line,
      @NonNull IncludeAddLayoutBinding llAdd, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llService, @NonNull NoAnimRecyclerView recyclerContact,
      @NonNull RelativeLayout rlEditWrap, @NonNull IncludeEmojiLayoutBinding rlEmotion,
      @NonNull LinearLayout rlServiceBottom, @NonNull RecyclerView rvChatList,
      @NonNull SmartRefreshLayout swipeChat, @NonNull View topLine,
      @NonNull FontTextView tvContactTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.line = line;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.llService = llService;
    this.recyclerContact = recyclerContact;
    this.rlEditWrap = rlEditWrap;
    this.rlEmotion = rlEmotion;
    this.rlServiceBottom = rlServiceBottom;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.topLine = topLine;
    this.tvContactTime = tvContactTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the search, so a break leaves id naming the first absent view.
    // Example: if rv_chat_list is missing while all earlier ids are found, id ends as
    // R.id.rv_chat_list and only that name appears in the message.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_send;
      StateButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      FontEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAdd;
      // Looked up as a plain View because the child is the root of an included layout; its typed
      // children are resolved by the nested binding below.
      View llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from IncludeAddLayoutBinding.bind
      // leaves this method before later ids are checked.
      IncludeAddLayoutBinding binding_llAdd = IncludeAddLayoutBinding.bind(llAdd);

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.recycler_contact;
      NoAnimRecyclerView recyclerContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContact == null) {
        break missingId;
      }

      id = R.id.rl_edit_wrap;
      RelativeLayout rlEditWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlEditWrap == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      // Same pattern as llAdd: find the include root, then hand it to its own binding class.
      View rlEmotion = ViewBindings.findChildViewById(rootView, id);
      if (rlEmotion == null) {
        break missingId;
      }
      // Any exception from IncludeEmojiLayoutBinding.bind propagates before the lookups that
      // follow.
      IncludeEmojiLayoutBinding binding_rlEmotion = IncludeEmojiLayoutBinding.bind(rlEmotion);

      id = R.id.rl_service_bottom;
      LinearLayout rlServiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceBottom == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      SmartRefreshLayout swipeChat = ViewBindings.findChildViewById(rootView, id);
      if (swipeChat == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      FontTextView tvContactTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTime == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw include views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, bottomLayout, btnAudio, btnSend,
          etContent, ivAdd, ivAudio, ivEmo, line, binding_llAdd, llContent, llService,
          recyclerContact, rlEditWrap, binding_rlEmotion, rlServiceBottom, rvChatList, swipeChat,
          topLine, tvContactTime);
    }
    // Maps the failing id to its package:type/entry name so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
