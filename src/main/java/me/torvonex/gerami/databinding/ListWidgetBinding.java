/*
 * Wraps an inflated list_widget layout as one object with a typed field for each of its six views.
 * Both inflate overloads pass their result to bind, the only caller of the private constructor.
 * bind searches for ivRefresh, llItem, lvAssets, progressBar, tvEmpty and tvTime in that order. It
 * throws at the first one not found, so a returned binding never holds a null view.
 */
package me.torvonex.gerami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.torvonex.gerami.R;

/**
 * Holds the views of the list_widget layout. Unlike the single-asset bindings it has no ivName,
 * tvTorvonex, tvPercent or tvPrice; rows are shown through lvAssets, with tvEmpty alongside it.
 */
public final class ListWidgetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind finds the six public views below inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ListView lvAssets;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, after checking every view for null.
   */
  private ListWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llItem, @NonNull ListView lvAssets, @NonNull ProgressBar progressBar,
      @NonNull TextView tvEmpty, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llItem = llItem;
    this.lvAssets = lvAssets;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since the flag here is false; the addView below attaches the view
    // instead. parent must be non-null when attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup and jumps past the return to the throw; no other
    // path reaches it.
    missingId: {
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

      id = R.id.lvAssets;
      ListView lvAssets = ViewBindings.findChildViewById(rootView, id);
      if (lvAssets == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException here.
      return new ListWidgetBinding((LinearLayout) rootView, ivRefresh, llItem, lvAssets,
          progressBar, tvEmpty, tvTime);
    }
    // If lvAssets were absent, for example, the message would end in "id/lvAssets", since
    // getResourceName maps the int id back to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
