/*
 * Binds the balance_ebook_item layout to typed fields: inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up one ImageView and three FontTextViews
 * by id and wraps them, with the RelativeLayout root, in a holder whose fields are final. A tree
 * inflated elsewhere can be passed straight to bind, so both paths go through the same
 * missing-view check.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class BalanceEbookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ebookImg;

  @NonNull
  public final FontTextView ebookName;

  @NonNull
  public final FontTextView ebookOriginalPrice;

  @NonNull
  public final FontTextView ebookPrice;

  private BalanceEbookItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ebookImg,
      @NonNull FontTextView ebookName, @NonNull FontTextView ebookOriginalPrice,
      @NonNull FontTextView ebookPrice) {
    this.rootView = rootView;
    this.ebookImg = ebookImg;
    this.ebookName = ebookName;
    this.ebookOriginalPrice = ebookOriginalPrice;
    this.ebookPrice = ebookPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root while still using
    // parent to build its layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.balance_ebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceEbookItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ebook_img;
      ImageView ebookImg = ViewBindings.findChildViewById(rootView, id);
      if (ebookImg == null) {
        break missingId;
      }

      id = R.id.ebook_name;
      FontTextView ebookName = ViewBindings.findChildViewById(rootView, id);
      if (ebookName == null) {
        break missingId;
      }

      id = R.id.ebook_original_price;
      FontTextView ebookOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ebookOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ebook_price;
      FontTextView ebookPrice = ViewBindings.findChildViewById(rootView, id);
      if (ebookPrice == null) {
        break missingId;
      }

      return new BalanceEbookItemBinding((RelativeLayout) rootView, ebookImg, ebookName,
          ebookOriginalPrice, ebookPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
