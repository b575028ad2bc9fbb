/*
 * Wraps an inflated silver_widget layout in one object with a typed field for each of its eight
 * views: two image views, an inner LinearLayout, a progress bar and four text views. Both inflate
 * overloads end in bind, which alone calls the private constructor, so every instance has all
 * eight views already found. bind checks the views in a fixed order and stops at the first one
 * absent. It then throws rather than return a binding with a null field.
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

public final class SilverWidgetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields below are views bind found inside it.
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
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private SilverWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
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
  public static SilverWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SilverWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the attach flag is false and the addView below
    // attaches by hand. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.silver_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SilverWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the only route to the throw below. Each break skips the return, and id
    // keeps the id of the lookup that failed.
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

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException even after all eight lookups succeed.
      return new SilverWidgetBinding((LinearLayout) rootView, ivName, ivRefresh, llItem, progressBar,
          tvTorvonex, tvPercent, tvPrice, tvTime);
    }
    // getResourceName turns the int id back into its full name, so a missing progressBar gives a
    // message ending in "id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
