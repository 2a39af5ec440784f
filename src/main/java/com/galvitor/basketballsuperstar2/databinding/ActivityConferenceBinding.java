/*
 * Collects the seventeen child views of the activity_conference layout, including buttons, frames,
 * images, a list and text labels, into one object of final fields. Callers get an instance from
 * either inflate method or from bind on an existing root, and every path ends in bind. bind
 * resolves the ids one by one. If any is absent it throws NullPointerException naming the first
 * missing one, so no partly filled binding is ever returned. getRoot hands back the same
 * RelativeLayout that bind cast and stored.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityConferenceBinding implements ViewBinding {
  /**
   * Holds the layout root. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSButton btnChampions;

  @NonNull
  public final FSButton btnDataEditor;

  @NonNull
  public final FSButton btnSeasonFixtures;

  @NonNull
  public final FSButton btnTopScorers;

  @NonNull
  public final FrameLayout fmConferenceSelect;

  @NonNull
  public final FrameLayout fmHome;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLeague;

  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final LinearLayout subTitleBar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the references it is given. Null checks happen in bind before this
   * is called.
   */
  private ActivityConferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FSButton btnBack, @NonNull FSButton btnChampions,
      @NonNull FSButton btnDataEditor, @NonNull FSButton btnSeasonFixtures,
      @NonNull FSButton btnTopScorers, @NonNull FrameLayout fmConferenceSelect,
      @NonNull FrameLayout fmHome, @NonNull ImageView imgFlag, @NonNull ImageView imgHome,
      @NonNull ImageView imgLeague, @NonNull RecyclerView rvLeagues,
      @NonNull LinearLayout subTitleBar, @NonNull LinearLayout titleBar, @NonNull TextView tvLeague,
      @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnChampions = btnChampions;
    this.btnDataEditor = btnDataEditor;
    this.btnSeasonFixtures = btnSeasonFixtures;
    this.btnTopScorers = btnTopScorers;
    this.fmConferenceSelect = fmConferenceSelect;
    this.fmHome = fmHome;
    this.imgFlag = imgFlag;
    this.imgHome = imgHome;
    this.imgLeague = imgLeague;
    this.rvLeagues = rvLeagues;
    this.subTitleBar = subTitleBar;
    this.titleBar = titleBar;
    this.tvLeague = tvLeague;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result floats until the caller
    // adds getRoot to a hierarchy, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. This keeps the return value the layout root,
    // which bind needs, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_conference, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    // bind is also how a caller wraps a root that was inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      // The check order decides which id the error names. If bottomBar is present but btnBack and
      // tvTitle are both absent, the exception names btnBack, because the block is left at the
      // first null.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChampions;
      FSButton btnChampions = ViewBindings.findChildViewById(rootView, id);
      if (btnChampions == null) {
        break missingId;
      }

      id = R.id.btnDataEditor;
      FSButton btnDataEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnDataEditor == null) {
        break missingId;
      }

      id = R.id.btnSeasonFixtures;
      FSButton btnSeasonFixtures = ViewBindings.findChildViewById(rootView, id);
      if (btnSeasonFixtures == null) {
        break missingId;
      }

      id = R.id.btnTopScorers;
      FSButton btnTopScorers = ViewBindings.findChildViewById(rootView, id);
      if (btnTopScorers == null) {
        break missingId;
      }

      id = R.id.fmConferenceSelect;
      FrameLayout fmConferenceSelect = ViewBindings.findChildViewById(rootView, id);
      if (fmConferenceSelect == null) {
        break missingId;
      }

      id = R.id.fmHome;
      FrameLayout fmHome = ViewBindings.findChildViewById(rootView, id);
      if (fmHome == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgLeague;
      ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgLeague == null) {
        break missingId;
      }

      // rvLeagues is only located here. Its adapter and layout manager are set outside this class.
      id = R.id.rvLeagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      id = R.id.subTitleBar;
      LinearLayout subTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (subTitleBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast to RelativeLayout throws ClassCastException if the
      // layout's root has another type.
      return new ActivityConferenceBinding((RelativeLayout) rootView, bottomBar, btnBack,
          btnChampions, btnDataEditor, btnSeasonFixtures, btnTopScorers, fmConferenceSelect, fmHome,
          imgFlag, imgHome, imgLeague, rvLeagues, subTitleBar, titleBar, tvLeague, tvPos, tvTitle);
    }
    // Reached only through a break, when id names the missing view. getResourceName gives a
    // readable name such as the package, type and entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
