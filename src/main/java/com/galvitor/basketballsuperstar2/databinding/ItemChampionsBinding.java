/*
 * Binds the item_champions layout, a LinearLayout root with two ImageViews and three TextViews.
 * inflate builds the tree and passes it to bind, which finds each child by id and creates the
 * binding only if all are present. backView is not a child: bind sets it to the root itself, so
 * backView and getRoot return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemChampionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView field, so a background or click set here applies to
   * the whole item.
   */
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ImageView champImg;

  @NonNull
  public final TextView champLbl;

  @NonNull
  public final ImageView runnerUpImg;

  @NonNull
  public final TextView runnerUpLbl;

  @NonNull
  public final TextView yearLbl;

  /**
   * The first two arguments are the same instance when called from bind.
   */
  private ItemChampionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backView,
      @NonNull ImageView champImg, @NonNull TextView champLbl, @NonNull ImageView runnerUpImg,
      @NonNull TextView runnerUpLbl, @NonNull TextView yearLbl) {
    this.rootView = rootView;
    this.backView = backView;
    this.champImg = champImg;
    this.champLbl = champLbl;
    this.runnerUpImg = runnerUpImg;
    this.runnerUpLbl = runnerUpLbl;
    this.yearLbl = yearLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChampionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChampionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the result; the attach is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_champions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChampionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast, not by id, so it can't be reported missing; a root that isn't a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout backView = (LinearLayout) rootView;

      // From here on id is set before each search, so after a break it names the first missing
      // view, in the order champImg, champLbl, runnerUpImg, runnerUpLbl, yearLbl.
      id = R.id.champImg;
      ImageView champImg = ViewBindings.findChildViewById(rootView, id);
      if (champImg == null) {
        break missingId;
      }

      id = R.id.champLbl;
      TextView champLbl = ViewBindings.findChildViewById(rootView, id);
      if (champLbl == null) {
        break missingId;
      }

      id = R.id.runnerUpImg;
      ImageView runnerUpImg = ViewBindings.findChildViewById(rootView, id);
      if (runnerUpImg == null) {
        break missingId;
      }

      id = R.id.runnerUpLbl;
      TextView runnerUpLbl = ViewBindings.findChildViewById(rootView, id);
      if (runnerUpLbl == null) {
        break missingId;
      }

      id = R.id.yearLbl;
      TextView yearLbl = ViewBindings.findChildViewById(rootView, id);
      if (yearLbl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as backView.
      return new ItemChampionsBinding((LinearLayout) rootView, backView, champImg, champLbl,
          runnerUpImg, runnerUpLbl, yearLbl);
    }
    // Only a break reaches here, and id then holds one of the five child ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
