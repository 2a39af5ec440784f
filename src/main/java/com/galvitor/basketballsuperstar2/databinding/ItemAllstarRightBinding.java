/*
 * Binds the item_allstar_right layout, which has the same set of views as the left variant: a
 * LinearLayout root with a CardView, two ImageViews and two TextViews. inflate creates the tree
 * and passes it to bind, which finds each child by id and creates the binding only once all are
 * present. The private field root, returned by getRoot, and the public field rootView refer to the
 * one root LinearLayout, so both give access to the whole item.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemAllstarRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardRootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgTeamFlag;

  /**
   * Set by bind from the root itself rather than found by id, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamName;

  private ItemAllstarRightBinding(@NonNull LinearLayout root, @NonNull CardView cardRootView,
      @NonNull ImageView imgFlag, @NonNull ImageView imgTeamFlag,
      @NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvTeamName) {
    this.root = root;
    this.cardRootView = cardRootView;
    this.imgFlag = imgFlag;
    this.imgTeamFlag = imgTeamFlag;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAllstarRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllstarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the result even when attaching. Because of the manual
    // addView below, attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_allstar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllstarRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so a break leaves it on the missing view.
    // Searches go cardRootView, imgFlag, imgTeamFlag, tvName, tvTeamName and end at the first
    // null.
    missingId: {
      id = R.id.cardRootView;
      CardView cardRootView = ViewBindings.findChildViewById(rootView, id);
      if (cardRootView == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgTeamFlag;
      ImageView imgTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamFlag == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root of another type fails with
      // ClassCastException before tvName and tvTeamName are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The first argument and rootView_ are one object, which gives the aliasing of root and
      // rootView.
      return new ItemAllstarRightBinding((LinearLayout) rootView, cardRootView, imgFlag,
          imgTeamFlag, rootView_, tvName, tvTeamName);
    }
    // Runs only after a break, and uses the id left in id to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
