/*
 * Wraps an inflated gold_widget layout in one object with a typed field for each of its eight
 * views: two image views, an inner LinearLayout, a progress bar and four text views. Both inflate
 * overloads lead to bind, the sole caller of the private constructor, so every instance has all
 * eight views already found. bind checks the views in a fixed order and throws at the first one
 * missing, so no half-filled binding is ever returned.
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

public final class GoldWidgetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; every public field below is a view bind located
   * inside it.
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
   * Private, so instances are made only by bind after each argument has passed its null check.
   */
  private GoldWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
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
  public static GoldWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; attaching is done by addView below.
    // parent must therefore be non-null when attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gold_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the throw, with id still
    // naming the lookup that returned null.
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

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException after all lookups pass.
      return new GoldWidgetBinding((LinearLayout) rootView, ivName, ivRefresh, llItem, progressBar,
          tvTorvonex, tvPercent, tvPrice, tvTime);
    }
    // With a missing ivRefresh, for example, the resource name ends in "id/ivRefresh" and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
