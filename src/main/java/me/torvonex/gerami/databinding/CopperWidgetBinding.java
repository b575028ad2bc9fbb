/*
 * Wraps an inflated copper_widget layout in one object with a typed field for each of its eight
 * views: two image views, an inner LinearLayout, a progress bar and four text views. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * already has all eight views found. bind looks the views up in a fixed order and stops at the
 * first one that is absent. It then throws rather than return a partly filled binding.
 */
package me.torvonex.gerami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.torvonex.gerami.R;

public final class CopperWidgetBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; the public fields below are views that bind
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTorvonex;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CopperWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llItem, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTorvonex, @NonNull TextView tvPercent, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivRefresh = ivRefresh;
    this.llItem = llItem;
    this.progressBar = progressBar;
    this.tvTorvonex = tvTorvonex;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopperWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopperWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, with the attach flag false. The
    // view is then added by hand, so parent must be non-null whenever attachToParent is true, or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.copper_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopperWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the only way to reach the throw below. Each break skips the return,
    // and id is left holding the id of the view that was not found.
    missingId: {
      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTorvonex;
      TextView tvTorvonex = ViewBindings.findChildViewById(rootView, id);
      if (tvTorvonex == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException even after all eight lookups succeed.
      return new CopperWidgetBinding((LinearLayout) rootView, ivName, ivRefresh, llItem,
          progressBar, tvTorvonex, tvPercent, tvPrice, tvTime);
    }
    // getResourceName turns the int id back into its full resource name. If tvTime were absent,
    // the message would end in "id/tvTime" instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
