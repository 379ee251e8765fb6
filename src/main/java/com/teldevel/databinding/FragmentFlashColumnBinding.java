/*
 * Gives typed access to the fragment_flash_column layout: a FontTextView, a MagicIndicator, a
 * nested RelativeLayout and a NoScrollViewPager under a RelativeLayout root. Both inflate
 * overloads end in bind. bind searches for the children in a fixed order, takes the root itself as
 * rlRoot, and then builds the holder. A child that cannot be found ends bind with a
 * NullPointerException naming its id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFlashColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView btnBackHome;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlColumn;

  /**
   * Not a searched child: bind stores the root view itself, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NoScrollViewPager viewpagerTop;

  private FragmentFlashColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView btnBackHome, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlColumn, @NonNull RelativeLayout rlRoot,
      @NonNull NoScrollViewPager viewpagerTop) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.magicIndicator = magicIndicator;
    this.rlColumn = rlColumn;
    this.rlRoot = rlRoot;
    this.viewpagerTop = viewpagerTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the new root is returned; a true attachToParent adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id holds the id being searched for at each step, so a break carries the failed one out. If
    // btn_back_home and magicIndicator exist but rl_column does not, id ends as R.id.rl_column.
    missingId: {
      id = R.id.btn_back_home;
      FontTextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_column;
      RelativeLayout rlColumn = ViewBindings.findChildViewById(rootView, id);
      if (rlColumn == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only below rootView. The cast
      // follows three lookups, so a root of another type is reported only after they succeed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.viewpager_top;
      NoScrollViewPager viewpagerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTop == null) {
        break missingId;
      }

      // rootView is cast again for the root field; rlRoot and getRoot() are the same object.
      return new FragmentFlashColumnBinding((RelativeLayout) rootView, btnBackHome, magicIndicator,
          rlColumn, rlRoot, viewpagerTop);
    }
    // Only reached after a break; the first missing id's resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
